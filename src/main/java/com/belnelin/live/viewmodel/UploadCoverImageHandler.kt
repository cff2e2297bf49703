/*
 * Acts as a cover upload's four-argument progress callback; only the percent reaches the dialog,
 * while sent, total and done go unread.
 */
package com.belnelin.live.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.belnelin.common.ui.UploadFileProgressDialog

/** The cover upload's progress, shown in its progress dialog on the main thread. */
class UploadCoverImageHandler(
    private val mActivity: AppCompatActivity,
    private val mProgressDialog: UploadFileProgressDialog
) : Function4<Int, Long, Long, Boolean, Unit> {
    override fun invoke(progress: Int, sent: Long, total: Long, done: Boolean) {
        // runOnUiThread lets the callback come from any thread, since views may only change on the
        // main thread; a progress of 45 shows as "45 %".
        mActivity.runOnUiThread {
            mProgressDialog.setProgress("$progress %", "上传封面")
        }
    }
}
