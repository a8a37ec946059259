package com.sysazo.components.map3.render.ndk;

import com.sysazo.components.map3.render.ndk.layer.NTNvLayerGroup;

/**
 * Wraps the native map renderer that draws the mesh data of a mesh loader onto a canvas: its
 * camera, the root layer group it draws, and the palette callback that styles each region.
 * preLoad reads the meshes under the camera from the loader; draw paints the layers.
 */
public class NTNvRenderer {

    private long mInstance;
    private final NTNvCamera mCamera;
    private final NTNvLayerGroup mRootLayer;

    public NTNvRenderer() {
        mInstance = ndkCreate();
        mCamera = new NTNvCamera(ndkGetCamera(mInstance));
        mRootLayer = new NTNvLayerGroup(ndkGetRootLayer(mInstance));
    }

    public NTNvCamera getCamera() {
        return mCamera;
    }

    public NTNvLayerGroup getRootLayer() {
        return mRootLayer;
    }

    public void setLoader(INTNvMeshLoader loader) {
        ndkSetLoader(mInstance, loader == null ? 0 : loader.getNative());
    }

    public void setPaletteCallback(NTNvPaletteCallback callback) {
        ndkSetPaletteCallback(mInstance, callback.getNative());
    }

    /**
     * Loads the meshes under the camera; false when they cannot be read.
     */
    public boolean preLoad() {
        return ndkPreLoad(mInstance);
    }

    public boolean draw(NTNvCanvas canvas) {
        return ndkDraw(mInstance, canvas.getNative());
    }

    public void clearCache() {
        ndkClearCache(mInstance);
    }

    public void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    private native static long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native long ndkGetCamera(long instance);

    private native long ndkGetRootLayer(long instance);

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkSetPaletteCallback(long instance, long callback);

    private native boolean ndkPreLoad(long instance);

    private native boolean ndkDraw(long instance, long canvas);

    private native boolean ndkClearCache(long instance);
}
