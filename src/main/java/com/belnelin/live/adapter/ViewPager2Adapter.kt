/*
 * Serves fragments from a list supplied by the caller, reading the page count and each page from
 * that list when asked.
 */
package com.belnelin.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a ViewPager2: the given fragments, in order. */
class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself, not a fresh fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
