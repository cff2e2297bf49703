/*
 * Inflates the static fragment_first_screen layout as the third tab's content; no listeners, state
 * or loading are set up here.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.R
import com.belnelin.common.base.BaseFragment

/**
 * The main screen's third tab in review mode (Hawk "1.0" == "1.0.1").
 */
class FirstScreenFragmentKt : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_first_screen, container, false)
    }
}
