/*
 * Shows a pull-to-refresh, four-column grid of candidate guests that the host can invite. The
 * query type comes from the fragment arguments. A refresh asks the view model to load users for
 * that type, the view model publishes them through its observable data, and the observer hands
 * them to the adapter. The adapter keeps the host's selection, which getSelectedUser reads back
 * for the caller.
 */
package com.belnelin.live.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.belnelin.common.base.BaseFragment
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.live.adapter.RInvitingGuestsAdapter
import com.belnelin.live.databinding.FragmentChildBeforeInvitingBinding
import com.belnelin.live.viewmodel.ChildBeforeInvitingViewModel

/**
 * 主播类 ： 邀请嘉宾界面子类
 */
class ChildBeforeInvitingFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so onActivityCreated relies on onCreateView having run first.
     */
    private lateinit var mBinding: FragmentChildBeforeInvitingBinding
    companion object {
        const val ARGS_KEY_FIND_TYPE = "args_find_type"
        //查询类型 推荐用户 7
        const val KEY_TYPE_RECOMMEND = 7
        //查询类型 关注我用户 8
        const val KEY_TYPE_LIKE_ME = 8
        //查询类型 群成员（包括好友） 9
        const val KEY_TYPE_GROUP = 9
        //查询类型 当前直播间 5
        const val KEY_TYPE_CUR_LIVE = 5
    }

    private val mAdapter: RInvitingGuestsAdapter by lazy {
        RInvitingGuestsAdapter()
    }
    /**
     * Scoped to this fragment, so each instance keeps its own loaded list for its own type.
     */
    private val mViewModel: ChildBeforeInvitingViewModel by lazy {
        ViewModelProviders.of(this).get(
            ChildBeforeInvitingViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentChildBeforeInvitingBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to recommended users (7) both when the key is missing and when there are no
        // arguments at all.
        val type = arguments?.getInt(ARGS_KEY_FIND_TYPE,KEY_TYPE_RECOMMEND)?:KEY_TYPE_RECOMMEND
        mBinding.apply {
            // 数据监听
            mViewModel.liveObservableData.observe(this@ChildBeforeInvitingFragment, Observer {users->
                mAdapter.setData(users)
                // Runs on every emission, so each reload installs a fresh grid manager and
                // reattaches the same adapter.
                recyclerViewId.layoutManager = GridLayoutManager(this@ChildBeforeInvitingFragment.context,4)
                recyclerViewId.adapter = mAdapter
            })
            // 刷新事件监听
            smartRefreshLayoutId.setOnRefreshListener {
                mViewModel.findInvitingData(smartRefreshLayoutId,type)
            }
            // The listener is registered first so that the refresh started here goes through it
            // and loads the first page.
            smartRefreshLayoutId.autoRefresh()
        }
    }

    /**
     * 获取选择的邀请好友数据
     */
    fun getSelectedUser(callBack: ((List<OtherUserInfoData>)->Unit)){
        mAdapter.getSelectedInviting { callBack(it) }
    }
}
