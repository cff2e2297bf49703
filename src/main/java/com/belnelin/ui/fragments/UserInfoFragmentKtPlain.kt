package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belnelin.common.base.BaseFragment

/**
 * Another user's profile in its plainest form (the user id of "args_key_user_id") while the profile
 * page UserInfoFragmentKt is not yet in the build: delete this file when that one comes in.
 */
class UserInfoFragmentKt : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            isClickable = true
            setBackgroundColor(0xFFFFFFFF.toInt())
            text = arguments?.getInt("args_key_user_id", 0).toString()
        }
    }
}
