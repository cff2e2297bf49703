/*
 * Shows a group's members as plain text rows, filled from MemberListViewModel. The view model is
 * asked for members once when the view is ready and again on each pull-up. Every batch it delivers
 * is appended to the fragment's own list, and the inline adapter reads that list by position, so
 * the list is the adapter's only source of rows.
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
import com.belnelin.common.base.ARouterUtil
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.datamodel.http.entities.MemberListData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.viewmodel.MemberListViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The members of the group args_key_group_id (opened from the group info page's members), a page at a time:
 * pull up for the next page. Each row shows the member's name.
 */
@Route(path = ARouterUtil.PATH_GROUP_MEMBER)
class MemberListFragmentKt : BaseFragment() {

    private val mViewModel: MemberListViewModel by lazy {
        ViewModelProviders.of(this).get(MemberListViewModel::class.java)
    }

    /**
     * Backing list for the adapter; only the observer adds to it and nothing clears it, so batches
     * accumulate in arrival order.
     */
    private val members = ArrayList<MemberListData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_member_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key fall back to group id 0, which is still sent to the
        // view model.
        val groupId = arguments?.getInt(GroupInfoFragmentKt.ARGS_KEY_GROUP_ID, 0) ?: 0
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.member_list_refresh)
        val list = view.findViewById<RecyclerView>(R.id.rv_member_list)
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Rows are bare TextViews built in code, padded in pixels (32 left and right, 24 top
            // and bottom); no row layout is inflated.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = members[position].user_nicename
            }

            override fun getItemCount(): Int = members.size
        }
        view.findViewById<View>(R.id.member_list_go_back).setOnClickListener { popFragment() }
        refresh.setOnLoadMoreListener { mViewModel.findGroupMemberList(groupId) }
        mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer {
            // Ends the load-more spinner started by the pull-up before the batch is added;
            // notifyDataSetChanged rebinds every row, not just the new ones.
            refresh.finishLoadMore()
            members.addAll(it)
            list.adapter?.notifyDataSetChanged()
        })
        // First request, made without a pull-up, so the list fills as soon as the page opens.
        mViewModel.findGroupMemberList(groupId)
    }
}
