/*
 * Registers an observer on the adapter and returns a list that gets one Boolean per later insert:
 * true when positionStart + itemCount equals itemCount, for example 10 + 5 == 15.
 */
package com.belnelin.ui

import androidx.recyclerview.widget.RecyclerView

/** Records, for each range [adapter] reports inserted from now on, whether it ends at the adapter's end, as an appended page does. */
fun appendedRanges(adapter: RecyclerView.Adapter<*>): MutableList<Boolean> = mutableListOf<Boolean>().also { ends ->
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            ends.add(positionStart + itemCount == adapter.itemCount)
        }
    })
}
