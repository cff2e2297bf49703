/*
 * Settings page built on MinePlainPageFragment: the base sets up the title bar and back button,
 * and this class adds three rows whose clicks open the security centre, blacklist and about pages
 * in main_fragment_container, each with empty arguments.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.View

import com.belnelin.R

/** 设置: the security centre, the blacklist and about us, each opened over it. */
class UserSetFragmentKt : MinePlainPageFragment(R.layout.fragment_user_set, R.string.mine_setting) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.click_to_security_center).setOnClickListener(this)
        view.findViewById<View>(R.id.click_to_blacklist).setOnClickListener(this)
        view.findViewById<View>(R.id.click_to_about_us).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ids not matched here, including the back button, fall through to the base onClick, which
        // pops this page.
        when (v?.id) {
            R.id.click_to_security_center ->
                showKtFragment<SecurityCenterFragment>(R.id.main_fragment_container, Bundle())
            R.id.click_to_blacklist ->
                showKtFragment<UserHeiMingDanFragmentKt>(R.id.main_fragment_container, Bundle())
            R.id.click_to_about_us ->
                showKtFragment<UserAboutUsFragmentKt>(R.id.main_fragment_container, Bundle())
            else -> super.onClick(v)
        }
    }
}
