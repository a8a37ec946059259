/*
 * Holds the native handle of a set of administrative polygons, which the geometry builders read
 * through getNative(). destroy() releases the native data and resets the handle to 0.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

public final class NTNvAdministrativePolygonsData {

    private long native_;

    public final void destroy() {
        ndkDestroy(native_);
        native_ = 0L;
    }

    public final long getNative() {
        return native_;
    }

    /**
     * Replaces the handle without releasing the native object it pointed to before.
     */
    public final void setNative(long instance) {
        native_ = instance;
    }

    public NTNvAdministrativePolygonsData(long instance) {
        native_ = instance;
    }

    private final native boolean ndkDestroy(long instance);
}
