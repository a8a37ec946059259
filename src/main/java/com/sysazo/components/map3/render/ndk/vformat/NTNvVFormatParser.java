/*
 * Owns a native parser, created with the object, that turns a mesh name into a geometry root.
 * setMeshLoader hands it a loader's native handle, and parseToGeometry returns null when parsing
 * yields no geometry. destroy releases the parser and zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.vformat;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;

public final class NTNvVFormatParser {
    public static final Companion Companion = new Companion();
    /**
     * This field initializer runs ndkCreate during construction; the static block that loads the
     * libraries has already run at class initialization.
     */
    private long instance = ndkCreate();

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public final void destroy() {
        ndkDestroy(this.instance);
        this.instance = 0;
    }

    public final long getInstance() {
        return this.instance;
    }

    public final NTNvVFormatGeometryRoot parseToGeometry(String meshName) {
        long geometryInstance = ndkParseToGeometry(this.instance, meshName);
        if (geometryInstance == 0) {
            return null;
        }
        return new NTNvVFormatGeometryRoot(geometryInstance);
    }

    public final void setMeshLoader(INTNvMeshLoader loader) {
        ndkSetMeshLoader(this.instance, loader.getNative());
    }

    private final native long ndkCreate();

    private final native boolean ndkDestroy(long instance);

    private final native long ndkParseToGeometry(long instance, String meshName);

    private final native boolean ndkSetMeshLoader(long instance, long loaderInstance);
}
