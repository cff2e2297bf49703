package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belnelin.R
import com.belnelin.common.base.BaseFragment

/**
 * The fifth tab's plainest page while the given NavMineFragment.kt (the Mine tab) is not yet in the
 * build: delete this file when that one comes in.
 */
class NavMineFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            setText(R.string.main_nav_mine)
        }
    }
}
