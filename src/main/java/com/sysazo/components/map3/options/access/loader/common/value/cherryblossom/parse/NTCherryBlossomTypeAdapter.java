/*
 * Tells a GeoJSON deserializer which feature class to build for each geometry type. Points,
 * polygons and multipolygons get cherry blossom feature classes, while the other listed types map
 * to NTGeoJsonNoneFeature, which the adapter returns for geometries it does not model.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonNoneFeature;

import kotlin.NoWhenBranchMatchedException;

/**
 * 桜のGeoJson型情報を生成するクラスです。
 */
public final class NTCherryBlossomTypeAdapter extends NTAbstractGeoJsonTypeAdapter {

    @Override
    public Class<?> getFeatureTypeClass(NTGeometoryType type) {
        // A null type yields null rather than a class.
        if (type == null) {
            return null;
        } else {
            switch (type) {
                case POINT:
                    return NTCherryBlossomPointFeature.class;

                case POLYGON:
                    return NTCherryBlossomPolygonFeature.class;

                case MULTI_POLYGON:
                    return NTCherryBlossomMultiPolygonFeature.class;

                case POSITIONS:
                case MULTI_POINT:
                case LINE_STRING:
                case MULTI_LINE_STRING:
                case GEOMETRY_COLLECTION:
                    return NTGeoJsonNoneFeature.class;

                // Any enum constant not named above throws NoWhenBranchMatchedException, so a
                // newly added geometry type fails here until it gets a case.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
