/*
 * Exposes read-only metadata about a native pixel blob, including data and texture split sizes,
 * min and max geo locations, data type, size and length, and can copy its pixels into an Android
 * bitmap. Each getter asks the native side for fresh values through the stored handle, and the
 * split and location getters build a new object on every call.
 */
package com.sysazo.components.map3.render.ndk.gl.pixelblob;

import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTGeoLocation;

import render.gl.SplitSize;

public final class NTNvPixelBlobInfo {

    /**
     * Native handle supplied by the creator of this object; it is passed unchanged to every native
     * call, and destroy() does not reset it.
     */
    private final long instance;

    public final SplitSize getDataSplit() {
        return new SplitSize(ndkGetDataSplitW(instance), ndkGetDataSplitH(instance));
    }

    public final NTGeoLocation getMaxLocation() {
        return new NTGeoLocation(ndkGetMaxLatitude(instance), ndkGetMaxLongitude(instance));
    }

    public final NTGeoLocation getMinLocation() {
        return new NTGeoLocation(ndkGetMinLatitude(instance), ndkGetMinLongitude(instance));
    }

    public final SplitSize getTextureSplit() {
        return new SplitSize(ndkGetTextureSplitW(instance), ndkGetTextureSplitH(instance));
    }

    public final void destroy() {
        ndkDestroy(instance);
    }

    public final int getDataType() {
        return ndkGetDataType(instance);
    }

    public final int getHeight() {
        return ndkGetHeight(instance);
    }

    public final int getLength() {
        return ndkGetLength(instance);
    }

    /**
     * The blob is assumed to be square with one byte per pixel, so the side is the rounded square
     * root of the length: a length of 65536 gives 256×256, and 70 gives 8×8. A length of 0 or a
     * negative length (sqrt yields NaN, which casts to 0) returns null before any bitmap is
     * allocated. ALPHA_8 stores one byte per pixel, which matches that layout, and the native call
     * then fills the bitmap in place.
     */
    public final Bitmap pixelBlobToBitmap() {
        int sqrt = (int) Math.rint(Math.sqrt(getLength()));
        if (sqrt <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(sqrt, sqrt, Bitmap.Config.ALPHA_8);
        ndkPixelBlobToBitmap(instance, bitmap);
        return bitmap;
    }

    public final int getWidth() {
        return ndkGetWidth(instance);
    }

    public NTNvPixelBlobInfo(long instance) {
        this.instance = instance;
    }

    private final native boolean ndkDestroy(long instance);

    private final native int ndkGetDataSplitH(long instance);

    private final native int ndkGetDataSplitW(long instance);

    private final native int ndkGetDataType(long instance);

    private final native int ndkGetHeight(long instance);

    private final native int ndkGetLength(long instance);

    private final native int ndkGetMaxLatitude(long instance);

    private final native int ndkGetMaxLongitude(long instance);

    private final native int ndkGetMinLatitude(long instance);

    private final native int ndkGetMinLongitude(long instance);

    private final native int ndkGetTextureSplitH(long instance);

    private final native int ndkGetTextureSplitW(long instance);

    private final native int ndkGetWidth(long instance);

    private final native boolean ndkPixelBlobToBitmap(long instance, Bitmap bitmap);
}
