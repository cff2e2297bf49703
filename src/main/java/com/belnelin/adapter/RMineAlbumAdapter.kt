/*
 * Each picture is an ImageView made in code and filled by Glide from the entry's image. A tap
 * reports the position at the moment of the tap and the entry bound to the row.
 */
package com.belnelin.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.coremodel.datamodel.http.entities.AlbumEntity

/** A picture grid (the Mine tab's album, a dynamic's photos): one picture per item; a tap goes to the item click listener. */
class RMineAlbumAdapter : BaseRecyclerAdapter<AlbumEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 100 dp in pixels, truncated: density 2.625 gives 262 and density 3 gives 300. The width
        // follows the grid cell.
        val size = (parent.resources.displayMetrics.density * 100).toInt()
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val album = mDatas[position]
        // Glide.with(image) ties the request to the view, and into() cancels the request a
        // recycled cell had.
        val image = holder.itemView as ImageView
        // The server answers each picture as its whole URL.
        Glide.with(image).load(album.image).into(image)
        image.setOnClickListener { mListener?.onItemClick(it, holder.adapterPosition, album) }
    }
}
