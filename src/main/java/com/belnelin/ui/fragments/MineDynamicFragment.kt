/*
 * Shows a paged list of dynamic entries that MineDynamicViewModel fetches, with pull-to-refresh
 * and load-more driven by the smart refresh layout. Each page the view model publishes on
 * liveObservableData is appended to mDataList and announced to the adapter. A refresh resets the
 * page counter and empties the list before fetching again. Row clicks toggle a like through
 * HttpApi, open DeleteDynamicDialog, or open DynamicDetailsFragmentKt, while onClick handles the
 * back and release buttons.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnelin.R
import com.belnelin.adapter.RDynamicListAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.datamodel.http.entities.UserInfoData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentMineDynamicBinding
import com.belnelin.service.HttpApi
import com.belnelin.ui.dialog.DeleteDynamicDialog
import com.belnelin.viewmodel.MineDynamicViewModel
import com.belnelin.viewmodel.entities.DynamicEntity
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.fragment_mine_dynamic.*

/**
 * 功能描述：我的动态
 */
class MineDynamicFragmentKt : BaseFragment(), View.OnClickListener {

    // Created on first use, so it is not touched until the list is set up after the view exists.
    private val mViewModel: MineDynamicViewModel by lazy { ViewModelProviders.of(this).get(MineDynamicViewModel::class.java) }

    private val mAdapter: RDynamicListAdapter by lazy { RDynamicListAdapter() }
    // Holds every loaded row; appended per page and cleared on refresh.
    private val mDataList = ArrayList<DynamicEntity>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentMineDynamicBinding>(inflater, R.layout.fragment_mine_dynamic, container, false).apply {
            // A clickable root consumes touches, so taps on this screen do not reach views
            // underneath it.
            root.isClickable = true
            clickListener = this@MineDynamicFragmentKt

            titleId.layoutParams = (titleId.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Pushes the title down by the status bar height so it is not drawn under the
                // status bar.
                topMargin = StatusBarCommon.findStatusBarHeight(mActivity)
            }
            entityUserInfo  = Hawk.get<UserInfoData>("user_info")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDynamicList()
    }

    private fun setUpDynamicList() {
        mAdapter.addDatas(mDataList)
        recyclerViewDynamicId.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewDynamicId.itemAnimator = DefaultItemAnimator()
        recyclerViewDynamicId.adapter = mAdapter
        // Observing with viewLifecycleOwner ties the observer to this view, so it is removed when
        // the view is destroyed.
        mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer {
            mDataList.addAll(it)
            // The start index assumes itemCount already counts the new rows: with 15 items after 5
            // arrive, the range 10 to 14 is inserted.
            mAdapter.notifyItemRangeInserted(mAdapter.itemCount - it.size, it.size)
        })
        smartRefreshLayoutId.run {
            setOnRefreshListener {
                // The size is read before clearing so the removal notice covers all old rows, for
                // example 20 rows gives range 0 to 19.
                val size = mDataList.size
                // Restarts paging from the first page for the fetch below.
                mViewModel.curPage = 0
                mDataList.clear()
                mAdapter.notifyItemRangeRemoved(0, size)
                mViewModel.findMineDynamicDataList(smartRefreshLayoutId)
            }
            setOnLoadMoreListener {
                mViewModel.findMineDynamicDataList(smartRefreshLayoutId)
            }
            // Initial load when the list is first set up.
            mViewModel.findMineDynamicDataList(smartRefreshLayoutId)
        }
        mAdapter.addOnItemClickListener(object : BaseRecyclerAdapter.onItemClickListener<DynamicEntity> {
            override fun onItemClick(view: View?, position: Int, entity: DynamicEntity?) {
                when (view?.id) {
                    R.id.clickInputLikeId -> {
                        // No request is sent when the entry has no id.
                        entity!!.id?.let {
                            HttpRetrofitRequest.retrofit(HttpApi::class.java)
                                    .addClickLikeToDynamic(it)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe({ baseEntity ->
                                        // 点赞成功回调
                                        entity.finClickLike = !entity.finClickLike
                                        // The like count comes from the server response rather
                                        // than being computed locally.
                                        entity.numOfLike = baseEntity.data.numOfLike
                                        // The toast is chosen by whether the server message
                                        // contains the like wording.
                                        showToast(if (baseEntity.msg.contains("点赞")) "点赞成功" else "取消点赞")
                                        mAdapter.setData(position, entity)
                                        mAdapter.notifyItemChanged(position, entity)
                                    }, {
                                        // 点赞失败回调: nothing changed on the server, so the row stays as it is
                                        showToast("操作失败")
                                    })
                        }
                    }
                    R.id.clickInputLikeId2 -> {
                    }
                    R.id.click_go_more -> {
                        // The dialog gets 0 as the id when the entry or its id is null.
                        newKtDialogFragmentAndShow<DeleteDynamicDialog>(Bundle().apply {
                            putInt("dynamicId", entity?.id
                                    ?: 0)
                        })
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putSerializable("args_key_de", entity)
                        bundle.putBoolean("isDynamicOthers", true)
                        bundle.putSerializable("DynamicAdapter", mAdapter)
                        bundle.putInt("position", position)
                        // Falls back to true both when this fragment has no arguments and when the
                        // clickable key is absent.
                        bundle.putBoolean("isclickable", arguments?.getBoolean("clickable", true)
                                ?: true)
                        showKtFragment<DynamicDetailsFragmentKt>(R.id.main_fragment_container, bundle)
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clickGoBackId -> {
                mActivity.supportFragmentManager.popBackStack()
            }
            R.id.clickReleaseDynamicId -> {
                showKtFragment<DynamicReleaseFragmentKt>(R.id.main_fragment_container, Bundle())
            }
        }
    }
}
