/*
 * Subclasses set the public fields, and two hooks apply them: onCreateDialog applies the title
 * flag, and onStart applies the window settings once the dialog is showing.
 */
package com.belnelin.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's dialogs. Subclasses may set, in onCreate, the window's size, gravity, animation
 * and a transparent background, and hide the title; they are applied when the dialog shows.
 */
open class BaseDialogFragment : DialogFragment() {
    /**
     * requireActivity throws while the dialog is not attached to an activity.
     */
    val mActivity: FragmentActivity get() = requireActivity()
    // 0 leaves the window's own size and gravity.
    var mWidth: Int = 0
    var mHeight: Int = 0
    var mGravity: Int = 0
    var mWindowAnimations: Int = 0
    var isBgTransparent: Boolean = false
    var isHiddenTitle: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Read only here, so isHiddenTitle has to be set before the dialog is created; setting it
        // later does nothing.
        if (isHiddenTitle) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // With one side set, the other wraps: mWidth 600 and mHeight 0 give 600 wide by
            // WRAP_CONTENT, and both 0 skip setLayout. Applied again on every start.
            if (mWidth != 0 || mHeight != 0) it.setLayout(
                    if (mWidth != 0) mWidth else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (mHeight != 0) mHeight else ViewGroup.LayoutParams.WRAP_CONTENT)
            if (mGravity != 0) it.setGravity(mGravity)
            if (mWindowAnimations != 0) it.setWindowAnimations(mWindowAnimations)
            if (isBgTransparent) it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
