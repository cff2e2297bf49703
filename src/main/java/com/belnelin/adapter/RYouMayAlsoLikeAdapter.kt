/*
 * Creates an RYouMayAlsoLikeHolder for each user row with this adapter attached. The base class
 * binds the user and the clicks, and this adapter then flushes the binding so the row is current
 * at once.
 */
package com.belnelin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belnelin.adapter.holder.RYouMayAlsoLikeHolder
import com.belnelin.common.base.BaseRecyclerViewAdapterKt
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.databinding.ItemYouMayAlsoBinding

/** The "you may also like" page's rows (item_you_may_also): the users live now. */
class RYouMayAlsoLikeAdapter : BaseRecyclerViewAdapterKt<OtherUserInfoData, RYouMayAlsoLikeHolder>() {

    override fun onCreateView(parent: ViewGroup, viewType: Int): RYouMayAlsoLikeHolder =
        RYouMayAlsoLikeHolder(ItemYouMayAlsoBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: RYouMayAlsoLikeHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.mBinding.executePendingBindings()
    }
}
