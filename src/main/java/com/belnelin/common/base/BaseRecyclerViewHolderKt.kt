package com.belnelin.common.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Base of the list rows of a [BaseRecyclerViewAdapterKt]: binds an entity and its clicks at a position. */
abstract class BaseRecyclerViewHolderKt<T, B : ViewDataBinding>(binding: B, adapter: RecyclerView.Adapter<*>) :
    RecyclerView.ViewHolder(binding.root) {

    val mContext: Context = binding.root.context

    abstract fun setDataBinding(entity: T, position: Int)

    abstract fun onDataBindingClickListener(entity: T, position: Int)
}
