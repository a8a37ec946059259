/*
 * Java wrapper around a native route-match object: the constructor creates it and stores its
 * handle, and finalize destroys it under the lock and zeroes the handle.
 */
package com.sysazo.components.positioning.location;

import java.util.concurrent.locks.ReentrantLock;

/**
 * RouteMatch
 *
 */
public class NTNvRouteMatch {

    public long nativeHandle;

    /**
     * finalize holds this lock while destroying the native object, so a thread that holds it
     * cannot have the handle destroyed mid-use.
     */
    public final ReentrantLock lock = new ReentrantLock();

    // Load native library.
    static {
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("Positioning");
        // ndkInit runs last, so it is called only after all three libraries have loaded.
        ndkInit();
    }

    private static native void ndkInit();

    /**
     * コンストラクタ
     */
    public NTNvRouteMatch() {
        nativeHandle = ndkCreate();
    }

    private native long ndkCreate();

    private native boolean ndkSetRoute(long nativeHandle, long routeHandle);

    private native boolean ndkDeleteRoute(long nativeHandle);

    private native int ndkUpdateRouteMatchResult(long nativeHandle, NTPositioningData positioningData, int moveType, NTRouteMatchResult result);

    private native boolean ndkDestroy(long nativeHandle);

    private native boolean ndkGetRouteMatchResult(long nativeHandle, NTRouteMatchResult result);

    @Override
    public final void finalize() throws Throwable {
        try {
            lock.lock();
            try {
                ndkDestroy(nativeHandle);
                // Zero marks the handle as already destroyed.
                nativeHandle = 0;
            } finally {
                lock.unlock();
            }
        } finally {
            super.finalize();
        }
    }
}
