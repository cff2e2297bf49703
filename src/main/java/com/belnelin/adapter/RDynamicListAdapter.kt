/*
 * Inflates item_dynamic rows, binds each post into the layout's variables, and routes every click
 * the layout wires to clickListener into the base item listener. Inside each row a nested
 * RMineAlbumAdapter, rebuilt on every bind, shows the post's thumbs in a three-column grid.
 */
package com.belnelin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.coremodel.datamodel.http.entities.AlbumEntity
import com.belnelin.databinding.ItemDynamicBinding
import com.belnelin.viewmodel.entities.DynamicEntity

/**
 * The dynamics rows (item_dynamic) of my dynamics and of the friends' / recommended feeds. A click on any
 * clickable view of a row goes to the item-click listener with that view, the row's position and its post.
 * Serializable (BaseRecyclerAdapter): the lists hand it to the detail page in its arguments.
 */
class RDynamicListAdapter : BaseRecyclerAdapter<DynamicEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per holder, because a layout manager can belong to only one RecyclerView; the
        // grid then stays across rebinds.
        binding.recyclerViewNinePic.layoutManager = GridLayoutManager(parent.context, 3)
        return DynamicHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DynamicHolder).binding
        val entity = mDatas[position]
        binding.entityDynamic = entity
        binding.view = binding.root
        // The position is read at click time, so position and post match the row's current place;
        // NO_POSITION, which a row being removed reports, is ignored.
        binding.clickListener = View.OnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) mListener?.onItemClick(v, pos, mDatas[pos])
        }
        // Flushes the layout now, before the like count is written below, so the bound value
        // cannot overwrite that text on this pass.
        binding.executePendingBindings()
        // The post's photos, three to a row, each loaded as the API answers it.
        binding.recyclerViewNinePic.adapter = RMineAlbumAdapter().apply {
            // A null thumbs list gives no pictures. Each string becomes one AlbumEntity, so four
            // thumbs fill one row of three and start a second.
            getmDatas().addAll(entity.thumbs.orEmpty().map { AlbumEntity().apply { image = it } })
        }
        // A like answers the new count as numOfLike: once known it replaces the listed praiseCounts.
        entity.numOfLike?.let { binding.textIsLikeId.text = it.toString() }
    }

    /**
     * Keeps the binding so a bind reaches the layout directly.
     */
    class DynamicHolder(val binding: ItemDynamicBinding) : RecyclerView.ViewHolder(binding.root)
}
