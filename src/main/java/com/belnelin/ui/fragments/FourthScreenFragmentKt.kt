/*
 * Lists the stored chat sessions under two tabs, with isGroup ("N" or "Y") as the one piece of
 * state that decides which sessions every load asks for. All loads go through reload, which resets
 * msgCurrentPage to 0 and asks NavMessageViewModel for a page. The observer on liveObservableData
 * then replaces or extends the adapter's rows and ends both refresh indicators. On the group tab,
 * refresh starts a joined-group sync first, and the EventBus registration lasts from onViewCreated
 * to onDestroyView.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.belnelin.R
import com.belnelin.adapter.RMessageAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentNavMessageBinding
import com.belnelin.openfire.entity.EventBusMessage
import com.belnelin.viewmodel.NavMessageViewModel
import com.belnelin.viewmodel.SearchGroupChatDataViewModel

import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen's fourth tab: messages (fragment_nav_message). The tabs pick the single ("N") or group ("Y")
 * sessions, NavMessageViewModel reads them a page at a time from the store; pull to refresh reads the first page
 * again, pull up the next; on the group tab, showing it or pulling to refresh first brings the stored group sessions
 * in line with the joined groups (SearchGroupChatDataViewModel). Shown again, or told of a received or read message, the list is read again.
 */
class FourthScreenFragmentKt : BaseFragment() {
    /**
     * Null until onCreateView runs; onViewCreated stops early if it is still null.
     */
    private var mBinding: FragmentNavMessageBinding? = null

    private val mViewModel: NavMessageViewModel by lazy { ViewModelProviders.of(this).get(NavMessageViewModel::class.java) }

    private val mGroupViewModel: SearchGroupChatDataViewModel by lazy {
        ViewModelProviders.of(this).get(SearchGroupChatDataViewModel::class.java)
    }

    private val mAdapter = RMessageAdapter()

    /**
     * Starts as "N" to match the first added tab, which TabLayout selects by itself before the
     * listener is attached, so no refresh runs for it.
     */
    private var isGroup = "N"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentNavMessageBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        // 系统消息 and the search (the group lists) open over the main screen.
        binding.clickListener = View.OnClickListener { v ->
            if (v.id == R.id.click_to_sys_msg) showKtFragment<SystemMessageFragment>(R.id.main_fragment_container, Bundle())
            // Both pages go into main_fragment_container with empty arguments, above the main
            // screen.
            if (v.id == R.id.click_to_search) showKtFragment<GroupChatListFragmentKt>(R.id.main_fragment_container, Bundle())
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.msg_tab_single))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.msg_tab_group))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 is the group tab; paging restarts for the new session type.
                isGroup = if (tab.position == 1) "Y" else "N"
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        // Pulling up reads on without resetting msgCurrentPage, so the counter kept by the view
        // model decides which page comes next.
        binding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.loadLocalMsgRecording(isGroup) }
        mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer { sessions ->
            // Page 1 replaces the rows, a later page adds to them.
            if (mViewModel.msgCurrentPage <= 1) mAdapter.setData(ArrayList(sessions)) else mAdapter.addDataAll(sessions)
            // Both indicators are ended whichever gesture started the load, since one observer
            // serves both refresh and load-more.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
        // Paired with the unregister in onDestroyView, so each view registers exactly once, even
        // when it is recreated.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current tab each time the page returns; this also makes the first load,
        // since the default tab fires no selection callback.
        reload()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** A received message, or sessions read or deleted: the rows are read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubscribe(msg: EventBusMessage<Any>) {
        // Events that arrive while the page is not resumed are dropped; onResume reloads anyway
        // when the page returns.
        if (isResumed) reload()
    }

    /** The group tab syncs the joined groups first (its sessions are read again once stored). */
    private fun refresh() {
        // The sync's result is not awaited; the reload that follows reads what is stored now.
        if (isGroup == "Y") mBinding?.let { mGroupViewModel.findJoinedGroupList(it.smartRefreshLayout) }
        reload()
    }

    private fun reload() {
        // Page 0 makes the observer treat the answer as a first page (msgCurrentPage <= 1) and
        // replace the rows.
        mViewModel.msgCurrentPage = 0
        mViewModel.loadLocalMsgRecording(isGroup)
    }
}
