package com.sysazo.components.map3.render.manager.common.type;

/**
 * Type adapter for plain GeoJSON: line strings, multi line strings, polygons and multi points get
 * their feature classes, and every other geometry type a feature without content.
 */
public class NTGeoJsonTypeAdapter extends NTAbstractGeoJsonTypeAdapter {

    @Override
    public Class<?> getFeatureTypeClass(final NTGeometoryType type) {
        Class<?> result = null;
        switch (type) {
            case LINE_STRING:
                result = NTGeoJsonLineFeature.class;
                break;
            case MULTI_LINE_STRING:
                result = NTGeoJsonMultiLineFeature.class;
                break;
            case POLYGON:
                result = NTGeoJsonPolygonFeature.class;
                break;
            case MULTI_POINT:
                result = NTGeoJsonMultiPointFeature.class;
                break;
            case MULTI_POLYGON:
            case GEOMETRY_COLLECTION:
            case POINT:
            case POSITIONS:
                result = NTGeoJsonNoneFeature.class;
                break;
            // A type not listed above returns null.
            default:
                break;
        }
        return result;
    }
}
