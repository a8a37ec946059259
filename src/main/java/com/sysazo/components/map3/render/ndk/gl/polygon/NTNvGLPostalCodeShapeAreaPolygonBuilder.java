/*
 * Feeds the locations and indices of a postal code shape area into a native polygon builder whose
 * handle is created here and kept by the superclass. Locations and indices are added in chained
 * calls and can each be cleared separately, which lets one builder be refilled. The public methods
 * and the private helpers are all synchronized, and Java monitors are reentrant, so the helpers
 * run under the lock their callers already hold.
 */
package com.sysazo.components.map3.render.ndk.gl.polygon;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

public class NTNvGLPostalCodeShapeAreaPolygonBuilder extends NTNvGLPolygonBuilder {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvGLPostalCodeShapeAreaPolygonBuilder() {
        super(ndkCreate());
    }

    private synchronized void addIndex(int index) {
        ndkAddPostalCodeShapeAreaIndex(getNative(), index);
    }

    private synchronized void addLocation(NTGeoLocation cartesianLocation) {
        // A null entry in the list is skipped, so the remaining locations are still added in their
        // order.
        if (cartesianLocation == null) {
            return;
        }
        // The longitude goes in as x and the latitude as y, in milliseconds.
        ndkAddPostalCodeShapeAreaLocation(getNative(), cartesianLocation.getLongitudeMillSec(), cartesianLocation.getLatitudeMillSec());
    }

    public synchronized NTNvGLPostalCodeShapeAreaPolygonBuilder addIndexList(int[] indexList) {
        // Indices are sent one at a time in array order, and a null array throws a
        // NullPointerException as the loop starts.
        for (int index : indexList) {
            addIndex(index);
        }
        return this;
    }

    public synchronized NTNvGLPostalCodeShapeAreaPolygonBuilder addPostalCodeShapeAreaLocationList(List<NTGeoLocation> locationList) {
        // A null list throws here, but null elements inside the list are skipped by addLocation.
        for (NTGeoLocation location : locationList) {
            addLocation(location);
        }
        return this;
    }

    public synchronized void clearIndex() {
        ndkClearPostalCodeShapeAreaIndex(getNative());
    }

    public synchronized void clearLocation() {
        ndkClearPostalCodeShapeAreaLocations(getNative());
    }

    private static native boolean ndkAddPostalCodeShapeAreaIndex(long instance, int index);

    private static native boolean ndkAddPostalCodeShapeAreaLocation(long instance, int x, int y);

    private static native boolean ndkClearPostalCodeShapeAreaIndex(long instance);

    private static native boolean ndkClearPostalCodeShapeAreaLocations(long instance);

    private static native long ndkCreate();

}
