/*
 * Static helpers that turn tile keys into geographic positions and compute a mesh zoom, all
 * through native code. The location methods let native code fill a fresh NTGeoLocation, passed
 * where a Point is expected. They convert the result to the Tokyo datum only when the holder asks
 * for it, and return the native result unchanged for any other datum.
 */
package com.sysazo.components.map3.render.ndk.tile;

import android.graphics.Point;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;

import app.map3.DatumHolder;
import app.map3.TileKey;

public class NTNvTile {

    private static final String TAG = NTNvTile.class.getSimpleName();

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public static NTGeoLocation getCenterLocation(TileKey tileKey, DatumHolder datumHolder) {
        NTGeoLocation result = new NTGeoLocation();
        NTNvTile.ndkGetCenterLocation(tileKey.x, tileKey.y, tileKey.zoom, result);
        if (datumHolder.datum == NTDatum.TOKYO) {
            return NTNvDatumUtil.toTokyo(result, false);
        }
        return result;
    }

    public static NTGeoLocation getLocation(TileKey tileKey, float x, float y, DatumHolder datumHolder) {
        NTGeoLocation result = new NTGeoLocation();
        // x and y go through unchanged as the native pixelX and pixelY arguments, alongside the
        // tile's x, y and zoom.
        NTNvTile.ndkGetLocation(tileKey.x, tileKey.y, tileKey.zoom, x, y, result);
        if (datumHolder.datum == NTDatum.TOKYO) {
            return NTNvDatumUtil.toTokyo(result, false);
        }
        return result;
    }

    /**
     * Plain pass-through to native code, with no Java-side checks on level, meshX or ratio.
     */
    public static float calcZoom(int level, float meshX, int ratio) {
        return NTNvTile.ndkCalcMeshZoom(level, meshX, ratio);
    }

    private static native float ndkCalcMeshZoom(int level, float meshX, int ratio);

    private static native boolean ndkGetCenterLocation(int x, int y, int zoom, Point result);

    private static native boolean ndkGetLocation(int x, int y, int zoom, float pixelX, float pixelY, Point result);
}
