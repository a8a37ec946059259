/*
 * Loads polygon data from a byte array into a native builder, then either produces administrative
 * polygon data from it or reports the rectangle that bounds all of its polygons. The native handle
 * comes from ndkCreate, goes to the superclass constructor, and is read back through getNative()
 * for each call. Every public method is synchronized on the builder.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoRect;

public class NTNvGLBinaryPolygonBuilder extends NTNvGLPolygonBuilder {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvGLBinaryPolygonBuilder() {
        // The native object is created before the superclass receives its handle, so every later
        // getNative() call refers to it.
        super(ndkCreate());
    }

    // バイナリデータからポリゴンデータを作成する
    public synchronized NTNvAdministrativePolygonsData buildData() {
        // The returned handle is wrapped even if it is 0, and the caller owns the new data object
        // and must destroy it.
        long nativePolygonsData = ndkBuildData(getNative());
        return new NTNvAdministrativePolygonsData(nativePolygonsData);
    }

    // 全ポリゴンを包含する矩形を取得
    public synchronized NTGeoRect getBoundingRect() {
        NTGeoRect rect = new NTGeoRect();
        // The native code writes the bounds into the rect's own min and max Point objects, and
        // existValue() then decides whether anything was filled in.
        ndkGetBoundingBox(getNative(), rect.mMinLocation, rect.mMaxLocation);
        if (rect.existValue()) {
            return rect;
        }
        return null;
    }

    public synchronized NTNvGLBinaryPolygonBuilder setBinary(byte[] binary) {
        ndkSetBinary(getNative(), binary);
        return this;
    }

    private static native long ndkCreate();

    private static native long ndkBuildData(long instance);

    private static native boolean ndkGetBoundingBox(long instance, Point minLocation, Point maxLocation);

    private static native boolean ndkSetBinary(long instance, byte[] binary);

}
