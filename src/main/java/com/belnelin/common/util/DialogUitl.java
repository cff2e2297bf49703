/*
 * Builds the app's dialogs in code: a non-cancelable text shown while authorization runs, and a
 * two-button confirmation that is shown at once and handed back.
 */
package com.belnelin.common.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** The app's small dialogs. */
public final class DialogUitl {

    private DialogUitl() {
    }

    /** A "waiting for authorization" dialog shown while a third-party sign-in runs; the caller shows it. */
    public static Dialog loginAuthDialog(Context context) {
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        // 24dp in pixels; at density 2 this is 48.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setText("正在授权…");
        dialog.setContentView(text);
        // Neither back nor an outside tap can close it, so the caller must dismiss it when
        // authorization ends.
        dialog.setCancelable(false);
        return dialog;
    }

    /** A title, a message, cancel and confirm; confirm dismisses the dialog and calls back with the message. */
    public static Dialog showSimpleDialog(Context context, String title, final String content, boolean cancelable,
                                         final SimpleCallback callback) {
        // The null negative listener only closes the dialog; cancelable decides whether back and
        // outside taps close it too.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // callback may be null, and then confirm only closes the dialog; content is
                    // the message passed in, not anything the user typed.
                    if (callback != null) {
                        callback.onConfirmClick((Dialog) d, content);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }
}
