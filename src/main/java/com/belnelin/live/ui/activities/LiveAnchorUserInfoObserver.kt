/*
 * Copies each UserBean update, null included, into the anchor layout's data-binding variable so
 * the bound views refresh.
 */
package com.belnelin.live.ui.activities

import androidx.lifecycle.Observer

import com.belnelin.common.bean.UserBean
import com.belnelin.live.databinding.ActivityLiveAnchorBinding

internal class LiveAnchorUserInfoObserver(private val binding: ActivityLiveAnchorBinding) :
    Observer<UserBean> {
    override fun onChanged(t: UserBean?) {
        binding.userInfo = t
    }
}
