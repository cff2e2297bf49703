/*
 * Each gifter becomes a plain, unpadded TextView built in code, showing the nickname and then the
 * sum paid. Clicking it reports that gifter to the base item listener.
 */
package com.belnelin.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData

/** The guardian list below the top three: one row per gifter, name and coins given. */
class RGuardianListAdapter : BaseRecyclerAdapter<OtherUserInfoData>() {

    /** Shows [data] itself, so later changes to that list are what the adapter shows. */
    fun setData(data: MutableList<OtherUserInfoData>) {
        mDatas = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row text is nickname and sum_pay separated by two spaces; a null in either shows as
        // the word null, as Kotlin templates render it.
        val entity = mDatas[position]
        (holder.itemView as TextView).text = "${entity.user_nicename}  ${entity.sum_pay}"
        // The position comes from the click, and the gifter is the one captured at bind.
        holder.itemView.setOnClickListener { mListener?.onItemClick(it, holder.adapterPosition, entity) }
    }
}
