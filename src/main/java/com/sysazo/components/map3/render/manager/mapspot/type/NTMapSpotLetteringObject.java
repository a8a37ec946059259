/*
 * Pairs one spot with its lettering style and the bitmaps drawn from its VIEW label styles, one
 * per route position mode. The renderer builds it and NTMapSpotLetteringObjectsData converts it.
 */
package com.sysazo.components.map3.render.manager.mapspot.type;

import android.graphics.Bitmap;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.Map;

import app.map.constant.RoutePositionMode;

public class NTMapSpotLetteringObject {

    private final NTMapSpotData mMapSpotData;
    private final NTMapSpotLetteringStyleInfo mStyleInfo;
    /**
     * Only modes with VIEW labels have entries, and a value may be null. Conversion recycles these
     * bitmaps, so they cannot be drawn again after that.
     */
    private Map<RoutePositionMode, Bitmap> mViewBitmapMap;

    public NTMapSpotLetteringObject(NTMapSpotData mapSpot, NTMapSpotLetteringStyleInfo styleInfo, Map<RoutePositionMode, Bitmap> viewBitmapMap) {
        mMapSpotData = mapSpot;
        mStyleInfo = styleInfo;
        mViewBitmapMap = viewBitmapMap;
    }

    public NTMapSpotData getMapSpot() {
        return mMapSpotData;
    }

    public NTMapSpotLetteringStyleInfo getStyleInfo() {
        return mStyleInfo;
    }

    public Map<RoutePositionMode, Bitmap> getViewBitmapMap() {
        return mViewBitmapMap;
    }


}
