/*
 * Immutable pair of a marker bitmap and the screen anchor code that places it, as returned by
 * INTGroupingMarkerImage for an item count. Both references are stored as given, with no null
 * check.
 */
package com.sysazo.components.map3.render.manager.common.type.marker;

import android.graphics.Bitmap;

import app.map.constant.ScreenAnchorCode;

/**
 * One grouping marker image and the anchor it is drawn at.
 */
public class NTGroupingMarkerImageData {
    private final Bitmap mMarkerBitmap;
    private final ScreenAnchorCode mGravity;

    public NTGroupingMarkerImageData(Bitmap markerBitmap, ScreenAnchorCode gravity) {
        mMarkerBitmap = markerBitmap;
        mGravity = gravity;
    }

    public Bitmap getMarkerBitmap() {
        return mMarkerBitmap;
    }

    public ScreenAnchorCode getGravity() {
        return mGravity;
    }
}
