package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * パレットの注記背景（マット）の描画設定
 */
public class NTNvPaletteMatPaint {

    /**
     * Zero when the palette has no mat paint for the requested index.
     */
    private final long mInstance;

    private native int ndkGetPadding(long instance);

    private native int ndkGetFillColor(long instance);

    private native int ndkGetFrameColor(long instance);

    private native float ndkGetFrameWidth(long instance);

    public NTNvPaletteMatPaint(long instance) {
        mInstance = instance;
    }

    public boolean isValid() {
        return mInstance != 0;
    }

    public int getPadding() {
        return ndkGetPadding(mInstance);
    }

    /**
     * Fills the rectangle with the mat colour, then strokes its frame when the frame has a width.
     */
    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ndkGetFillColor(mInstance));
        canvas.drawRect(left, top, right, bottom, paint);
        float frameWidth = ndkGetFrameWidth(mInstance);
        if (frameWidth > 0.0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(frameWidth);
            paint.setColor(ndkGetFrameColor(mInstance));
            float inset = frameWidth / 2;
            canvas.drawRect(left + inset, top + inset, right - inset, bottom - inset, paint);
        }
    }
}
