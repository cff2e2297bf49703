/*
 * Shows the account-cancellation page as a full-screen layer with a title bar and a back button;
 * it holds no state and does nothing beyond leaving the page.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon

/**
 * 注销账号, opened from the security centre: the page and its way back (no cancellation call is in
 * the app or its API).
 */
class CancelFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_cancel_dialog, container, false).apply {
            // Clickable so taps do not reach the security centre underneath.
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title bar is pushed down by the status bar's height so its contents sit below it.
        view.findViewById<View>(R.id.layout_title_bar).setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
        view.findViewById<TextView>(R.id.text_title_title).setText(R.string.security_cancel)
        view.findViewById<View>(R.id.click_title_go_back).setOnClickListener { popFragment() }
    }
}
