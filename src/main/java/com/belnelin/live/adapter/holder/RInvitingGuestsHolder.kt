/*
 * Binds one invitable user as a square card and forwards clicks to the adapter. setDataBinding
 * sizes the card to the width passed in by the adapter and shows a selection drawable only while
 * isInvite is true. The click handler asks the adapter to toggle that flag, and the resulting
 * rebind runs setDataBinding again.
 */
package com.belnelin.live.adapter.holder

import androidx.core.content.ContextCompat

import com.belnelin.common.base.BaseRecyclerViewHolderKt
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.live.R
import com.belnelin.live.adapter.RInvitingGuestsAdapter
import com.belnelin.live.databinding.ItemInvitingGuestsBinding

class RInvitingGuestsHolder(
    var mBinding: ItemInvitingGuestsBinding,
    var mAdapter: RInvitingGuestsAdapter,
    var mItemWidth: Int
) : BaseRecyclerViewHolderKt<OtherUserInfoData, ItemInvitingGuestsBinding>(mBinding, mAdapter) {

    override fun setDataBinding(entity: OtherUserInfoData, position: Int) {
        val layoutParams = mBinding.cardViewId.layoutParams
        layoutParams.height = mItemWidth
        layoutParams.width = mItemWidth
        mBinding.cardViewId.layoutParams = layoutParams
        mBinding.cardViewId.radius = 18f
        //显示选中背景
        mBinding.judgeIsInviteId.background = if(entity.isInvite) {
            ContextCompat.getDrawable(mContext, R.drawable.bg_gender_line)
        } else {
            // Setting null is needed because a recycled view would otherwise keep the previous
            // row's highlight.
            null
        }
    }

    override fun onDataBindingClickListener(entity: OtherUserInfoData, position: Int) {
        itemView.setOnClickListener {
            mAdapter.selectedInvitingByPosition(position)
        }
    }
}
