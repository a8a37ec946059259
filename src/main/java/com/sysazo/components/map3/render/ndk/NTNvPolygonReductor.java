/*
 * Keeps a native set of registered rectangles and answers whether a new rectangle, plain or
 * rotated about a centre, falls in free space. The Java object holds only the native handle made
 * in the constructor, and each public method passes that handle plus the rectangle's edges to a
 * native call. Calls belong between construction and destroy.
 */
package com.sysazo.components.map3.render.ndk;

import android.graphics.RectF;

/**
 * 描画済みの領域を登録し、新たな矩形が空いている領域に収まるかを判定する
 */
public final class NTNvPolygonReductor {

    static {
        // Loaded when the class initializes, so the native methods below are bound before the
        // constructor first calls ndkCreate.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Handle passed as the first argument of every native call; destroy resets it to zero.
     */
    private long instance;

    public NTNvPolygonReductor() {
        instance = ndkCreate();
    }

    private final native long ndkCreate();

    private final native boolean ndkDestroy(final long instance);

    private final native void ndkClear(final long instance);

    private final native void ndkCopy(final long instance, final long source);

    private final native void ndkAddSpace(final long instance, final float left, final float top, final float right, final float bottom);

    private final native boolean ndkIsSpace(final long instance, final float left, final float top, final float right, final float bottom);

    private final native boolean ndkIsSpaceRotated(final long instance, final float left, final float top, final float right, final float bottom,
                                                   final float centerX, final float centerY, final float angle);

    /**
     * Afterwards instance is 0, and every other method would pass 0 to the native side.
     */
    public final void destroy() {
        ndkDestroy(instance);
        instance = 0;
    }

    public final long getInstance() {
        return instance;
    }

    public final void clear() {
        ndkClear(instance);
    }

    /**
     * Replaces the registered spaces with those of source.
     */
    public final void copy(final NTNvPolygonReductor source) {
        // Reads the source handle directly, so a destroyed source hands zero to the native side.
        ndkCopy(instance, source.instance);
    }

    public final void addSpace(final RectF rect) {
        // The RectF edges go over as they are, without sorting left against right or top against
        // bottom.
        ndkAddSpace(instance, rect.left, rect.top, rect.right, rect.bottom);
    }

    public final boolean isSpace(final RectF rect) {
        return ndkIsSpace(instance, rect.left, rect.top, rect.right, rect.bottom);
    }

    public final boolean isSpace(final float left, final float top, final float right, final float bottom) {
        // Same test as the RectF form, taking the edges directly so no RectF is needed.
        return ndkIsSpace(instance, left, top, right, bottom);
    }

    /**
     * The rectangle is rotated by angle degrees around (centerX, centerY) before the test.
     */
    public final boolean isSpace(final RectF rect, final float centerX, final float centerY, final float angle) {
        return ndkIsSpaceRotated(instance, rect.left, rect.top, rect.right, rect.bottom, centerX, centerY, angle);
    }
}
