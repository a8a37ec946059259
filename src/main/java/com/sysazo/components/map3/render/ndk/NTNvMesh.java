package com.sysazo.components.map3.render.ndk;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * メッシュ<br>
 * Mesh code utilities of the native map engine: the scale of a mesh code, the mesh code that holds
 * a location at a scale, the location of a point inside a mesh (ratios 0 to 1 from its south-west
 * corner), neighbouring mesh codes, and the filler mesh data used where a mesh has no data.
 */
public final class NTNvMesh {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Mesh data that draws a mesh as water.
     */
    public static final byte[] WATER = ndkCreateWaterMesh();

    /**
     * Mesh data that draws a mesh as land.
     */
    public static final byte[] FIELD = ndkCreateFieldMesh();

    private NTNvMesh() {
    }

    /**
     * Returns the scale of the mesh code, or a negative value when the code is not a mesh code.
     */
    public static int getScale(String meshName) {
        return ndkGetScale(meshName);
    }

    public static String getName(NTGeoLocation location, int scale) {
        return ndkGetName(location.getLatitudeMillSec(), location.getLongitudeMillSec(), scale);
    }

    /**
     * Location of the point at (ratioX, ratioY) of the mesh, where (0, 0) is its south-west corner
     * and (1, 1) its north-east corner.
     */
    public static NTGeoLocation getLocation(String meshName, float ratioX, float ratioY) {
        NTGeoLocation location = new NTGeoLocation();
        ndkGetLocation(meshName, ratioX, ratioY, location);
        return location;
    }

    public static NTGeoLocation getCenterLocation(String meshName) {
        return getLocation(meshName, 0.5f, 0.5f);
    }

    /**
     * Mesh code of the same scale offsetX meshes east and offsetY meshes north of the given mesh.
     */
    public static String getRookName(String meshName, int offsetX, int offsetY) {
        return ndkGetRookName(meshName, offsetX, offsetY);
    }

    /**
     * Offset in meshes (x east, y north) of the second mesh from the first.
     */
    public static Point getRookPosition(String fromMeshName, String toMeshName) {
        Point position = new Point();
        ndkGetRookPosition(fromMeshName, toMeshName, position);
        return position;
    }

    private static native byte[] ndkCreateWaterMesh();

    private static native byte[] ndkCreateFieldMesh();

    private static native int ndkGetScale(String meshName);

    private static native String ndkGetName(int latMs, int lonMs, int scale);

    private static native boolean ndkGetLocation(String meshName, float ratioX, float ratioY, NTGeoLocation location);

    private static native String ndkGetRookName(String meshName, int offsetX, int offsetY);

    private static native boolean ndkGetRookPosition(String fromMeshName, String toMeshName, Point position);
}
