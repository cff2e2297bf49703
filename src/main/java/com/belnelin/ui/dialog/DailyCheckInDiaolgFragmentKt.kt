/*
 * A dialog that lists the sign-in days passed in its arguments and calls the sign-in API when its
 * button is pressed. onCreateView inflates one row per SignInEntity into the days layout, and the
 * click leads to signIn. The request is held in mDisposable until the view is destroyed. Any reply
 * shows the server's message and closes the dialog; a failed request only prints its stack trace,
 * and the dialog stays open.
 */
package com.belnelin.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belnelin.R
import com.belnelin.common.base.BaseDialogFragment
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.service.HttpApi
import com.belnelin.viewmodel.entities.SignInEntity
import io.reactivex.disposables.CompositeDisposable

/**
 * 每日签到: shows the days in the "signInKey" argument (this week's up to today) and signs today
 * in through the API.
 */
class DailyCheckInDiaolgFragmentKt : BaseDialogFragment(), View.OnClickListener {
    private val TAG = DailyCheckInDiaolgFragmentKt::class.java.simpleName
    private val mDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_daily_check_in, container, false)
        // Without the argument the list is empty and no day rows are added.
        val signInList = arguments?.getParcelableArrayList<SignInEntity>("signInKey") ?: arrayListOf()
        val days = view.findViewById<LinearLayout>(R.id.layout_daily_check_in_days)
        signInList.forEach { sig ->
            val item = inflater.inflate(R.layout.item_daily_check_in, days, false)
            // The day and its coin reward fill the string's two placeholders in that order.
            item.findViewById<TextView>(R.id.text_daily_check_in_day).text =
                getString(R.string.daily_check_in_day, sig.day, sig.coin)
            // Signed wins over today: a day with isSign "1" reads as signed even when its isNow is
            // also "1".
            item.findViewById<TextView>(R.id.text_daily_check_in_state).text = when {
                sig.isSign == "1" -> getString(R.string.daily_check_in_signed)
                sig.isNow == "1" -> getString(R.string.daily_check_in_today)
                else -> getString(R.string.daily_check_in_unsigned)
            }
            days.addView(item)
        }
        view.findViewById<View>(R.id.click_daily_check_in_sign).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.click_daily_check_in_sign -> signIn()
        }
    }

    /** 签到 */
    private fun signIn() {
        mDisposable.add(
            HttpRetrofitRequest.retrofit(HttpApi::class.java)
                    .signIn()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe({
                LogCommon.d(TAG, "signIn:${it.data?.code} ${it.data?.msg}")
                // "签到成功", or "今日已签到" (code 1): either way today is signed.
                ToastUtils.showShortToast(it.data?.msg)
                // dismissAllowingStateLoss is used because the reply can arrive after the state
                // has been saved.
                dismissAllowingStateLoss()
            }, { it.printStackTrace() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops a reply still in flight, so its callback does not toast or dismiss after
        // the view is gone.
        mDisposable.clear()
    }
}
