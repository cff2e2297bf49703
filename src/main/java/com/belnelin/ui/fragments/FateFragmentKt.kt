/*
 * Inflates the static fragment_fate layout for the third tab; it has no state, listeners or data
 * loading of its own.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.R
import com.belnelin.common.base.BaseFragment

/**
 * The main screen's third tab (牵缘) for a user who is not a matchmaker.
 */
class FateFragmentKt : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fate, container, false)
    }
}
