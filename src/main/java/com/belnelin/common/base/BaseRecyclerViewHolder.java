/*
 * Holders subclass this and take mContext from the binding's root. They implement the two abstract
 * hooks that the adapters call on each bind: setBindingData, then setOnItemClickListener.
 */
package com.belnelin.common.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the list rows that bind an entity through their binding B, for adapter A. */
public abstract class BaseRecyclerViewHolder<T, B extends ViewDataBinding, A> extends RecyclerView.ViewHolder {

    protected final Context mContext;

    public BaseRecyclerViewHolder(B binding, A adapter) {
        super(binding.getRoot());
        mContext = binding.getRoot().getContext();
    }

    public abstract void setBindingData(T entity);

    public abstract void setOnItemClickListener(T entity);
}
