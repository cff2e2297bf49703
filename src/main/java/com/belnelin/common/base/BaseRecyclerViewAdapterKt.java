/*
 * Rows live in mData, which is never null. Listeners accumulate in a list and are never removed.
 * Each bind calls the holder's setDataBinding and then onDataBindingClickListener, both with the
 * position at bind time.
 */
package com.belnelin.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Base of the lists' adapters: holds the rows (getData), builds each holder through onCreateView and has it bind
 * its row and its clicks; mContext is the list's context once the first holder is made. A click a holder passes
 * on reaches the listeners added with addOnItemClickListener as (view, row, position).
 */
public abstract class BaseRecyclerViewAdapterKt<E, VH extends BaseRecyclerViewHolderKt<E, ?>> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private List<E> mData = new ArrayList<>();
    private final List<Function3<View, E, Integer, Unit>> mItemClickListeners = new ArrayList<>();

    public List<E> getData() {
        return mData;
    }

    /** Shows these rows (the list itself is kept, not copied). */
    public void setData(List<E> data) {
        // A null argument becomes a fresh empty list, so getItemCount and addDataAll keep working.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Adds these rows after the rows shown. */
    public void addDataAll(List<E> data) {
        // Appends to whatever list setData kept, so that list must allow adding; an immutable one
        // throws UnsupportedOperationException.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addOnItemClickListener(Function3<View, E, Integer, Unit> listener) {
        // Each call adds another listener, so adding the same one twice makes it run twice per
        // click.
        mItemClickListeners.add(listener);
    }

    /** Hands a click on a row's view to the listeners. */
    public void onItemClick(View view, E entity, int position) {
        // Listeners run in the order they were added.
        for (Function3<View, E, Integer, Unit> listener : mItemClickListeners) {
            listener.invoke(view, entity, position);
        }
    }

    public abstract VH onCreateView(@NonNull ViewGroup parent, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the first parent only; it stays null until the first holder is made.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return onCreateView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        E entity = mData.get(position);
        // The position passed is the one at bind time, so a holder that stores it keeps a stale
        // value if rows move without a rebind.
        holder.setDataBinding(entity, position);
        holder.onDataBindingClickListener(entity, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
