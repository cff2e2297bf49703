/*
 * Binds the single chat's Msg list to RSingleChatHolder rows and keeps the chat partner's info,
 * which a holder reads when the user recalls one of their own messages.
 */
package com.belnelin.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnelin.common.base.BaseRecyclerViewAdapterKt
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.im.databinding.ItemSingleChatBinding
import com.belnelin.openfire.entity.Msg
import com.belnelin.ui.activitys.SingleChatActivity
import com.belnelin.ui.adapter.holder.RSingleChatHolder

/**
 * The single chat's messages, oldest first, over the screen's own list (mMsgRecord). Made once the screen's
 * binding exists, it puts itself and a vertical layout manager on the screen's message list.
 */
class RSingleChatAdapter(data: MutableList<Msg>, activity: SingleChatActivity) :
    BaseRecyclerViewAdapterKt<Msg, RSingleChatHolder>() {
    val TAG: String = RSingleChatAdapter::class.java.simpleName

    // 聊天对象的信息（撤回消息时用）
    var mOtherUserInfoData: OtherUserInfoData? = null
        private set

    /**
     * mContext is set first because onCreateView inflates every row from it.
     */
    init {
        mContext = activity
        setData(data)
        activity.mBinding.recyclerViewMsgId.layoutManager = LinearLayoutManager(activity)
        activity.mBinding.recyclerViewMsgId.adapter = this
    }

    /**
     * Until this is called, mOtherUserInfoData stays null, and a recall from the long-click menu
     * ends in the failure toast instead of reaching MessageCommon.
     */
    fun setOtherUserInfoData(otherUserInfoData: OtherUserInfoData?) {
        mOtherUserInfoData = otherUserInfoData
    }

    /**
     * Every row uses the same outer item layout. The bubble for the message's type is added when
     * the row is bound, so no view type is needed here.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RSingleChatHolder {
        val binding = ItemSingleChatBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return RSingleChatHolder(binding, this)
    }
}
