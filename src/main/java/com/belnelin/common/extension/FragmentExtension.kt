/*
 * Opens fragment pages over a container and closes them again through the activity's back stack.
 */
package com.belnelin.common.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Closes this page: takes it off its activity's back stack. */
fun Fragment.finishKtFragment() {
    // Pops the newest back-stack entry, asynchronously, whichever page that entry holds.
    requireActivity().supportFragmentManager.popBackStack()
}

/** Opens [fragment] with [bundle] over [container], on the back stack. */
fun FragmentActivity.showKtFragmentArguments(fragment: Fragment, container: Int, bundle: Bundle) {
    fragment.arguments = bundle
    // The class name serves as both the tag and the back-stack name; commitAllowingStateLoss also
    // commits after the activity has saved its state.
    supportFragmentManager.beginTransaction()
            .add(container, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
            .commitAllowingStateLoss()
}
