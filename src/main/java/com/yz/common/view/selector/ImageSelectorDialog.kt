/*
 * Shows a bottom dialog that lets the user either take a photo with the camera or pick images from
 * the gallery, and passes the resulting URIs to a callback the caller supplies. Each button first
 * requests the permissions that match the OS level and launches the external activity only when
 * they are granted. Camera capture writes into a temp file whose URI is kept in photoUri, which
 * onActivityResult later reports. Gallery results are capped at maxSelectPhotoCount, and the
 * dialog closes after any result with RESULT_OK.
 */
package com.yz.common.view.selector

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.base.utils.FileUtil
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseActivity
import com.yz.common.R
import com.yz.common.databinding.CommonDialogImageSelectorBinding
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import com.yz.config.Flavor
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageSelectorDialog : BaseBottomDialogFragment<CommonDialogImageSelectorBinding>() {

    companion object {

        /**
         * Request codes let onActivityResult tell a camera result apart from a gallery result; any
         * other code skips the when and only affects dismissal.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1
        private const val REQUEST_IMAGE_PICK = 2

        /**
         * 获取图片选择弹窗
         * @param activity 附着的activity
         * @param maxCount 支持的最大图片数
         * @param callback 选择图片成功后的回调
         */
        fun show(
            activity: BaseActivity,
            maxCount: Int = 5,
            callback: (List<Uri>) -> Unit
        ): ImageSelectorDialog {
            // The limit and callback are assigned before show(), so they are in place before any
            // button can be tapped or any result can arrive.
            return ImageSelectorDialog().apply {
                this.maxSelectPhotoCount = maxCount
                this.callback = callback
                this.show(activity.supportFragmentManager, "image_selector")
            }
        }
    }

    private var callback: ((List<Uri>) -> Unit)? = null
    /**
     * Set by createImageFile when the capture target is created; the camera result is reported
     * from this field rather than from the returned Intent.
     */
    private var photoUri: Uri? = null
    /**
     * Upper bound on how many gallery URIs reach the callback; any value above 1 also turns on
     * multi-select.
     */
    private var maxSelectPhotoCount = 5

    override fun getLayoutId(): Int {
        return R.layout.common_dialog_image_selector
    }

    override fun initView() {
        super.initView()
        // 设置监听点击事件
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.takePhotoButton.setOnClickListener {
            // The permission result arrives asynchronously through the observer, and the camera
            // starts only when that result is Grant.
            LivePermissions(this).run {
                // From Android 11 (R), WRITE_EXTERNAL_STORAGE is never granted, so only CAMERA is asked for.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    request(Manifest.permission.CAMERA)
                } else {
                    request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }.observe(this) { result ->
                if (result == PermissionResult.Grant) {
                    takePhoto()
                } else {
                    ToastUtil.show("Lack of necessary permissions")
                }
            }
        }
        binding.selectPhotoButton.setOnClickListener {
            LivePermissions(this).run {
                // From Android 13 (TIRAMISU), READ_MEDIA_IMAGES is the permission for reading
                // images in place of READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    request(android.Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    request(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }.observe(this) { result ->
                if (result == PermissionResult.Grant) {
                    selectPhoto()
                } else {
                    ToastUtil.show("Lack of necessary permissions")
                }
            }
        }
    }

    private fun takePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, the click does nothing.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // without a target file the camera is not started
            }
            if (photoFile != null) {
                // The camera app writes the picture into the file behind this URI.
                val photoURI = FileUtil.getUriForFile(requireContext(), photoFile)

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    private fun selectPhoto() {
        val pickPhotoIntent = Intent(Intent.ACTION_PICK)
        pickPhotoIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/png,image/jpeg,image/jpg,image/gif"
        )
        if (pickPhotoIntent.resolveActivity(requireContext().packageManager) != null) {
            // With a limit above 1, multi-select is requested and the intent is wrapped in a
            // chooser; with a limit of 1, the picker is started directly.
            if (maxSelectPhotoCount > 1) {
                pickPhotoIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                startActivityForResult(
                    Intent.createChooser(pickPhotoIntent, "Select photo"),
                    REQUEST_IMAGE_PICK
                )
            } else {
                startActivityForResult(pickPhotoIntent, REQUEST_IMAGE_PICK)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_IMAGE_PICK && resultCode == Activity.RESULT_OK -> {
                // Multi-select results arrive in clipData and a single pick arrives in data.
                // Example: 7 images picked with a limit of 5 shows the toast and keeps items 0 to
                // 4.
                val imageUris = if (data?.clipData != null) {
                    val count = data.clipData!!.itemCount
                    val list = ArrayList<Uri>()
                    if (count > maxSelectPhotoCount) {
                        ToastUtil.show("You can upload up to $maxSelectPhotoCount photos.")
                    }
                    for (i in 0 until count.coerceAtMost(maxSelectPhotoCount)) {
                        list.add(data.clipData!!.getItemAt(i).uri)
                    }
                    list
                } else {
                    val imageUri = data?.data
                    if (imageUri != null) {
                        listOf(imageUri)
                    } else {
                        emptyList()
                    }
                }
                // The callback can receive an empty list when the result carries no URI.
                callback?.invoke(imageUris)
            }

            requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK -> {
                if (photoUri != null) {
                    callback?.invoke(listOf(photoUri!!))
                } else {
                    callback?.invoke(emptyList())
                }
            }
        }
        // Only a successful result closes the dialog, so cancelling the camera or picker returns
        // the user to the dialog.
        if (resultCode == Activity.RESULT_OK) {
            dismissAllowingStateLoss()
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds a generated part between this prefix and ".jpg", so two captures in
        // the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        // This is the app's own external pictures directory.
        val storageDir: File =
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "${Flavor.getAppName(requireContext())}_$timeStamp",  /* prefix */
            ".jpg",  /* suffix */
            storageDir      /* directory */
        ).apply {
            photoUri = FileUtil.getUriForFile(requireContext(), this)
        }
    }
}
