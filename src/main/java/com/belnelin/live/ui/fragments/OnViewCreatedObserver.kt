/*
 * LiveData observer bound to one guardian list fragment, its binding and its adapter. The
 * fragment's isFirstIn flag marks the first page, and the observer clears that flag when the first
 * page arrives.
 */
package com.belnelin.live.ui.fragments

import android.view.View

import androidx.lifecycle.Observer

import com.belnelin.adapter.RGuardianListAdapter
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.databinding.FragmentGuardianListBinding

/**
 * Shows a loaded guardian page: on the first page the top three go to the slots above the list and
 * the rest to the list, and an empty first page shows the empty-list note.
 */
internal class OnViewCreatedObserver(
    private val mBinding: FragmentGuardianListBinding,
    private val mAdapter: RGuardianListAdapter,
    private val mFragment: GuardianListFragment
) : Observer<List<OtherUserInfoData>> {

    override fun onChanged(value: List<OtherUserInfoData>) {
        var rest = value
        if (mFragment.isFirstIn) {
            mFragment.isFirstIn = false
            mBinding.apptvInfo.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
            // Example: five entries send three to the top slots and two to the list; two entries
            // fill two slots and none reach the list.
            mFragment.progressFirstThree(ArrayList(value.take(3)))
            rest = value.drop(3)
        }
        mAdapter.addDatas(rest)
    }
}
