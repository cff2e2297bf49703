/*
 * Shows invitable users as square cards and tracks which are marked through each item's isInvite
 * flag. Holders receive the shared width and, on click, call selectedInvitingByPosition, which
 * flips the flag and rebinds that row; getSelectedInviting then gathers the flagged items.
 */
package com.belnelin.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.belnelin.common.base.BaseRecyclerViewAdapterKt
import com.belnelin.coremodel.datamodel.http.common.DensityUtil
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.live.R
import com.belnelin.live.adapter.holder.RInvitingGuestsHolder
import com.belnelin.live.databinding.ItemInvitingGuestsBinding

class RInvitingGuestsAdapter : BaseRecyclerViewAdapterKt<OtherUserInfoData, RInvitingGuestsHolder>() {


    //计算Item宽高
    val mItemWidth: Int by lazy {
        val width = DensityUtil.getScreenWidth(mContext) shr 2//4等分
        width - DensityUtil.dip2px(mContext, 16f)
    }

    override fun onCreateView(parent: ViewGroup, viewType: Int): RInvitingGuestsHolder {
        val binding = DataBindingUtil.inflate<ItemInvitingGuestsBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_inviting_guests,
            parent, false
        )
        return RInvitingGuestsHolder(binding, this, mItemWidth)
    }

    fun selectedInvitingByPosition(position: Int) {
        data.forEachIndexed{ index, item ->
            if(index == position) {
                item.isInvite = !item.isInvite
            }
        }
        // This is called even when no index matched, in which case no flag changed.
        notifyItemChanged(position)
    }

    fun getSelectedInviting(callBack: (List<OtherUserInfoData>) -> Unit) {
        // Keeps data order; the callback runs at once and gets an empty list if nothing is
        // flagged.
        val list = arrayListOf<OtherUserInfoData>()
        data.forEach {
            if (it.isInvite) {
                list.add(it)
            }
        }
        callBack.invoke(list)
    }
}
