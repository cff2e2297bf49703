/*
 * Holds the room's parent view and the two animation views, any of which may be null. showGiftAnim
 * first adds the chat line, then picks a view by gif and gitType, shows it and posts its own
 * hiding.
 */
package com.belnelin.live.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belnelin.live.R;
import com.belnelin.live.adapter.LiveChatAdapter;
import com.belnelin.live.viewmodel.entities.LiveReceiveGiftBean;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Plays a received or sent gift over the room: a GIF animation (gitType 0) in the GIF view, any
 * other in the SVGA view, each shown for SHOW_MILLIS and then hidden again; its chat line goes into the
 * room's chat list.
 */
public class LiveGiftAnimPresenter {
    private static final long SHOW_MILLIS = 3000;

    private final Context mContext;
    private final View mParent;
    private final GifImageView mGifImageView;
    private final SVGAImageView mSvgaImageView;

    public LiveGiftAnimPresenter(Context context, View parent, GifImageView gifImageView, SVGAImageView svgaImageView) {
        mContext = context;
        mParent = parent;
        mGifImageView = gifImageView;
        mSvgaImageView = svgaImageView;
    }

    public void showGiftAnim(LiveReceiveGiftBean bean) {
        // Every gift gets its chat line, including those that return below without an animation.
        insertChatLine(bean);
        // Only gif == 1 animates; any other value stops after the chat line.
        if (bean.getGif() != 1) return;
        final View view;
        // A gitType of 0 with no GIF view falls through to the SVGA view; with neither view
        // present, nothing is shown.
        if (bean.getGitType() == 0 && mGifImageView != null) {
            Glide.with(mContext).asGif().load(bean.getGifUrl()).into(mGifImageView);
            view = mGifImageView;
        } else if (mSvgaImageView != null) {
            view = mSvgaImageView;
        } else {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // The hiding runs through the same view's message queue once SHOW_MILLIS has passed.
        view.postDelayed(() -> view.setVisibility(View.GONE), SHOW_MILLIS);
    }

    /** The gift's chat line goes into the room's chat list (rv_msg_layout under the parent view). */
    private void insertChatLine(LiveReceiveGiftBean bean) {
        if (mParent == null || bean.getLiveChatBean() == null) return;
        RecyclerView chat = mParent.findViewById(R.id.rv_msg_layout);
        // Skipped unless the chat list exists and uses a LiveChatAdapter.
        if (chat != null && chat.getAdapter() instanceof LiveChatAdapter) {
            ((LiveChatAdapter) chat.getAdapter()).insertItem(bean.getLiveChatBean());
        }
    }
}
