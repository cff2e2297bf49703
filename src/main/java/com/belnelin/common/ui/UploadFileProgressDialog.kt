/*
 * Builds a two-line dialog in code: setProgress stores the two texts and pushes them into the
 * views, and close dismisses the dialog.
 */
package com.belnelin.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Shows an upload's progress and state; what is set before the dialog has its views is shown when it gets them. */
class UploadFileProgressDialog : DialogFragment() {

    private var progress: String = ""
    private var state: String = ""
    /**
     * Null until onCreateView runs, so show() skips them until then.
     */
    private var progressView: TextView? = null
    private var stateView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 16dp in pixels; at density 3 this is 48.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            progressView = TextView(context).also { addView(it) }
            stateView = TextView(context).also { addView(it) }
            show()
        }
    }

    /**
     * Can be called before the dialog is shown and after it is closed; it only writes to views
     * that exist.
     */
    fun setProgress(progress: String, state: String) {
        this.progress = progress
        this.state = state
        show()
    }

    private fun show() {
        progressView?.text = progress
        stateView?.text = state
    }

    /** Closes the dialog, also when it is not (or no longer) showing. */
    fun close() {
        // isAdded keeps dismiss off a fragment that was never attached; dismissAllowingStateLoss
        // also works after the activity has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }
}
