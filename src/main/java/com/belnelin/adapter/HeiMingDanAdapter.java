/*
 * Binds each blacklisted user's avatar and nickname into an inflated item_heimingdan row and wires
 * its remove control to a RemoveBlacklistDialog. The dialog gets the row user's uid in its
 * arguments. It is shown through the child fragment manager of whichever fragment holds the list,
 * so it belongs to that page rather than to the activity.
 */
package com.belnelin.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.R;
import com.belnelin.common.base.BaseRecyclerAdapter;
import com.belnelin.common.extension.DataBindingAdapterKt;
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData;
import com.belnelin.ui.dialog.RemoveBlacklistDialog;

/**
 * The blacklist's rows: avatar and nickname, and the way to take the user off the list (a dialog
 * over the list's page asks first).
 */
public class HeiMingDanAdapter extends BaseRecyclerAdapter<OtherUserInfoData> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_heimingdan, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OtherUserInfoData user = getmDatas().get(position);
        View item = holder.itemView;
        DataBindingAdapterKt.loadImageForUrl((ImageView) item.findViewById(R.id.img_heimingdan_avatar), user.getAvatar());
        ((TextView) item.findViewById(R.id.text_heimingdan_nickname)).setText(user.getUser_nicename());
        // The listener captures the user of this bind, so the uid sent is the one the row shows;
        // each rebind replaces the listener.
        item.findViewById(R.id.click_remove_blacklist).setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putInt("args_key_user_id", user.getUid());
            RemoveBlacklistDialog dialog = new RemoveBlacklistDialog();
            dialog.setArguments(args);
            // FragmentManager.findFragment throws when the view is not inside a fragment, so the
            // list must be hosted by one. The class name is the tag.
            dialog.show(FragmentManager.findFragment(v).getChildFragmentManager(), RemoveBlacklistDialog.class.getName());
        });
    }
}
