package com.sysazo.components.map3.render.ndk.gl.polygon;

/**
 * Base of the native polygon builders: owns the native builder handle that the subclasses fill,
 * and builds a {@link NTNvGLPolygon} from what was added.
 */
public class NTNvGLPolygonBuilder {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    /**
     * Wraps the native builder handle created by the subclass.
     */
    protected NTNvGLPolygonBuilder(long instance) {
        mInstance = instance;
    }

    public long getNative() {
        return mInstance;
    }

    /**
     * Builds a polygon from the added data. Returns null when the native side built nothing.
     */
    public synchronized NTNvGLPolygon build() {
        long polygon = ndkBuild(mInstance);
        if (polygon == 0) {
            return null;
        }
        return new NTNvGLPolygon(polygon);
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    private static native long ndkBuild(long instance);

    private static native boolean ndkDestroy(long instance);
}
