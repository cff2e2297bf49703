/*
 * Keeps the row's binding and its adapter, so subclasses fill the binding in setDataBinding and
 * report clicks through mBaseAdapter.onItemClick. BaseRecyclerViewAdapterKt calls the two hooks in
 * that order on every bind.
 */
package com.belnelin.common.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the lists' holders: one row's binding; setDataBinding shows a row, onDataBindingClickListener wires its
 * clicks. mContext is the row view's context.
 */
public abstract class BaseRecyclerViewHolderKt<E, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final Context mContext;
    /**
     * Fixed for the holder's lifetime; every bind reuses it for a new row.
     */
    protected final B mDataBinding;
    protected final BaseRecyclerViewAdapterKt<E, ?> mBaseAdapter;

    public BaseRecyclerViewHolderKt(B binding, BaseRecyclerViewAdapterKt<E, ?> adapter) {
        super(binding.getRoot());
        mDataBinding = binding;
        mBaseAdapter = adapter;
        mContext = binding.getRoot().getContext();
    }

    public abstract void setDataBinding(E entity, int position);

    public abstract void onDataBindingClickListener(E entity, int position);
}
