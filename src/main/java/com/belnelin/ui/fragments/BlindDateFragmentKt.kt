/*
 * The blind-date tab. onViewCreated sets up the live SDK and shows the start-live button only for
 * matchmakers. It also gives two two-column grids their adapters, one for exclusive rooms and one
 * for the rest. Each room list from the view model is split on livtype, and both adapters' rows
 * are replaced. onResume asks for the list again, so every return to the tab fetches it afresh.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnelin.R
import com.belnelin.adapter.RBlindDataBlindAdapter
import com.belnelin.adapter.RBlindDataExclusiveAdapter
import com.belnelin.common.EnterMainActivity
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.live.util.LiveConstant
import com.belnelin.live.util.ZegoLiveUtil
import com.belnelin.viewmodel.BlindDateViewModel

/**
 * The main screen's second tab (相亲): the live rooms on air, blind-date rooms and exclusive ones
 * (livtype 2), reloaded each time the tab shows. The live SDK is set up here for the signed-in
 * user; a matchmaker also gets the button that opens a room of their own.
 */
class BlindDateFragmentKt : BaseFragment() {
    private val mViewModel by lazy { ViewModelProviders.of(this).get(BlindDateViewModel::class.java) }
    private val mBlindAdapter = RBlindDataBlindAdapter()
    private val mExclusiveAdapter = RBlindDataExclusiveAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_blind_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before any room can be opened from this tab.
        ZegoLiveUtil.initSDK(null)
        val startLive = view.findViewById<View>(R.id.click_blind_data_start_live)
        // The button keeps its layout visibility until the matchmaker check answers, then shows
        // only for true.
        EnterMainActivity.judgeIsMatchmaker { startLive.visibility = if (it) View.VISIBLE else View.GONE }
        startLive.setOnClickListener { ZegoLiveUtil.onClickCreateRoom(mActivity, LiveConstant.LIVE_TYPE_NORMAL) }
        view.findViewById<RecyclerView>(R.id.rv_blind_data_blind).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mBlindAdapter
        }
        view.findViewById<RecyclerView>(R.id.rv_blind_data_exclusive).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mExclusiveAdapter
        }
        mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer { rooms ->
            val (exclusive, blind) = rooms.partition { it.livtype == LiveConstant.LIVE_TYPE_EXCLUSIVE }
            // Clearing before adding replaces the rows, so a room whose type changed leaves its
            // old grid.
            mBlindAdapter.getmDatas().clear()
            mBlindAdapter.addDatas(blind)
            mExclusiveAdapter.getmDatas().clear()
            mExclusiveAdapter.addDatas(exclusive)
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onViewCreated refreshes the rooms each time the fragment
        // resumes, for example on coming back from another screen.
        mViewModel.loadLiveList()
    }
}
