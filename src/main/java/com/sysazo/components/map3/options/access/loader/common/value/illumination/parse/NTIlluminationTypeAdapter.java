/*
 * Chooses which feature class the GeoJSON adapter builds for illumination data, based on the
 * geometry type: line strings and polygons get their illumination feature classes, and every other
 * listed type maps to NTGeoJsonNoneFeature.
 */
package com.sysazo.components.map3.options.access.loader.common.value.illumination.parse;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonNoneFeature;

import kotlin.NoWhenBranchMatchedException;

/**
 * 照明情報用のアダプタ
 */
public final class NTIlluminationTypeAdapter extends NTAbstractGeoJsonTypeAdapter {
    @Override
    public Class<?> getFeatureTypeClass(NTGeometoryType type) {
        // A switch on a null enum would throw, so a null type returns null before the switch is
        // reached.
        if (type == null) {
            return null;
        }
        switch (type) {
            case LINE_STRING:
                return NTIlluminationLineStringFeature.class;
            case POLYGON:
                return NTIlluminationPolygonFeature.class;
            case POINT:
            case POSITIONS:
            case MULTI_POINT:
            case MULTI_LINE_STRING:
            case MULTI_POLYGON:
            case GEOMETRY_COLLECTION:
                return NTGeoJsonNoneFeature.class;
            default:
                // Reached only by a type constant that is not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
