/*
 * Shows members as bare avatar images built in code rather than inflated. Each holder is a square,
 * center-cropped ImageView. Each bind loads the member's avatar with Glide and sets the nickname
 * as the content description.
 */
package com.belnelin.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnelin.coremodel.datamodel.http.common.DensityUtil
import com.belnelin.coremodel.datamodel.http.entities.MemberData

/** The group info page's member avatars (the page hands it at most five); each says its member's name. */
class GroupMemberAvatarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * addDataAll only appends, so members passed again appear twice.
     */
    val data: MutableList<MemberData> = ArrayList()

    /** Adds these members after the ones shown. */
    fun addDataAll(members: List<MemberData>) {
        data.addAll(members)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // One pixel size from DensityUtil.dip2px for 48, used for both width and height, so every
        // avatar is square.
        val size = DensityUtil.dip2px(parent.context, 48f)
        val avatar = ImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(avatar) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val member = data[position]
        holder.itemView.contentDescription = member.userNicename
        // Glide.with(itemView) ties the load to the view, and into() drops any earlier request on
        // a recycled view, so a reused cell does not get a previous member's picture late.
        Glide.with(holder.itemView).load(member.avatar).into(holder.itemView as ImageView)
    }

    override fun getItemCount(): Int = data.size
}
