/*
 * Provides the data calls behind the account feedback screens: feedback categories, submitting
 * feedback, recommendations shown after a successful submission, and image upload. The category
 * list is read from a one-day cache first and fetched from the network only when the cache yields
 * nothing, then emitted once on the IO dispatcher. Submission and recommendations are wrapped in
 * the base class's loadData. Uploads turn each File into a multipart part, read either from disk
 * or through its URI as a DocumentFile, and send all parts in one request.
 */
package com.yz.account.setting.feedback

import android.net.Uri
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import com.yz.account.AccountApiInterface
import com.yz.account.bean.FeedbackType
import com.yz.base.application.BaseApplication
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.UploadResult
import java.io.File
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackRepository : BaseRepository() {
    /**
     * 获取意见反馈分类列表
     * @return 意见反馈分类列表
     * */
    suspend fun getFeedbackTypeList() = flow {
        val data: ResponseData<List<FeedbackType>> = ResponseData<List<FeedbackType>>()
        data.dataSource = ResponseData.SOURCE_CACHE
        try {
            // The anonymous TypeToken subclass records List<FeedbackType> in its generic
            // superclass, and its first type argument gives loadFromCache the full element type
            // that a plain class literal would lose.
            val typeToken = object : TypeToken<List<FeedbackType>>() {}
            var type = typeToken.javaClass.genericSuperclass
            type = (type as ParameterizedType).actualTypeArguments.first()
            // 缓存有效期一天（秒）
            data.data = loadFromCache("feedback_type_list", type, 86400L)
        } catch (e: Exception) {
            // Any failure while reading the cache, including a failed cast, is only printed, so
            // control falls through to the network request.
            e.printStackTrace()
        }
        if (data.data == null) {
            val api = ApiService.getInterface(AccountApiInterface::class)
            val result = api.getFeedbackTypeList()
            // The cache is written only when code is 0. Otherwise the emitted data stays null and
            // keeps dataSource SOURCE_CACHE.
            if (result.code == ResponseData.CODE_SUCCESS) {
                cacheData("feedback_type_list", result.info)
                data.dataSource = ResponseData.SOURCE_NETWORK
                data.data = result.info
            }
        }
        emit(data)
    }.flowOn(Dispatchers.IO)


    /***
     * 提交意见反馈
     * @param feedbackId 意见反馈分类id
     * @param childFeedbackId 子意见反馈分类id
     * @param content 反馈内容
     * @param images 反馈图片列表
     * @return 提交结果
     */
    suspend fun submitFeedback(
        feedbackId: Int,
        childFeedbackId: Int?,
        content: String,
        images: List<String>?
    ) = loadData {
        // A null childFeedbackId or images list is still added to the map, as a null value.
        val map = mapOf(
            "feedback_id" to feedbackId,
            "child_feedback_id" to childFeedbackId,
            "content" to content,
            "images" to images
        )
        ApiService.getInterface(AccountApiInterface::class).submitFeedback(
            map
        )
    }

    /**
     * 获取意见反馈发送成功后的推荐商品
     * @return 意见反馈发送成功后的推荐商品
     * */
    suspend fun getFeedbackSuccessRecommendList() = loadData {
        ApiService.getInterface(AccountApiInterface::class).getFeedbackSuccessRecommendList()
    }

    suspend fun multiUpload(files: Array<File>): ResponseData<List<UploadResult>> {
        val parts = ArrayList<MultipartBody.Part>()

        // 筛选逻辑：根据文件对象的状态分发
        files.forEach { file ->
            if (file.exists()) {
                // 情况 1: 真实存在的文件
                parts.add(createFilePart(file))
            } else {
                // 情况 2: 文件不存在时按 URI 通过 DocumentFile 读取
                val uri = file.toUri()
                // The URI is built from the File's path; entries whose DocumentFile is null or
                // does not exist are skipped without any error.
                val document =
                    DocumentFile.fromSingleUri(BaseApplication.instance, uri)
                document?.let {
                    if (it.exists()) {
                        parts.add(createUriPart(uri, it.name))
                    }
                }
            }
        }
        // An empty input array, or one where every entry was skipped, sends no request and returns
        // this local failure with code 10001.
        if (parts.isEmpty()) {
            return ResponseData<List<UploadResult>>().apply {
                code = 10001
                message = "Image upload failed"
            }
        }
        val api = ApiService.getInterface(AccountApiInterface::class)
        val result = api.uploadImages(parts)
        return ResponseData(result)
    }

    /**
     * 工具方法：创建普通文件 Part
     */
    private fun createFilePart(file: File): MultipartBody.Part {
        // Every part uses the field name "file[]", so the server receives all uploaded files under
        // a single array field.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file[]", file.name, requestBody)
    }

    /**
     * 工具方法：创建 Content URI Part
     */
    private fun createUriPart(uri: Uri, fileName: String?): MultipartBody.Part {
        // The whole content is read into memory before the part is built, and use closes the
        // stream afterwards.
        return BaseApplication.instance.contentResolver.openInputStream(uri).use {
            val bytes = it!!.readBytes()
            val requestBody = bytes.toRequestBody("image/*".toMediaTypeOrNull(), 0, bytes.size)
            MultipartBody.Part.createFormData("file[]", fileName, requestBody)
        }
    }
}
