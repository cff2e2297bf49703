package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.common.base.BaseFragment
import com.belnelin.databinding.FragmentNavMessageBinding

/**
 * The main screen's fourth tab: messages (fragment_nav_message).
 */
class FourthScreenFragmentKt : BaseFragment() {
    private var mBinding: FragmentNavMessageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentNavMessageBinding.inflate(inflater, container, false)
        return mBinding?.root
    }
}
