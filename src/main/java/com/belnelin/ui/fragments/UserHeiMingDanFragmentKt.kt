/*
 * Shows a blacklist screen whose list is filled from the view model's LiveData through
 * HeiMingDanObserver and reloaded by pull-to-refresh through HeiMingDanRefreshListener.
 * onViewCreated sets up the title bar, the list and both helpers, and then starts the first load.
 * conditionalLoading lets a caller set touId and start that same refresh path.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnelin.R
import com.belnelin.adapter.HeiMingDanAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.databinding.FragmentUserHeimingdanBinding
import com.belnelin.viewmodel.HeiMingDanViewModel
import com.belnelin.coremodel.viewmodel.ViewModelProviders

class UserHeiMingDanFragmentKt : BaseFragment(), View.OnClickListener {

    private var mBinding: FragmentUserHeimingdanBinding? = null
    /**
     * conditionalLoading sets this before a refresh starts; it is internal, so it can be reached
     * from the helper classes that receive this fragment.
     */
    internal var touId:Int?=0

    internal val mViewModel: HeiMingDanViewModel by lazy {
        ViewModelProviders.of(this)[HeiMingDanViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_heimingdan, container, false).apply {
            //用于屏蔽底层fragment的点击事件
            isClickable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DataBindingUtil.bind(view)
        mBinding?.run {
            includeTitle.layoutTitleBar.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
            includeTitle.textTitleTitle.setText(R.string.blacklist)
            setClickListener(this@UserHeiMingDanFragmentKt)

            val mAdapter = HeiMingDanAdapter()
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = mAdapter

            // The observer receives both the binding and the adapter, so result handling lives
            // outside this fragment.
            mViewModel.liveObservableData.observe(viewLifecycleOwner, HeiMingDanObserver(this, mAdapter))

            smartRefreshLayout.setOnRefreshListener(HeiMingDanRefreshListener(mAdapter, this@UserHeiMingDanFragmentKt))
            // The first load starts here; later loads come from pull-to-refresh.
            mViewModel.loadBlackList()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.click_title_go_back) {
            mActivity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Stores the id first and then lets autoRefresh start the pull-to-refresh flow. Before the
     * view is bound, the binding is null, so only the id is stored.
     */
    fun conditionalLoading(touid: Int) {
        this.touId = touid
        mBinding?.smartRefreshLayout?.autoRefresh()
    }

}
