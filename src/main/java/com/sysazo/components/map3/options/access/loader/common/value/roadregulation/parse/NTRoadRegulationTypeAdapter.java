/*
 * Tells the GeoJSON parsing base class which feature class to build for each geometry type, so
 * road-regulation data is read only from multi-point and multi-line features.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation.parse;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonNoneFeature;

/**
 * 道路規制のJsonTypeのアダプタ。
 */
public class NTRoadRegulationTypeAdapter extends NTAbstractGeoJsonTypeAdapter {

    @Override
    public Class<?> getFeatureTypeClass(NTGeometoryType key) {
        // Every listed type other than MULTI_POINT and MULTI_LINE_STRING maps to
        // NTGeoJsonNoneFeature, and a key outside the listed cases returns null; a null key throws
        // NullPointerException at the switch itself.
        switch (key) {
            case POSITIONS:
                return NTGeoJsonNoneFeature.class;
            case MULTI_POINT:
                return NTRoadRegulationMultiPointFeature.class;
            case MULTI_LINE_STRING:
                return NTRoadRegulationMultiLineFeature.class;
            case POINT:
                return NTGeoJsonNoneFeature.class;
            case LINE_STRING:
                return NTGeoJsonNoneFeature.class;
            case POLYGON:
                return NTGeoJsonNoneFeature.class;
            case MULTI_POLYGON:
                return NTGeoJsonNoneFeature.class;
            case GEOMETRY_COLLECTION:
                return NTGeoJsonNoneFeature.class;
            default:
                return null;
        }
    }
}
