package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.postalcodeareapolygon.PostalCodeAreaPolygonFigure;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPolygon;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPostalCodeShapeAreaPolygonBuilder;

import java.util.List;

import app.map5.MapComponent;

/**
 * 郵便番号ポリゴン: one polygon part of a postal code area, built on the native side from its
 * locations and triangle indices, painted with the colours of the condition. The location is the
 * center of the area, where its postal code label is placed.
 */
public class NTPostalCodeShapeAreaPolygonFigure extends PostalCodeAreaPolygonFigure {
    private final String mCode;
    private final NTGeoLocation mLocation;

    public NTPostalCodeShapeAreaPolygonFigure(MapComponent context, String code, int[] indexArray,
            List<NTGeoLocation> locationList, NTGeoLocation center, NTPostalCodeShapeAreaPolygonCondition condition) {
        super(context, false);
        mCode = code;
        mLocation = center;
        NTNvGLPostalCodeShapeAreaPolygonBuilder builder = new NTNvGLPostalCodeShapeAreaPolygonBuilder();
        builder.addIndexList(indexArray).addPostalCodeShapeAreaLocationList(locationList);
        mNvGlPolygon = builder.build();
        builder.destroy();
        if (mNvGlPolygon != null) {
            mGeoRect = mNvGlPolygon.getGeoRect();
        }
        setColor(condition.getPolygonColor());
        setLineColor(condition.getPolylineColor());
        setLineWidth(condition.getLineWidth());
    }

    public String getCode() {
        return mCode;
    }

    public NTGeoLocation getLocation() {
        return mLocation;
    }
}
