package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.R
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 系统消息 opens over the main screen.
        mBinding?.clickListener = View.OnClickListener { v ->
            if (v.id == R.id.click_to_sys_msg) showKtFragment<SystemMessageFragment>(R.id.main_fragment_container, Bundle())
        }
    }
}
