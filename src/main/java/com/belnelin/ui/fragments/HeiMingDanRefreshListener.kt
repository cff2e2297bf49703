/*
 * Pull-to-refresh handler for the blacklist screen; it reads touId and mViewModel from the
 * fragment it is given.
 */
package com.belnelin.ui.fragments

import com.belnelin.adapter.HeiMingDanAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Reloads the blacklist. The user conditionalLoading named (just taken off the list) leaves the list
 * at once, before the reload.
 */
internal class HeiMingDanRefreshListener(private val mAdapter: HeiMingDanAdapter,
                                         private val mFragment: UserHeiMingDanFragmentKt) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Found by uid; with no match, nothing is removed and only the reload runs.
        val removed = mAdapter.getmDatas().indexOfFirst { it.uid == mFragment.touId }
        if (removed >= 0) {
            mAdapter.getmDatas().removeAt(removed)
            mAdapter.notifyItemRemoved(removed)
        }
        mFragment.mViewModel.loadBlackList()
    }
}
