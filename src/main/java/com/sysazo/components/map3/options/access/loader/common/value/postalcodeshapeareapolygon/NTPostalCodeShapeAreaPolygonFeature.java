package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufGeometry;

/**
 * One postal code area feature: its properties and its Geobuf geometry (a polygon part or the
 * center point).
 */
public class NTPostalCodeShapeAreaPolygonFeature {
    private final NTPostalCodeShapeAreaPolygonProperty mProperty;
    private final NTGeoBufGeometry mGeometry;

    public NTPostalCodeShapeAreaPolygonFeature(NTPostalCodeShapeAreaPolygonProperty property, NTGeoBufGeometry geometry) {
        mProperty = property;
        mGeometry = geometry;
    }

    public NTPostalCodeShapeAreaPolygonProperty getProperty() {
        return mProperty;
    }

    public NTGeoBufGeometry getGeometry() {
        return mGeometry;
    }
}
