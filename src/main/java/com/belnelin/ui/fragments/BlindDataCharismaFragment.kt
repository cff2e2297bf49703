/*
 * The ranking page is registered under the ARouter path PATH_GROUP_MLB. onViewCreated sets the
 * title bar and puts RGuardianListAdapter on the list. It then observes CharismaViewModel's list
 * before asking it to load, so the first answer already has an observer. Each answer replaces the
 * adapter's rows with a mutable copy of the list.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.belnelin.R
import com.belnelin.adapter.RGuardianListAdapter
import com.belnelin.common.base.ARouterUtil
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.viewmodel.CharismaViewModel

/**
 * 魅力榜, opened from a live room's top bar: the users who received the most in gifts (Live.charismaRank),
 * one row each with the coins' worth received. Back pops it.
 */
@Route(path = ARouterUtil.PATH_GROUP_MLB)
class BlindDataCharismaFragment : BaseFragment() {
    private val mViewModel by lazy { ViewModelProviders.of(this).get(CharismaViewModel::class.java) }
    /**
     * Owned by the fragment rather than the view, so it lives through view recreation and is set
     * on each new list.
     */
    private val mAdapter = RGuardianListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clickable so taps do not reach the live room underneath.
        return inflater.inflate(R.layout.fragment_blind_data_charisma, container, false).apply { isClickable = true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_title_title).setText(R.string.live3_charisma_title)
        // The title bar's back button pops this page.
        view.findViewById<View>(R.id.click_title_go_back).setOnClickListener { popFragment() }
        view.findViewById<RecyclerView>(R.id.rv_charisma).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
        // Observed with viewLifecycleOwner, so a recreated view does not pile up observers.
        mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer { mAdapter.setData(it.toMutableList()) })
        mViewModel.loadCharismaRankData()
    }
}
