/*
 * Creates an RBlindDataBlindHolder per row from the item_blind_data_blind binding, handing it this
 * adapter. On each bind the holder shows the room and sets its click for that room.
 */
package com.belnelin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnelin.adapter.holder.RBlindDataBlindHolder
import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.databinding.ItemBlindDataBlindBinding
import com.belnelin.viewmodel.entities.LiveBlindEntity

/** The blind-date rooms live now (item_blind_data_blind), two to a row; a live one opens as audience. */
class RBlindDataBlindAdapter : BaseRecyclerAdapter<LiveBlindEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = RBlindDataBlindHolder(ItemBlindDataBlindBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
        // Runs once per holder, when it is made, with the screen width in pixels and 0; binding
        // does not call it again.
        holder.calculationItemHeight(parent.resources.displayMetrics.widthPixels, 0)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = mDatas[position]
        (holder as RBlindDataBlindHolder).setBindingData(entity)
        holder.setOnItemClickListener(entity)
        // mBinding may be null, in which case the flush is skipped.
        holder.mBinding?.executePendingBindings()
    }
}
