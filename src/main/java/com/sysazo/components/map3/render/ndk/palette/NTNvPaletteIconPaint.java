package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Point;
import android.graphics.PointF;

/**
 * パレットのアイコン描画設定
 */
public class NTNvPaletteIconPaint {

    /**
     * Zero when the palette has no icon paint for the requested index.
     */
    private long mInstance;

    private native long ndkCreate();

    private native int ndkGetIconPosX(long instance);

    private native int ndkGetIconPosY(long instance);

    private native float ndkGetScale(long instance);

    private native void ndkSetScale(long instance, float scale);

    private native float ndkGetOffsetX(long instance);

    private native float ndkGetOffsetY(long instance);

    /**
     * Creates a new native icon paint, to be handed to the palette as a modification.
     */
    public NTNvPaletteIconPaint() {
        mInstance = ndkCreate();
    }

    public NTNvPaletteIconPaint(long instance) {
        mInstance = instance;
    }

    public long getNative() {
        return mInstance;
    }

    public boolean isValid() {
        return mInstance != 0;
    }

    /**
     * Position of the icon in the palette's symbol image.
     */
    public Point getIconPos() {
        return new Point(ndkGetIconPosX(mInstance), ndkGetIconPosY(mInstance));
    }

    public float getScale() {
        return ndkGetScale(mInstance);
    }

    public void setScale(float scale) {
        ndkSetScale(mInstance, scale);
    }

    public PointF getOffset() {
        return new PointF(ndkGetOffsetX(mInstance), ndkGetOffsetY(mInstance));
    }
}
