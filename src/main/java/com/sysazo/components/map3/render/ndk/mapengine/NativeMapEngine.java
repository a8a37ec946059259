/*
 * Loads the MapEngine native library and creates a native engine object in the constructor. The
 * library is loaded first so that ndkCreate is linked before it is called.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public final class NativeMapEngine {

    private long instance;

    public NativeMapEngine() {
        System.loadLibrary("MapEngine");
        instance = ndkCreate();
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkHello(long instance);

    /**
     * Frees the native engine and zeroes the handle.
     */
    public void destroy() {
        ndkDestroy(instance);
        instance = 0L;
    }

    public void hello() {
        ndkHello(instance);
    }
}
