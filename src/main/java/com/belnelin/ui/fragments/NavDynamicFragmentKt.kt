/*
 * Provides the tab's view by inflating fragment_nav_dynamic without attaching it; the recommended
 * content is hosted by the layout, and this class adds no data or listeners.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.R
import com.belnelin.common.base.BaseFragment

/**
 * The main screen's first tab (动态): the recommended dynamics (DynamicFriendsFragmentKt, from its layout).
 */
class NavDynamicFragmentKt : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nav_dynamic, container, false)
    }
}
