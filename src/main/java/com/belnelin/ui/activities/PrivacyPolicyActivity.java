/*
 * Builds its view in code rather than from a layout: a title above a ScrollView holding the policy
 * text, stacked in a vertical LinearLayout.
 */
package com.belnelin.ui.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnelin.R;
import com.belnelin.common.base.BaseActivity;

/** The privacy policy, as text. */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16dp to pixels, and the int cast drops any fraction. At density 2.0 this gives
        // 32px; at 1.75 it gives 28.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(this);
        title.setPadding(padding, padding, padding, 0);
        // Without a unit, setTextSize reads 18 as sp.
        title.setTextSize(18);
        title.setText(R.string.privacy_policy_title);
        TextView text = new TextView(this);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.privacy_policy_content);
        ScrollView scroll = new ScrollView(this);
        // Only the body scrolls; the title stays fixed at the top.
        scroll.addView(text);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title);
        page.addView(scroll);
        setContentView(page);
    }
}
