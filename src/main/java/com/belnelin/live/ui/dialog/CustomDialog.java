/*
 * Builds its view in code as a padded row of a spinner and a message. The latest dialog made with
 * a message stays in a static field until that dialog is dismissed.
 */
package com.belnelin.live.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The live rooms' loading dialog: a spinner and a message. createDialog(msg, context) makes the one
 * to show; createDialog(context) hands back that same dialog, so cancelling it closes what is
 * showing (a new, unshown one when there is none).
 */
public class CustomDialog extends Dialog {
    private static CustomDialog sCurrent;

    private CustomDialog(Context context, String msg) {
        super(context);
        // 16dp converted to pixels and truncated: density 1.5 gives 24, density 2.75 gives 44.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        // Back presses and outside taps cannot close it; code must dismiss it.
        setCancelable(false);
        setOnDismissListener(dialog -> {
            // Compares with this dialog so that dismissing an older one does not clear a newer
            // current one.
            if (sCurrent == this) sCurrent = null;
        });
    }

    public static Dialog createDialog(String msg, Context context) {
        sCurrent = new CustomDialog(context, msg);
        return sCurrent;
    }

    public static Dialog createDialog(Context context) {
        return sCurrent != null ? sCurrent : new CustomDialog(context, "");
    }
}
