/*
 * Inflates each gift row through its generated binding and keeps that binding in GiftHolder.
 * Binding a row then only sets its usergift variable, and the layout's expressions fill the views.
 */
package com.belnelin.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common.base.BaseRecyclerAdapter;
import com.belnelin.coremodel.datamodel.http.entities.OtherUserGiftInfoData;
import com.belnelin.databinding.ItemOtherUserGiftsBinding;

/** The gifts another user received, one icon per gift kind (item_other_user_gifts). */
public class OtherUserGiftsAdapter extends BaseRecyclerAdapter<OtherUserGiftInfoData> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOtherUserGiftsBinding binding = ItemOtherUserGiftsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GiftHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only GiftHolders.
        ItemOtherUserGiftsBinding binding = ((GiftHolder) holder).binding;
        binding.setUsergift(getmDatas().get(position));
        // Applies the variable now instead of on the next frame, so a recycled row never shows its
        // previous gift for a frame.
        binding.executePendingBindings();
    }

    private static class GiftHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind reaches the views without looking them up again.
         */
        final ItemOtherUserGiftsBinding binding;

        GiftHolder(ItemOtherUserGiftsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
