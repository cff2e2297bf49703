package com.belnelin.coremodel.datamodel.http.repository

import androidx.appcompat.app.AppCompatActivity
import com.belnelin.common.util.LogCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.UploadFileResult
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Uploads files to the API (Upload.file, multipart part "file"). Progress is reported from the upload thread;
 * the result or the failure comes on the main thread.
 */
object UpLoadFileRepository {
    private val TAG = UpLoadFileRepository::class.java.simpleName

    interface UploadFileApi {
        @Multipart
        @POST("appApi?service=Upload.file")
        fun uploadFile(@Part file: MultipartBody.Part): Observable<CommonResultEntity<UploadFileResult>>
    }

    /**
     * Uploads one file.
     * @param onUploading (percent, bytes sent, bytes in all, done)
     */
    fun singleFileUpload(
        mActivity: AppCompatActivity,
        path: String,
        onUploadSuccess: (UploadFileResult) -> Unit,
        onUploading: (Int, Long, Long, Boolean) -> Unit = { _, _, _, _ -> },
        onFailed: (Throwable) -> Unit = {}
    ) {
        val file = File(path)
        val body = ProgressRequestBody(file, onUploading)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        HttpRetrofitRequest.retrofit(UploadFileApi::class.java).uploadFile(part)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ result ->
                val uploaded = result.data?.info?.getOrNull(0)
                if (uploaded != null) onUploadSuccess(uploaded)
                else onFailed(IOException("上传失败：${result.data?.msg}"))
            }, { e ->
                LogCommon.e(TAG, "singleFileUpload:${e.message}")
                onFailed(e)
            })
    }

    /** A file's bytes, counted as they are written. */
    private class ProgressRequestBody(
        private val file: File,
        private val onUploading: (Int, Long, Long, Boolean) -> Unit
    ) : RequestBody() {
        override fun contentType(): MediaType? = MediaType.parse("application/octet-stream")

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            Okio.buffer(Okio.source(file)).use { source ->
                while (true) {
                    val read = source.read(sink.buffer(), 8192)
                    if (read == -1L) break
                    written += read
                    sink.flush()
                    onUploading(if (total > 0) (written * 100 / total).toInt() else 100, written, total, written == total)
                }
            }
        }
    }
}
