/*
 * Reads the typed reason when confirm is pressed and sends it, with the user id from the
 * arguments, through reportUser. The request is held in mDisposable, which is cleared when the
 * view is destroyed. The server's message is always shown. Info "1" closes the dialog, any other
 * answer leaves it open for another try, and a failed request is only logged.
 */
package com.belnelin.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.belnelin.R
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.service.HttpApi
import io.reactivex.disposables.CompositeDisposable

/**
 * 举报: the reason for reporting the user args_key_user_id, sent through the API; the server's word
 * on it is shown, and the dialog closes once the report is taken.
 */
class ReportDialog : BaseDialogFragment(), View.OnClickListener {
    private val TAG = ReportDialog::class.java.simpleName
    private val mDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_report, container, false)
        view.findViewById<View>(R.id.click_dialog_cancel).setOnClickListener(this)
        view.findViewById<View>(R.id.click_dialog_confirm).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_dialog_cancel -> dismissAllowingStateLoss()
            // The text is read at click time from the dialog's own view, and an empty reason is
            // sent as it is.
            R.id.click_dialog_confirm -> report(requireView().findViewById<EditText>(R.id.edit_report_content).text.toString())
        }
    }

    /** 举报 */
    private fun report(content: String) {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(HttpApi::class.java)
                .reportUser(arguments?.getInt("args_key_user_id", 0) ?: 0, content)
                .compose(RxSchedulers.applySchedulers())
                .subscribe({
                    ToastUtils.showShortToast(it.data?.msg)
                    if (it.data?.info == "1") dismissAllowingStateLoss()
                }, { LogCommon.e(TAG, "举报:${it.message}") })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a reply still in flight, so it neither toasts nor dismisses after the view is
        // gone.
        mDisposable.clear()
    }
}
