package com.belnelin.live.util;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.belnelin.live.viewmodel.entities.LiveReceiveGiftBean;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Plays a received or sent gift over the room: a GIF animation (gitType 0) in the GIF view, any
 * other in the SVGA view, each shown for SHOW_MILLIS and then hidden again.
 */
public class LiveGiftAnimPresenter2 {
    private static final long SHOW_MILLIS = 3000;

    private final Context mContext;
    private final View mParent;
    private final GifImageView mGifImageView;
    private final SVGAImageView mSvgaImageView;

    public LiveGiftAnimPresenter2(Context context, View parent, GifImageView gifImageView, SVGAImageView svgaImageView) {
        mContext = context;
        mParent = parent;
        mGifImageView = gifImageView;
        mSvgaImageView = svgaImageView;
    }

    public void showGiftAnim(LiveReceiveGiftBean bean) {
        if (bean.getGif() != 1) return;
        final View view;
        if (bean.getGitType() == 0 && mGifImageView != null) {
            Glide.with(mContext).asGif().load(bean.getGifUrl()).into(mGifImageView);
            view = mGifImageView;
        } else if (mSvgaImageView != null) {
            view = mSvgaImageView;
        } else {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.postDelayed(() -> view.setVisibility(View.GONE), SHOW_MILLIS);
    }
}
