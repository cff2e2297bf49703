/*
 * Used by both chat view models to send a picked image. It copies the content at uri into the app
 * cache under a name made from prefix and the current millis, shows an upload progress dialog and
 * uploads the copy. The caller's handler receives the dialog and returns the success callback, so
 * the caller decides how to close it and send the message; a failed upload closes the dialog here
 * and shows a toast, and a failed copy returns before any dialog appears.
 */
package com.belnelin.ui.viewmodel

import android.net.Uri
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.ui.UploadFileProgressDialog
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.entities.UploadFileResult
import com.belnelin.coremodel.datamodel.http.repository.UpLoadFileRepository
import java.io.File

/**
 * A chat's picked image: copied into the cache as "<prefix>_<millis>.jpg", then uploaded behind the progress
 * dialog; [handler] makes, from that dialog, what receives the upload's result.
 */
internal fun uploadPickedImage(uri: Uri, activity: BaseActivity, prefix: String, handler: (UploadFileProgressDialog) -> (UploadFileResult) -> Unit) {
    val file = File(activity.cacheDir, "${prefix}_${System.currentTimeMillis()}.jpg")
    try {
        activity.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
    } catch (e: Exception) {
        LogCommon.e("uploadPickedImage", "uploadImageAndSend:${e.message}")
        ToastUtils.showShortToast(e.message)
        return
    }
    val dialog = UploadFileProgressDialog()
    dialog.show(activity.supportFragmentManager, "uploadImage")
    UpLoadFileRepository.singleFileUpload(activity, file.path,
        onUploadSuccess = handler(dialog),
        onFailed = { e ->
            dialog.close()
            ToastUtils.showShortToast(e.message)
        })
}
