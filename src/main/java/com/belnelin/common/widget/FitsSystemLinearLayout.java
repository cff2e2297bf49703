/*
 * Adds no behaviour to LinearLayout; the three constructors let the layout be created in code or
 * inflated from XML.
 */
package com.belnelin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The chat screens' input bar (activity_single_chat, activity_group_chat): a LinearLayout that is
 * inflated from XML and otherwise behaves as one; its window-inset handling is the framework's.
 */
public class FitsSystemLinearLayout extends LinearLayout {

    public FitsSystemLinearLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument constructor for XML.
     */
    public FitsSystemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitsSystemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
