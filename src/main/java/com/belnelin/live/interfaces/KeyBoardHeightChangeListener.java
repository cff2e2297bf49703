/*
 * Callback pair: height updates from the keyboard watcher, and a query for whether the keyboard is
 * showing.
 */
package com.belnelin.live.interfaces;

/** Told by KeyBoardHeightUtil when the soft keyboard opens, resizes or closes. */
public interface KeyBoardHeightChangeListener {
    void onKeyBoardHeightChanged(int visibleHeight, int keyboardHeight);

    boolean isSoftInputShowed();
}
