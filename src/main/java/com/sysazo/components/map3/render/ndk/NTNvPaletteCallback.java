package com.sysazo.components.map3.render.ndk;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

/**
 * The native side of the palette lookup of NTNvRenderer: while drawing, the renderer asks it for
 * the palette of each region, and it asks the callback set here.
 */
public class NTNvPaletteCallback {

    public interface NTNvPaletteProviderCallback {
        INTNvPalette getPalette(NTMapRegion region, int blockZoom, float zoom);
    }

    private long mInstance;
    private NTNvPaletteProviderCallback mCallback;

    public NTNvPaletteCallback() {
        mInstance = ndkCreate();
    }

    public long getNative() {
        return mInstance;
    }

    public void setCallback(NTNvPaletteProviderCallback callback) {
        mCallback = callback;
    }

    /**
     * Called by the renderer; returns the native palette, 0 when there is none.
     */
    private long getPalette(String region, int blockZoom, float zoom) {
        NTNvPaletteProviderCallback callback = mCallback;
        if (callback == null) {
            return 0;
        }
        INTNvPalette palette = callback.getPalette(new NTMapRegion(region), blockZoom, zoom);
        return palette == null ? 0 : palette.getNative();
    }

    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);
}
