/*
 * Shows each group as one plain TextView made in code, holding its subject and member count.
 * setData copies the given list, so the caller's later edits do not reach the adapter.
 */
package com.belnelin.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData

/** A list of groups (joined or recommended): one row per group, its name and member count; a click goes to the listener. */
class RGroupListAdapter : BaseRecyclerAdapter<GroupInfoData>() {

    /** Shows these groups in place of the ones shown. */
    fun setData(data: List<GroupInfoData>) {
        mDatas = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Padding is in raw pixels, 32 left and right and 24 top and bottom, so it looks
            // smaller on denser screens.
            setPadding(32, 24, 32, 24)
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = mDatas[position]
        (holder.itemView as TextView).text = "${entity.subject}  ${entity.groupTotalNum}人"
        // The entity is the one bound here, while the position is read at the click.
        holder.itemView.setOnClickListener { mListener?.onItemClick(it, holder.adapterPosition, entity) }
    }
}
