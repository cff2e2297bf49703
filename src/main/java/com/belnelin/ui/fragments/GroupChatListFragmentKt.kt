/*
 * Shows two lists of groups from one SearchGroupChatDataViewModel, each with its own
 * RGroupListAdapter. The joined groups are replaced whole on each answer, while the recommended
 * ones are paged by recommendCurPage. Both lists share one item click that opens a group's info
 * page by its roomID. refresh resets the recommended paging to 0 and reloads both lists; it runs
 * once when the view is created and again on each pull-down.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnelin.R
import com.belnelin.adapter.RGroupListAdapter
import com.belnelin.common.base.ARouterUtil
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.common.extension.showKtFragmentArguments
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.viewmodel.SearchGroupChatDataViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The groups (fragment_group_chat_list, opened from the messages tab's search): the joined groups and the
 * recommended ones (SearchGroupChatDataViewModel). Pull to refresh reads both again (and so brings the stored
 * group sessions in line), pull up the next page of recommended groups. A group opens its info page
 * (route ARouterUtil.PATH_GROUP_INFO), where it is joined.
 */
class GroupChatListFragmentKt : BaseFragment() {

    private val mViewModel: SearchGroupChatDataViewModel by lazy {
        ViewModelProviders.of(this).get(SearchGroupChatDataViewModel::class.java)
    }

    private val mJoinedAdapter = RGroupListAdapter()
    private val mHotAdapter = RGroupListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_group_chat_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val srl = view.findViewById<SmartRefreshLayout>(R.id.group_list_refresh)
        // One listener serves both adapters, since a click only needs the group's roomID.
        val open = BaseRecyclerAdapter.onItemClickListener<GroupInfoData> { _, _, group -> openGroupInfo(group.roomID) }
        listOf(R.id.rv_joined_group to mJoinedAdapter, R.id.rv_hot_group to mHotAdapter).forEach { (id, adapter) ->
            view.findViewById<RecyclerView>(id).run {
                layoutManager = LinearLayoutManager(mActivity)
                this.adapter = adapter
            }
            adapter.addOnItemClickListener(open)
        }
        view.findViewById<View>(R.id.group_list_go_back).setOnClickListener { popFragment() }
        srl.setOnRefreshListener { refresh(srl) }
        // Load-more asks only for recommended groups; recommendCurPage is not reset here, so the
        // view model's counter picks the page.
        srl.setOnLoadMoreListener { mViewModel.findRecommendGroupList(srl) }
        // A null answer clears the joined list rather than keeping the old rows.
        mViewModel.joinedGroup.observe(viewLifecycleOwner, Observer { mJoinedAdapter.setData(it ?: emptyList()) })
        // The view model holds one page: the first replaces the rows, a later one adds to them.
        mViewModel.hotGroup.observe(viewLifecycleOwner, Observer {
            // A null page counts as empty: on the first page it clears the rows, and on a later
            // page it adds nothing.
            if (mViewModel.recommendCurPage <= 1) mHotAdapter.setData(it ?: emptyList()) else mHotAdapter.addDatas(it ?: emptyList())
        })
        // The first load runs as soon as the view exists, without a pull gesture.
        refresh(srl)
    }

    private fun refresh(srl: SmartRefreshLayout) {
        mViewModel.findJoinedGroupList(srl)
        // Reset before the call so the answer counts as a first page and replaces the recommended
        // rows.
        mViewModel.recommendCurPage = 0
        mViewModel.findRecommendGroupList(srl)
    }

    /**
     * If the route yields no fragment, or one that is not a BaseFragment, nothing opens; the group
     * id goes under GroupInfoFragmentKt.ARGS_KEY_GROUP_ID.
     */
    private fun openGroupInfo(groupId: Int) {
        (ARouterUtil.newFragment(ARouterUtil.PATH_GROUP_INFO) as? BaseFragment)?.let {
            mActivity.showKtFragmentArguments(it, R.id.main_fragment_container, Bundle().apply { putInt(GroupInfoFragmentKt.ARGS_KEY_GROUP_ID, groupId) })
        }
    }
}
