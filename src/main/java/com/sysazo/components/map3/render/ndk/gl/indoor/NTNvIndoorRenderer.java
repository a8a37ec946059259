/*
 * Holds a native indoor-map renderer handle and forwards each call to it. The constructor creates
 * the instance and attaches the given mesh loader; setFloor and setPalette choose what is drawn,
 * and clearFloor resets the floor selection. drawShape renders with the caller's graphic context
 * and camera, and drawParts also passes a canvas. Floor selection goes in as three ints, and floor
 * data comes back from native code as NTFloorData objects. Every method except the constructor and
 * getFloor is synchronized on the renderer.
 */
package com.sysazo.components.map3.render.ndk.gl.indoor;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvCanvas;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import render.gl.GraphicContext;

/**
 * インドアマップを表示するためのレンダラク。
 */
public class NTNvIndoorRenderer {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;

    public NTNvIndoorRenderer(INTNvMeshLoader loader) {
        mInstance = ndkCreate();
        // With a null loader the native instance is still created but gets no loader, and no other
        // method here attaches one later.
        if (loader == null) return;
        ndkSetLoader(mInstance, loader.getNative());
    }

    public synchronized void clearFloor() {
        ndkClearFloor(mInstance);
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        // After destroy the handle is zero, and any later call passes that zero to native code.
        mInstance = 0;
    }

    public synchronized void drawParts(GraphicContext gc, NTNvProjectionCamera camera, NTNvCanvas canvas) {
        ndkRenderParts(mInstance, gc.getNative().getInstance(), camera.getNative(), canvas.getNative());
    }

    public synchronized void drawShape(GraphicContext gc, NTNvProjectionCamera camera) {
        ndkRenderShape(mInstance, gc.getNative().getInstance(), camera.getNative());
    }

    /**
     * 表示するインドアマップのエリアID、館ID、フロア連番の設定
     * @param data インドアエリアID, 館ID, フロア連番
     */
    public synchronized void setFloor(NTFloorData data) {
        // Null leaves the current floor selection untouched.
        if (data == null) return;
        ndkSetFloor(mInstance, data.getAreaID(), data.getBuildingID(), data.getFloorID());
    }

    public NTFloorData getFloor() {
        // Native code returns a plain Object that is cast here; anything other than NTFloorData or
        // null would throw ClassCastException.
        return (NTFloorData) ndkGetFloor(mInstance);
    }

    public synchronized NTFloorData[] pickFloorArray(NTGeoLocation location, int level) {
        // location.x and location.y go to native code as longitude and latitude, and level is
        // passed as the floor level to exclude from the picked floors.
        return (NTFloorData[]) ndkPickFloorArray(mInstance, location.x, location.y, level);
    }

    public synchronized void setPalette(INTNvPalette palette) {
        if (palette == null) return;
        ndkSetPalette(mInstance, palette.getNative());
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkSetFloor(long instance, int areaId, int buildingId, int floorLevel);

    private native Object ndkGetFloor(long instance);

    private native Object[] ndkPickFloorArray(long instance, int longitude, int latitude, int excludeFloorLevel);

    private native boolean ndkClearFloor(long instance);

    private native boolean ndkSetPalette(long instance, long palette);

    private native boolean ndkRenderShape(long instance, long gc, long camera);

    private native boolean ndkRenderParts(long instance, long gc, long camera, long canvas);

}
