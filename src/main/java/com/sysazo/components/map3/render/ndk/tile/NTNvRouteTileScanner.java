/*
 * Wraps a native route tile scanner that reports which mesh names a camera view covers for a given
 * route. The constructor creates the native object from a route handle, setRoute swaps the route,
 * getMeshList queries it, and destroy releases it; the three synchronized methods serialize use of
 * the shared handle.
 */
package com.sysazo.components.map3.render.ndk.tile;

import com.sysazo.components.map3.render.ndk.NTNvCamera;

public class NTNvRouteTileScanner {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }
    /**
     * Native handle, set to 0 by destroy.
     */
    private long mInstance;

    public NTNvRouteTileScanner(long route) {
        mInstance = ndkCreate(route);
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    public synchronized void setRoute(long routeInstance) {
        ndkSetRoute(mInstance, routeInstance);
    }

    private native long ndkCreate(long routeInstance);

    private native boolean ndkDestroy(long instance);

    private native String[] ndkGetMeshList(long instance, long cameraInstance, int level, int width, int height, int offsetX, int offsetY, boolean isForceReload);

    private native boolean ndkSetRoute(long instance, long routeInstance);

    public synchronized String[] getMeshList(NTNvCamera camera, int level, int width, int height, int offsetX, int offsetY, boolean isForceReload) {
        return ndkGetMeshList(mInstance, camera.getNative(), level, width, height, offsetX, offsetY, isForceReload);
    }
}
