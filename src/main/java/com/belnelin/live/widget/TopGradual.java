/*
 * Masks the list through an offscreen layer: onDraw opens the layer before the items draw, and
 * onDrawOver, which runs after them, applies the gradient to the top strip and restores. The two
 * must stay paired, since the layer id passes between them.
 */
package com.belnelin.live.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Fades the top of the room chat list out, so older lines vanish softly. */
public class TopGradual extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private int mLayerId;
    private LinearGradient mGradient;
    private int mGradientHeight;

    public TopGradual() {
        // DST_IN keeps what is already drawn only as far as the painted alpha allows: alpha 0
        // erases, alpha 255 leaves pixels intact.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The layer limits the erase to the list's own pixels; without it DST_IN would also cut
        // into whatever lies behind the list.
        mLayerId = canvas.saveLayer(0f, 0f, parent.getWidth(), parent.getHeight(), null);
        super.onDraw(canvas, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // A quarter of the list's height, at least 1: an 800 px list fades over its top 200 px.
        int height = Math.max(1, parent.getHeight() / 4);
        if (mGradient == null || height != mGradientHeight) {
            mGradientHeight = height;
            mGradient = new LinearGradient(0f, 0f, 0f, height, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(mGradient);
        canvas.drawRect(0f, 0f, parent.getWidth(), height, mPaint);
        mPaint.setShader(null);
        canvas.restoreToCount(mLayerId);
    }
}
