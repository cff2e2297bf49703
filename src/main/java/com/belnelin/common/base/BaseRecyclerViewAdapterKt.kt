package com.belnelin.common.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Base of the list adapters whose rows are [BaseRecyclerViewHolderKt]s over [data]. */
abstract class BaseRecyclerViewAdapterKt<T, VH : BaseRecyclerViewHolderKt<T, *>> : RecyclerView.Adapter<VH>() {

    lateinit var mContext: Context
    val data: MutableList<T> = ArrayList()
    protected var onItemClick: ((View, T, Int) -> Unit)? = null

    abstract fun onCreateView(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        return onCreateView(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.setDataBinding(data[position], position)
        holder.onDataBindingClickListener(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    /** Shows [list] in place of the rows shown. */
    fun setData(list: List<T>) {
        if (list !== data) {
            data.clear()
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Adds [list] after the rows shown. */
    fun addDataAll(list: List<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addOnItemClickListener(listener: (View, T, Int) -> Unit) {
        onItemClick = listener
    }
}
