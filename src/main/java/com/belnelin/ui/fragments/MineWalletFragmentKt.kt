/*
 * Builds the wallet page through data binding: the binding is inflated in onCreateView and kept in
 * mBinding, then onViewCreated pads the included title bar, sets its title, installs this fragment
 * as the layout's click listener and binds a WalletEntity. Only the back button's id is acted on
 * in onClick; any other click the layout routes here is ignored.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnelin.R
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.databinding.FragmentMineWalletBinding
import com.belnelin.viewmodel.entities.WalletEntity

/**
 * 我的钱包 (fragment_mine_wallet). No endpoint serves a wallet, so it shows nothing earned and
 * nothing withdrawn; the withdraw entries have no action.
 */
class MineWalletFragmentKt : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentMineWalletBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMineWalletBinding.inflate(inflater, container, false)
        // The root takes in taps so they never reach the page beneath.
        mBinding?.root?.isClickable = true
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.let {
            it.includeTitle.layoutTitleBar.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
            it.includeTitle.textTitleTitle.setText(R.string.mine_wallet)
            it.clickListener = this
            // Fixed zero amounts; nothing later replaces this entity, so the page always shows
            // these values.
            it.wallet = WalletEntity().apply {
                coin = 0.0
                tx_money = 0.0
                txing_money = 0.0
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.click_title_go_back) popFragment()
    }
}
