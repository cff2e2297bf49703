/*
 * The class is Serializable, but the listener is transient, so a deserialized copy has no
 * listener. mDatas travels with the adapter and needs serializable items.
 */
package com.belnelin.common.base;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters over a data list. addDatas adopts the caller's list when the adapter has none yet
 * (lists that their screen fills in place keep working), and appends a page otherwise.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Serializable {

    protected List<T> mDatas;
    protected transient onItemClickListener<T> mListener;

    public interface onItemClickListener<T> {
        void onItemClick(android.view.View view, int position, T entity);
    }

    public void addOnItemClickListener(onItemClickListener<T> listener) {
        mListener = listener;
    }

    public void addDatas(List<T> datas) {
        if (mDatas == null) {
            mDatas = datas;
        } else if (datas != mDatas) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<T> getmDatas() {
        // Creates the list on first use so callers can fill it before addDatas; getItemCount stays
        // 0 without creating it.
        if (mDatas == null) mDatas = new ArrayList<>();
        return mDatas;
    }

    public void setData(int position, T entity) {
        getmDatas().set(position, entity);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
