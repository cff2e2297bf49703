/*
 * Shows the user's coin balance and a three-column grid of recharge options, and starts a recharge
 * through one of two payment builders. onViewCreated binds the layout, makes the view model a
 * lifecycle observer, requests the options and the balance, and observes both results. Options are
 * appended to the adapter, and a balance result fills the balance text and ends any
 * pull-to-refresh. Pull-to-refresh empties the grid and repeats both requests. Choosing a payment
 * method pays for the adapter's current option once the needed app is found, and a successful
 * payment requests the balance again.
 */
package com.belnelin.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.belnelin.R
import com.belnelin.adapter.CoinDicAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.util.MetaUtils
import com.belnelin.common.util.ResourcesUtils
import com.belnelin.common.util.StatusBarCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.entities.ConfigData
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentUserCoinBinding
import com.belnelin.viewmodel.UserCoinViewModel
import com.belnelin.zhaixing.pay.PayCallback
import com.belnelin.zhaixing.pay.ali.AliPayBuilder
import com.belnelin.zhaixing.pay.wx.WxPayBuilder
import com.orhanobut.hawk.Hawk

@Route(path = "/app/UserCoinFragmentKt")
class UserCoinFragmentKt : BaseFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_coin, container, false).apply {
            // Consumes taps on empty areas so they do not fall through to views beneath this
            // fragment.
            isClickable = true
        }
    }

    /**
     * Null until onViewCreated binds the inflated view, which is why every use goes through a safe
     * call.
     */
    private var mBinding: FragmentUserCoinBinding? = null

    /**
     * Created on first access; onViewCreated adds it as a lifecycle observer before any request is
     * made.
     */
    private val mViewModel: UserCoinViewModel by lazy {
        ViewModelProviders.of(this)[UserCoinViewModel::class.java]
    }

    private val mAdapter = CoinDicAdapter()
    private var rechargeType: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DataBindingUtil.bind(view)
        lifecycle.addObserver(mViewModel)
        mBinding?.run {
            val fullTextStr = tvRechargeAgreement?.text.toString()
            val agreementText = SpannableStringBuilder(fullTextStr)
            val foregroundColorSpan = ForegroundColorSpan(ResourcesUtils.getColor(R.color.dark_gold))
            // Colours characters 7 to 16 of the agreement text (end index 17 is exclusive); the
            // text must be at least 17 characters long for setSpan to accept this range.
            agreementText.setSpan(foregroundColorSpan, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvRechargeAgreement?.text = agreementText

            // Top padding equal to the status bar height keeps the title bar below the status bar.
            includeTitle.layoutTitleBar.setPadding(0, StatusBarCommon.findStatusBarHeight(mActivity), 0, 0)
            includeTitle.textTitleTitle.setText(R.string.value_balance)

            setClickListener(this@UserCoinFragmentKt)

            rvCoinDic.layoutManager = GridLayoutManager(mActivity, 3)
            rvCoinDic.adapter = mAdapter

            smartRefreshLayout.setOnRefreshListener {
                // Empties the grid before the reload, because the dictionary result is appended
                // and would otherwise add a second copy of the options.
                mAdapter.notifyItemRangeRemoved(0, mAdapter.itemCount)
                mAdapter.getmDatas()?.clear()

                mViewModel.getUserCoinDic()
                mViewModel.getUserBalance()
            }

            mViewModel.getUserCoinDic()
            mViewModel.getUserBalance()

            // addDatas appends, so the new block starts at the old count: with 3 items shown and 6
            // arriving, itemCount becomes 9 and positions 3 to 8 are announced.
            mViewModel.liveObservableData.observe(viewLifecycleOwner, Observer {
                mAdapter.addDatas(it)
                mAdapter.notifyItemRangeInserted(mAdapter.itemCount - it.size, it.size)
            })

            mViewModel.userCoinDataInfo.observe(viewLifecycleOwner, Observer {
                // Only the balance result ends the refresh spinner; the text shows the diamond of
                // the first laveDiamond entry.
                smartRefreshLayout.finishRefresh()
                tvBalance.text = it.laveDiamond?.getOrNull(0)?.diamond.toString()
            })

        }
    }


    /**
     * rechargeType records the chosen method, and the two backgrounds are swapped so exactly one
     * option looks selected; then the recharge of the selected option starts with that method.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.click_title_go_back ->
                mActivity.supportFragmentManager.popBackStack()
            view?.id == R.id.ll_pay_type_wx -> {
                rechargeType = "wx"
                mBinding?.llPayTypeWx?.setBackgroundResource(R.drawable.bg_frame_shape_light_red_selected)
                mBinding?.llPayTypeAli?.setBackgroundResource(R.drawable.bg_frame_shape_light_red_unselected)
                wxPay()
            }

            view?.id == R.id.ll_pay_type_ali -> {
                rechargeType = "ali"
                mBinding?.llPayTypeWx?.setBackgroundResource(R.drawable.bg_frame_shape_light_red_unselected)
                mBinding?.llPayTypeAli?.setBackgroundResource(R.drawable.bg_frame_shape_light_red_selected)
                aliPay()
            }

            view?.id == R.id.tv_recharge_agreement -> Unit
        }
    }

    private fun aliPay() {
        // Shows a toast and returns when the checked package is not installed, before any config
        // or coin option is read.
        if (!MetaUtils.isAppExist("com.eg.android.AlipayGphone")) {
            ToastUtils.showShortToast(R.string.coin_ali_not_install)
            return
        }

        val config = Hawk.get<ConfigData>("config")
        AliPayBuilder(mActivity).run {
            setCoinName(config.nameCoin)
            setCoinBean(mAdapter.getLastCoinBean()!!)
            setPayCallback(object : PayCallback {
                override fun onSuccess() {
                    // Requests the balance again so the shown value reflects the completed
                    // recharge.
                    mViewModel.getUserBalance()
                }

                override fun onFailed() {
                    ToastUtils.showShortToast(R.string.tips_charge_fail)
                }
            })
            pay()
        }
    }

    private fun wxPay() {
        if (!MetaUtils.isAppExist("com.tencent.mm")) {
            ToastUtils.showShortToast(R.string.coin_wx_not_install)
            return
        }

        // Falls back to "1" when no id is stored, so the empty check below only catches a stored
        // empty id.
        val mWxAppID: String = Hawk.get("wxAppId", "1")
        if (TextUtils.isEmpty(mWxAppID)) {
            ToastUtils.showShortToast("微信支付未接入")
            return
        }

        WxPayBuilder(mActivity, mWxAppID).run {
            // Pays for the coin option returned by the adapter's getLastCoinBean; success and
            // failure are handled as on the Ali path.
            coinBean = mAdapter.getLastCoinBean()!!
            payCallback = object : PayCallback {
                override fun onSuccess() {
                    mViewModel.getUserBalance()
                }

                override fun onFailed() {
                    ToastUtils.showShortToast(R.string.tips_charge_fail)
                }
            }
            pay()
        }
    }

}
