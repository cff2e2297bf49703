/*
 * Turns local paths into uploaded server file names. The private upload sends one multipart part
 * named file and maps the response to its first UploadFileResult, or to an error. singleFileUpload
 * runs one such upload on the schedulers of RxSchedulers and reports coarse progress.
 * bulkFileUpload chains uploads in input order and sorts each path into a success or failure list.
 */
package com.belnelin.coremodel.datamodel.http.repository

import androidx.appcompat.app.AppCompatActivity
import com.belnelin.common.service.UploadImageApi
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.UploadFileResult
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileNotFoundException

/** Uploads local files to the server (API Upload.file); every callback runs on the main thread. */
object UpLoadFileRepository {

    private fun upload(path: String): Observable<UploadFileResult> {
        val file = File(path)
        // A missing file fails before any request is started.
        if (!file.isFile) return Observable.error(FileNotFoundException(path))
        val body = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        return HttpRetrofitRequest.retrofit(UploadImageApi::class.java)
            .uploadFile(MultipartBody.Part.createFormData("file", file.name, body))
            .map {
                // A response that is not a success, or whose info list is null or empty, becomes
                // an IllegalStateException carrying the server message. Otherwise only the first
                // info entry is used.
                if (!it.isSuccess || it.data?.info.isNullOrEmpty()) throw IllegalStateException(it.message)
                it.data.info[0]
            }
    }

    /** Uploads one file: [onUploading] gets the progress in per cent, sent and total bytes, and whether it is done. */
    fun singleFileUpload(
        act: AppCompatActivity,
        path: String,
        onUploadSuccess: (UploadFileResult) -> Unit,
        onUploading: (Int, Long, Long, Boolean) -> Unit = { _, _, _, _ -> },
        onFailed: (Throwable) -> Unit = {}
    ) {
        val size = File(path).length()
        // Progress comes in only two steps: 0% with the file size as total before the request,
        // then 100% with sent equal to total on success. On failure the 0% report is the last one.
        // For a missing path, length() is 0, so the first report is 0 of 0 bytes.
        onUploading(0, 0, size, false)
        upload(path).compose(RxSchedulers.applySchedulers()).subscribe({
            onUploading(100, size, size, true)
            onUploadSuccess(it)
        }, { onFailed(it) })
    }

    /** Uploads the files one after another, then hands back the uploaded names and the failed paths, comma-joined. */
    fun bulkFileUpload(
        selectedImg: ArrayList<String>,
        act: AppCompatActivity,
        cb: (StringBuilder, StringBuilder) -> Unit
    ) {
        val uploaded = StringBuilder()
        val failed = StringBuilder()
        // concatMap keeps one upload in flight at a time. onErrorReturn turns a failed upload into
        // an empty name, so one bad file does not end the chain. toList waits for all of them, so
        // cb runs once.
        Observable.fromIterable(selectedImg)
            .concatMap { path ->
                upload(path).map { it.imgurl }
                    .onErrorReturn { "" }
                    .doOnNext { name ->
                        val to = if (name.isEmpty()) failed else uploaded
                        // A comma goes before every entry but the first; failures are recorded by
                        // their local path. For example, with paths a, b, c where b fails,
                        // uploaded becomes "nameA,nameC" and failed becomes "b".
                        if (to.isNotEmpty()) to.append(",")
                        to.append(if (name.isEmpty()) path else name)
                    }
            }
            .toList()
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ cb(uploaded, failed) }, { cb(uploaded, failed.append(it.message)) })
    }
}
