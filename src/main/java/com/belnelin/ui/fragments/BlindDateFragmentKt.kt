package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.R
import com.belnelin.common.base.BaseFragment

/**
 * The main screen's second tab (相亲).
 */
class BlindDateFragmentKt : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_blind_data, container, false)
    }
}
