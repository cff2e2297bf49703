/*
 * Registers itself as a global-layout listener between start and release. On each pass it measures
 * the window's visible frame, and it keeps the last keyboard state for isSoftInputShowed.
 */
package com.belnelin.live.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.belnelin.live.interfaces.KeyBoardHeightChangeListener;

/**
 * Watches a screen's content view for the soft keyboard: after start(), every layout pass that
 * changes the visible height tells the listener the visible and keyboard heights.
 */
public class KeyBoardHeightUtil implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mContentView;
    private final KeyBoardHeightChangeListener mListener;
    private final Rect mRect = new Rect();
    /**
     * Starts at 0, so the first pass with a nonzero visible height always reports.
     */
    private int mLastVisibleHeight;
    private boolean mSoftInputShowed;

    public KeyBoardHeightUtil(Context context, View contentView, KeyBoardHeightChangeListener listener) {
        mContentView = contentView;
        mListener = listener;
    }

    public void start() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void release() {
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public boolean isSoftInputShowed() {
        return mSoftInputShowed;
    }

    @Override
    public void onGlobalLayout() {
        mContentView.getWindowVisibleDisplayFrame(mRect);
        int visibleHeight = mRect.height();
        // An unchanged height returns early, so the flag keeps its last value.
        if (visibleHeight == mLastVisibleHeight) return;
        mLastVisibleHeight = visibleHeight;
        // Example: a root height of 2000 and a visible bottom of 1200 give a keyboard of 800; a
        // bottom past the root height clamps to 0.
        int keyboardHeight = Math.max(0, mContentView.getRootView().getHeight() - mRect.bottom);
        mSoftInputShowed = keyboardHeight > 0;
        mListener.onKeyBoardHeightChanged(visibleHeight, keyboardHeight);
    }
}
