/*
 * Shows the recharge options as inflated rows and keeps one selected index, mSelected, which the
 * balance page reads through getLastCoinBean. Each bind paints its row with the selected or
 * unselected frame by comparing its position with mSelected. A tap moves mSelected and redraws
 * only the two rows involved.
 */
package com.belnelin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.common.base.BaseRecyclerAdapter;
import com.belnelin.common.bean.CoinBean;

/**
 * The recharge options (coins and price) of the balance page. One option is selected at a time,
 * the first until another is tapped; getLastCoinBean is the one a recharge buys.
 */
public class CoinDicAdapter extends BaseRecyclerAdapter<CoinBean> {

    private int mSelected = 0;

    /** The selected option, or null while there are none. */
    public CoinBean getLastCoinBean() {
        // With an empty list getItemCount is 0 and 0 < 0 fails, so null comes back instead of an
        // index error.
        return mSelected < getItemCount() ? getmDatas().get(mSelected) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_coin_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoinBean bean = getmDatas().get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.text_coin_dic_coin)).setText(bean.getCoin());
        ((TextView) item.findViewById(R.id.text_coin_dic_money))
                .setText(item.getContext().getString(R.string.coin_dic_money, bean.getMoney()));
        item.setBackgroundResource(position == mSelected
                ? R.drawable.bg_frame_shape_light_red_selected : R.drawable.bg_frame_shape_light_red_unselected);
        item.setOnClickListener(v -> {
            // The position is read at the tap, not captured at bind, so it follows the row after
            // others move. The old row is notified first to drop its frame, then the new one gains
            // it. Example: with 2 selected, tapping row 4 redraws 2 unselected and 4 selected.
            int old = mSelected;
            mSelected = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(mSelected);
        });
    }
}
