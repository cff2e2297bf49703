/*
 * Binds one group chat message row: it decides whether to show a time label from the gap to the
 * previous message, then fills a container with a self or other-party text bubble. Previous
 * messages come from the adapter's data list, and the current user's profile comes from the
 * adapter's lazily loaded userInfo.
 */
package com.belnelin.ui.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View

import com.belnelin.common.base.BaseRecyclerViewHolderKt
import com.belnelin.im.databinding.GroupChatHisMsgBinding
import com.belnelin.im.databinding.GroupChatSelfMsgBinding
import com.belnelin.im.databinding.ItemGroupChat2Binding
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.entity.MsgUserInfoData
import com.belnelin.openfire.smack.util.DateUtil
import com.belnelin.ui.adapter.RGroupChatAdapter

class RGroupChatHolder(var mBinding: ItemGroupChat2Binding,
                       var mAdapter: RGroupChatAdapter
) : BaseRecyclerViewHolderKt<MsgGroup,ItemGroupChat2Binding>(mBinding,mAdapter) {

    override fun setDataBinding(entity: MsgGroup, position: Int) {
        if (position == 0) {
            mBinding.textLastMsgTime.visibility = View.GONE
        } else {
            // Holders are reused, so the label is reset first; without this a recycled row could
            // keep an old time when a time is null.
            mBinding.textLastMsgTime.visibility = View.GONE
            // Relies on position - 1 being a valid index in the adapter's list, which holds for
            // any position above 0.
            val previousMsgTime = mAdapter.getData()[position - 1].sendTime
            val curMsgTime = entity.sendTime
            if (previousMsgTime != null && curMsgTime != null) {
                // sendTime strings are parsed with toLong, so a non-numeric value throws; the
                // thresholds below read the gap as milliseconds (300000, 600000, 86400000).
                val timeDifference: Long = curMsgTime.toLong() - previousMsgTime.toLong()

                // Example: a gap of 420000 (7 minutes) skips this branch and matches the next,
                // which shows the previous message's time via formatTimeX; a gap of exactly
                // 86400000 matches no branch and stays hidden.
                if(timeDifference < 5 * 60 * 1000){
                    mBinding.textLastMsgTime.visibility = View.GONE
                }

                else if(timeDifference < 10 * 60 * 1000){
                    mBinding.textLastMsgTime.visibility = View.VISIBLE
                    mBinding.textLastMsgTime.text = DateUtil.formatTimeX(previousMsgTime.toLong())
                }

                else if(timeDifference < 24 * 60 * 60 * 1000){
                    mBinding.textLastMsgTime.visibility = View.VISIBLE
                    mBinding.textLastMsgTime.text = DateUtil.formatTimeX(previousMsgTime.toLong())
                }

                else if(timeDifference > 24 * 60 * 60 * 1000){
                    mBinding.textLastMsgTime.visibility = View.VISIBLE
                    mBinding.textLastMsgTime.text = DateUtil.formatDateX(previousMsgTime.toLong())
                }
            }
        }

        // "N" marks the user's own message and "Y" a received one; any other value runs neither
        // handler.
        when (entity.ifReceive) {
            "N" -> sendMsgHandle(entity)
            "Y" -> receiveMsgHandle(entity)
        }

    }

    override fun onDataBindingClickListener(entity: MsgGroup, position: Int) {

    }

    @SuppressLint("SetTextI18n")
    private fun sendMsgHandle(entity: MsgGroup) {
        // Cleared because a reused holder may still carry a bubble from an earlier message.
        mBinding.msgLayoutContainer.removeAllViews();
        val data:MsgUserInfoData? = entity.msgUserInfoData
        // Overwrites the message's sender fields with the current user's cached profile, using ""
        // or 0 when it is missing; nothing is set if msgUserInfoData is null.
        data?.avatar = mAdapter.userInfo?.avatar ?: ""
        data?.userNickname = mAdapter.userInfo?.userNickname ?: ""
        data?.userAge = mAdapter.userInfo?.age ?: 0
        data?.userGender = mAdapter.userInfo?.sex ?: 0
        entity.msgUserInfoData = data
        // Only "msg_type_text" gets a bubble; other types leave the container empty.
        when (entity.msgType) {
            "msg_type_text" ->
            {
                val msgView = GroupChatSelfMsgBinding.inflate(LayoutInflater.from(mContext))
                msgView.entityMsgGroup= entity
                mBinding.msgLayoutContainer.addView(msgView.root)
            }
        }


    }

    @SuppressLint("SetTextI18n")
    private fun receiveMsgHandle(entity: MsgGroup) {
        mBinding.msgLayoutContainer.removeAllViews()
        when (entity.msgType) {
            "msg_type_text" -> {
                val msgView = GroupChatHisMsgBinding.inflate(LayoutInflater.from(mContext))
                msgView.entityMsgGroup = entity
                mBinding.msgLayoutContainer.addView(msgView.root)
            }
        }
    }

}
