/*
 * Builds an RMessageHolder for each session row, giving it this adapter, and leaves binding to the
 * base class, which shows the session and wires its clicks.
 */
package com.belnelin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belnelin.adapter.holder.RMessageHolder
import com.belnelin.common.base.BaseRecyclerViewAdapterKt
import com.belnelin.databinding.ItemMsgBinding
import com.belnelin.openfire.entity.Session

/** The messages tab's session rows (item_msg). */
class RMessageAdapter : BaseRecyclerViewAdapterKt<Session, RMessageHolder>() {

    override fun onCreateView(parent: ViewGroup, viewType: Int): RMessageHolder =
        RMessageHolder(ItemMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: RMessageHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after super's bind, so a recycled row shows the new session at once.
        holder.mBinding.executePendingBindings()
    }
}
