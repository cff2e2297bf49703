/*
 * Handles the server's reply to a group gift request as an RxJava Consumer. On code 1 it posts a
 * sticky balance event and sends the gift message to the group; any other reply shows the server's
 * msg as a toast.
 */
package com.belnelin.ui.viewmodel

import com.belnelin.common.util.LogCommon
import com.belnelin.common.util.ToastUtils
import com.belnelin.coremodel.datamodel.http.entities.CommonResultEntity
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData
import com.belnelin.openfire.entity.EventBusGiftBalance
import com.belnelin.openfire.entity.GiftItem
import com.belnelin.openfire.smack.util.MessageGroupCommon

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

class GroupChatSendGiftConsumer(private val viewModel: GroupChatMsgGroupViewModel, private val groupInfoData: GroupInfoData, private val giftItem: GiftItem, private val sendCall: (GiftItem) -> Unit?) : Consumer<CommonResultEntity<GiftItem>> {

    override fun accept(result: CommonResultEntity<GiftItem>) {
        LogCommon.d(viewModel.TAG, "送礼物：$result")
        // A null data makes the comparison null, which is not 1, so that reply takes the failure
        // branch.
        if (result.data?.code == 1) {
            // The event is posted sticky, so an EventBus subscriber that registers later still
            // receives the last one.
            EventBus.getDefault().postSticky(EventBusGiftBalance("30"))

            // sendCall receives the original giftItem; the msgGroup the callback gets is not
            // passed on.
            MessageGroupCommon.sendMsgGroupGift(content = "", groupInfoData = groupInfoData, giftItem = giftItem)
            { msgGroup ->
                sendCall(giftItem)
            }
        } else {
            // When data is null, interpolation turns the toast text into "null".
            ToastUtils.showShortToast("${result.data?.msg}")
        }
    }
}
