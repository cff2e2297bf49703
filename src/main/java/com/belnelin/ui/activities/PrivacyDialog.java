/*
 * A plain Dialog set up in its constructor with only two things: the dialog_privacy content view
 * and cancelling turned off. All text and button handling is left to the code that creates it.
 */
package com.belnelin.ui.activities;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.belnelin.R;

/**
 * The privacy-consent dialog: its content (tv_privacy_tips, btn_exit, btn_enter) exists from construction, so the
 * caller fills it and sets the buttons before or after show(). Only the buttons close it.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
