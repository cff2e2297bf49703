/*
 * Gates both touch hooks behind one flag set by setScrollable; when it is false they return false
 * at once, so neither interception nor dragging reaches ViewPager.
 */
package com.belnelin.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be switched off (setScrollable(false)); pages still change by code. */
public class MyViewPager extends ViewPager {
    private boolean mScrollable = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && skips the super call when swiping is off, so the pager never claims the gesture and
        // touches stay with its children.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }
}
