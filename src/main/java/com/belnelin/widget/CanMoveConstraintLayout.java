/*
 * Lets a ConstraintLayout be dragged within its parent while leaving taps to its children. On
 * ACTION_DOWN onInterceptTouchEvent records where the gesture started, and it takes over the
 * stream once a move passes the touch slop. From then on onTouchEvent moves the layout by the
 * finger's raw displacement from that start. When no child consumes the down, onTouchEvent handles
 * the whole gesture itself and calls performClick on up if no drag happened. startGesture,
 * pastSlop and the dragging flag serve both paths.
 */
package com.belnelin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout the user can drag around inside its parent. A touch that moves past the
 * touch slop drags the layout (its children then get no click); a touch that does not is left to
 * the children, or taken as a click on the layout itself.
 */
public class CanMoveConstraintLayout extends ConstraintLayout {
    /**
     * Scaled touch slop in pixels; a move must go farther than this before the gesture counts as a
     * drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public CanMoveConstraintLayout(Context context) {
        this(context, null);
    }

    public CanMoveConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanMoveConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // Returning false lets the down reach the children, which keeps their clicks
                // working.
                return false;
            case MotionEvent.ACTION_MOVE:
                return pastSlop(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // Returning true claims the rest of the gesture, so the moves and the up that
                // follow arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pastSlop(ev)) {
                    // Raw screen coordinates are used because the event's view-relative
                    // coordinates shift as the layout itself moves. Example: the layout starts at
                    // x 100 with the finger down at raw 300; a move to raw 350 places it at 150.
                    moveTo(startX + ev.getRawX() - downRawX, startY + ev.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    /** Whether this gesture drags: it does from the first move farther than the touch slop on. */
    private boolean pastSlop(MotionEvent ev) {
        if (!dragging && Math.hypot(ev.getRawX() - downRawX, ev.getRawY() - downRawY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    /** Moves the layout to (x, y) in its parent, kept inside the parent's bounds. */
    private void moveTo(float x, float y) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Clamps to the range 0 to the parent's width minus this width. If the layout is wider
            // than its parent, that range is empty and max pins x to 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
