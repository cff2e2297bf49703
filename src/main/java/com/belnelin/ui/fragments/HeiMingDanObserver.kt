/*
 * Links the blacklist LiveData to the screen's adapter and SmartRefreshLayout, both handed in by
 * the owning fragment.
 */
package com.belnelin.ui.fragments

import androidx.lifecycle.Observer
import com.belnelin.adapter.HeiMingDanAdapter
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.databinding.FragmentUserHeimingdanBinding

/** Shows each loaded blacklist in place of the one before, and ends the refresh. */
internal class HeiMingDanObserver(private val mBinding: FragmentUserHeimingdanBinding,
                                  private val mAdapter: HeiMingDanAdapter) : Observer<List<OtherUserInfoData>> {

    override fun onChanged(value: List<OtherUserInfoData>) {
        // The adapter's own list is cleared before adding, so an empty answer leaves the list
        // empty; the refresh indicator stops either way.
        mAdapter.getmDatas().clear()
        mAdapter.addDatas(value)
        mBinding.smartRefreshLayout.finishRefresh()
    }
}
