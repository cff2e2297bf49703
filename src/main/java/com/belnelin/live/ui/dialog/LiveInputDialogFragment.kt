/*
 * A dialog with one text field and a send button. A non-blank message is passed to the host
 * activity's sendChatMessage, and the dialog then closes.
 */
package com.belnelin.live.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.belnelin.live.R
import com.belnelin.live.ui.activities.LiveAnchorUIActivity
import com.belnelin.live.ui.activities.LiveAudienceUIActvity

/**
 * The room chat's input: what is typed goes to the room through the screen that opened it
 * (argument "liveType": "LiveAnchorUIActivity" or "LiveAudienceUIActvity").
 */
class LiveInputDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView. send is only reachable from the button made there, so input is always
     * set by then.
     */
    lateinit var input: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        input = EditText(context)
        input.setHint(R.string.live_input_hint)
        val send = Button(context)
        send.setText(R.string.live_input_send)
        send.setOnClickListener { send() }
        return LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
    }

    private fun send() {
        // Blank or all-space text returns early and leaves the dialog open.
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        // The host activity must be the named screen for the cast to work. An unknown or missing
        // liveType sends nothing but still dismisses the dialog.
        when (arguments?.getString("liveType")) {
            "LiveAnchorUIActivity" -> (activity as LiveAnchorUIActivity).sendChatMessage(text)
            "LiveAudienceUIActvity" -> (activity as LiveAudienceUIActvity).sendChatMessage(text)
        }
        dismissAllowingStateLoss()
    }
}
