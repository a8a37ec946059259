/*
 * Wraps a native polyline paint handle, and every getter reads from the native side. Only the two
 * has-checks look at the handle first.
 */
package com.sysazo.components.map3.render.ndk.palette;

/**
 * パレットの線描画設定. 内側の線と外側（縁取り）の線からなる.
 */
public class NTNvPalettePolylinePaint {

    /**
     * Zero when the palette has no polyline paint for the requested index.
     */
    private final long mInstance;

    private native boolean ndkHasInPaint(long instance);

    private native boolean ndkHasOutPaint(long instance);

    private native int ndkGetInWidth(long instance);

    private native int ndkGetOutWidth(long instance);

    private native int ndkGetInColor(long instance);

    public NTNvPalettePolylinePaint(long instance) {
        mInstance = instance;
    }

    /**
     * A zero handle returns false without calling native code, so callers can test a missing paint
     * before reading widths or colours.
     */
    public boolean hasInPaint() {
        return mInstance != 0 && ndkHasInPaint(mInstance);
    }

    public boolean hasOutPaint() {
        return mInstance != 0 && ndkHasOutPaint(mInstance);
    }

    public int getInWidth() {
        return ndkGetInWidth(mInstance);
    }

    public int getOutWidth() {
        return ndkGetOutWidth(mInstance);
    }

    public int getInColor() {
        return ndkGetInColor(mInstance);
    }
}
