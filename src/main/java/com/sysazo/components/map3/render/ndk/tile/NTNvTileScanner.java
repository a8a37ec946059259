/*
 * Computes the tiles a camera sees at a given mesh zoom and exposes them as TileKey objects.
 * update asks native code to rescan, with the datum mapped to its native type. It then rebuilds
 * the cached list by reading each tile by index, so getTileList reflects the last successful
 * update.
 */
package com.sysazo.components.map3.render.ndk.tile;

import android.graphics.Point;

import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;

import java.util.LinkedList;
import java.util.List;

import app.map3.DatumHolder;
import app.map3.TileKey;

public class NTNvTileScanner {

    private static final String TAG = NTNvTileScanner.class.getSimpleName();

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance = 0;

    /**
     * Cleared and refilled only in update; a null camera or a failed native scan leaves the
     * previous contents in place.
     */
    private List<TileKey> mTileList = new LinkedList<>();

    public NTNvTileScanner() {
        mInstance = ndkCreate();
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    public List<TileKey> getTileList() {
        return mTileList;
    }

    public synchronized boolean update(NTNvCamera camera, int meshZoom, DatumHolder datumHolder) {
        if (camera == null) {
            return false;
        }

        // isForceReload is always false here.
        boolean result = ndkUpdateWithBaseDatum(mInstance, camera.getNative(), meshZoom, false, NTNvDatumUtil.getNvDatumType(datumHolder.datum));
        if (!result) {
            return false;
        }

        mTileList.clear();

        // One Point is reused for every index, and its coordinates are copied into a new TileKey
        // on each pass. The zoom comes from meshZoom, not from native code.
        final Point point = new Point();
        final int num = ndkGetTileListNum(mInstance);
        for (int i = 0; i < num; i++) {
            ndkGetTileAt(mInstance, i, point);
            mTileList.add(new TileKey(point.x, point.y, meshZoom));
        }
        return true;
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkUpdateWithBaseDatum(long instance, long cameraInstance, int zoomLevel, boolean isForceReload, int datum);

    private native boolean ndkGetTileAt(long instance, int index, Point point);

    private native int ndkGetTileListNum(long instance);
}
