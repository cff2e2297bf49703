// Stand-in for DiscussionAvatarView: a horizontal row for avatars; the app only uses it as a type.
package com.discussionavatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DiscussionAvatarView extends LinearLayout {
    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
