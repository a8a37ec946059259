package com.sysazo.components.map3.render.ndk.palette;

/**
 * パレットのマーク描画設定
 */
public class NTNvPaletteMarkPaint {

    /**
     * Zero when the palette has no mark paint for the requested index.
     */
    private final long mInstance;

    public NTNvPaletteMarkPaint(long instance) {
        mInstance = instance;
    }

    public long getNative() {
        return mInstance;
    }
}
