/*
 * Holds a native renderable group built from geometry, reports its size from native code, and
 * releases it on destroy, after which the handle reads 0.
 */
package com.sysazo.components.map3.render.ndk.vformat;

public final class NTNvVFormatRenderableGroup {
    public static final Companion Companion = new Companion();
    private long instance;

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvVFormatRenderableGroup(long instance) {
        this.instance = instance;
    }

    public final void destroy() {
        ndkDestroy(this.instance);
        this.instance = 0;
    }

    public final long getInstance() {
        return this.instance;
    }

    /**
     * Queries native code on every call; nothing is cached.
     */
    public final int getSize() {
        return ndkGetSize(this.instance);
    }

    private final native boolean ndkDestroy(long instance);

    private final native int ndkGetSize(long instance);
}
