/*
 * Backs the feedback screen. loadData fetches the feedback types into feedbackTypeListLiveData.
 * submit copies and compresses any picked images into the images folder, uploads them, deletes
 * that folder, and then sends the feedback with the returned image URLs. Results reach the page
 * through pageView. Its loading dialog is shown before the coroutine starts and dismissed when the
 * coroutine ends.
 */
package com.yz.account.setting.feedback

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.account.bean.FeedbackType
import com.yz.base.application.BaseApplication
import com.yz.base.utils.FileUtil
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.FileManager
import com.yz.log.L
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import top.zibin.luban.Luban

class FeedbackViewModel : BaseViewModel<FeedbackActivity, FeedbackRepository>() {
    val feedbackTypeListLiveData = MutableLiveData<List<FeedbackType>>()

    override fun initRepository() {
        repository = FeedbackRepository()
    }

    /**
     * Uses the view-style loading state while the request runs, and publishes the list only from
     * the success callback.
     */
    override fun loadData() {
        launch(
            loadData = {
                repository.getFeedbackTypeList()
            },
            onLoadSuccess = {
                feedbackTypeListLiveData.value = it
            },
            loadingStyle = LoadingStyle.STYLE_VIEW,
        )
    }

    //提交反馈
    fun submit(
        feedbackType: FeedbackType,
        childFeedbackType: FeedbackType?,
        content: String,
        imageUriList: List<Uri>
    ) {
        pageView?.showLoadingDialog()
        // An exception thrown below, such as a failed copy, compression or upload, ends here: it
        // is logged and a generic toast is shown, while the job's completion handler still closes
        // the dialog.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            L.d(TAG, "提交反馈失败：$e")
            ToastUtil.show("Failed to submit feedback")
        }) {
            // Stays null when no images were picked, so the feedback is sent with a null image
            // list rather than an empty one.
            var imageUrlList: List<String>? = null
            if (imageUriList.isNotEmpty()) {
                val rootPath = FileManager.getPath("images")
                //压缩后地址
                val files = withContext(Dispatchers.IO) {
                    // Copy each image locally when possible, otherwise fall back to the uri itself
                    val uriOrPathList = imageUriList.map { uri ->
                        val documentFile = DocumentFile.fromSingleUri(BaseApplication.instance, uri)
                        val file = rootPath + File.separator + documentFile!!.name
                        // The copy is tried only when the resolved target lies under rootPath. A
                        // name like ../a.jpg resolves outside it, so the raw uri goes to Luban
                        // instead, as does any uri whose copy fails.
                        if (isInsideFolder(rootPath, file) &&
                            FileUtil.copy(BaseApplication.instance, uri, file)
                        ) {
                            file
                        } else {
                            uri
                        }
                    }
                    // Luban takes the mixed list of path strings and uris, writes the compressed
                    // outputs into rootPath and returns them as files.
                    Luban.with(BaseApplication.instance).setTargetDir(rootPath)
                        .load(uriOrPathList).get()
                }
                L.d(TAG, "压缩后文件路径：$files")
                //上传图片
                val response = repository.multiUpload(files.toTypedArray())
                // Deletes the whole images folder once the upload returns, whether or not it
                // succeeded.
                FileUtil.delete(File(rootPath))
                if (!response.isSuccess()) {
                    ToastUtil.show(response.message)
                    return@launch
                }
                // A missing url becomes an empty string, so the list keeps one entry per returned
                // item.
                imageUrlList = response.data?.map { it.url ?: "" }
            }
            repository
                .submitFeedback(
                    feedbackType.id,
                    childFeedbackType?.id,
                    content,
                    imageUrlList
                )
                .onCompletion { pageView?.dismissLoadingDialog() }
                .collect {
                    if (it.isSuccess()) {
                        pageView?.onSubmitSuccess()
                    } else {
                        ToastUtil.show(it.message)
                    }
                }
        }.let {
            // Closes the dialog however the job ends. This covers the early return after a failed
            // upload and the exception path, where the flow's onCompletion is never reached.
            it.invokeOnCompletion {
                pageView?.dismissLoadingDialog()
            }
        }
    }

    /**
     * True only when path, after canonical resolution, sits strictly below base. The folder itself
     * fails because a separator is appended: with base /x/images, /x/images/a.jpg passes, but
     * /x/images2/a.jpg does not.
     */
    private fun isInsideFolder(base: String, path: String): Boolean {
        val baseDir = File(base).canonicalFile
        val target = File(path).canonicalFile
        return target.path.startsWith(baseDir.path + File.separator)
    }
}
