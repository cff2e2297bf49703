// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data-binding adapters, not served
// by any registry): the one static View setter the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /**
     * Always View.setBackground, which needs API 16; the library falls back to
     * setBackgroundDrawable below that.
     */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
