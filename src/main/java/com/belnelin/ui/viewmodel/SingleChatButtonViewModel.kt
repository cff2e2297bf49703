/*
 * Connects the single chat screen's panel and text box to the shared input panel logic, and gives
 * its gift row a handler that buys the tapped gift for the peer. sendGift reads the peer from the
 * activity's SingleChatMsgViewModel, so that view model must have loaded the peer's profile; until
 * then a tap does nothing.
 */
package com.belnelin.ui.viewmodel

import android.app.Application
import com.belnelin.common.base.BaseActivity
import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.im.databinding.ActivitySingleChatBinding
import com.belnelin.openfire.entity.GiftItem
import com.belnelin.openfire.entity.Msg
import com.belnelin.ui.apis.HttpIMApi

/**
 * The single chat's input panel (ChatButtonViewModel). A tap on a gift buys it for the peer (API
 * User.NoLiveSendGift), then sends it as a gift message.
 */
class SingleChatButtonViewModel(application: Application) : ChatButtonViewModel(application) {

    fun setDataBinding(binding: ActivitySingleChatBinding) {
        setViews(binding.layoutExpressionPanel, binding.editTextInputMsgId)
    }

    /** Opens the gift row; a gift sent reaches call as its message. */
    fun openOrShutdownGift(activity: BaseActivity, call: (Msg) -> Unit) {
        openGiftRow(activity) { gift -> sendGift(activity, gift, call) }
    }

    private fun sendGift(activity: BaseActivity, gift: GiftItem, call: (Msg) -> Unit) {
        val msgViewModel = ViewModelProviders.of(activity).get(SingleChatMsgViewModel::class.java)
        val other = msgViewModel.liveDataUserInfo.value ?: return
        // Buys one of the gift; a peer without an id is sent as 0. On success,
        // SingleChatSendGiftConsumer gets the message view model, the peer, the gift and a
        // callback that forwards the sent message to call.
        mDisposable.add(HttpRetrofitRequest.retrofit(HttpIMApi::class.java)
            .sendGift(other.id ?: 0, gift.id, 1)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SingleChatSendGiftConsumer(msgViewModel, other, gift) { msg -> call(msg) }, { e ->
                LogCommon.e(TAG, "sendGift:${e.message}")
                ToastUtils.showShortToast(e.message)
            }))
    }
}
