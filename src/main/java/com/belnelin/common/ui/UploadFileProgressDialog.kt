package com.belnelin.common.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Shown while a file uploads: a spinner, what is uploading and how far it is. */
class UploadFileProgressDialog : DialogFragment() {
    private var mText: TextView? = null
    private var mTitle = ""
    private var mProgress = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            mText = TextView(context).apply { text = "$mTitle $mProgress" }
            addView(mText)
        }
    }

    /** Shows the progress (e.g. "42 %") and what is uploading. */
    fun setProgress(progress: String, title: String) {
        mProgress = progress
        mTitle = title
        mText?.text = "$title $progress"
    }

    /** Closes the dialog if it is showing. */
    fun close() {
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun dismiss() {
        close()
    }
}
