/*
 * Does nothing when the fragment is detached, because activity is then null.
 */
package com.belnelin.live.ui.fragments

import androidx.fragment.app.Fragment

/** Colours the hosting activity's navigation bar. */
fun Fragment.setNavigationColor(color: Int) {
    activity?.window?.navigationBarColor = color
}
