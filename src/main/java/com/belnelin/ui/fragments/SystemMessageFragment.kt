/*
 * Shows a system-message page built with data binding. onViewCreated binds the inflated view,
 * makes this fragment the binding's click listener, sets the included title's text and pads the
 * title bar below the status bar. The only handled tap is the title's go-back control, which pops
 * the top entry of the activity's fragment back stack.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.databinding.FragmentSystemMessageBinding

class SystemMessageFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentSystemMessageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_system_message, container, false)
        // A clickable root keeps taps from reaching fragments stacked beneath this one.
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DataBindingUtil.bind(view)
        // Setup runs only when binding produced a non-null result.
        mBinding?.let {
            it.clickListener = this
            it.includeTitle.textTitleTitle.text = "系统消息"
            it.includeTitle.layoutTitleBar.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.click_title_go_back -> {
                // popBackStack is asynchronous and removes whatever entry is on top of the
                // activity's back stack.
                mActivity.supportFragmentManager.popBackStack()
            }
        }
    }

}
