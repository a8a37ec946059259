/*
 * Maps a GeoJSON geometry type to the class a detailed-congestion feature should be read into.
 * Only MULTI_LINE_STRING gets a real feature class, and the seven other listed types map to
 * NTGeoJsonNoneFeature. Any constant not listed reaches default and yields null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonNoneFeature;

/**
 * 詳細渋滞のタイプアダプタ.
 */
public class NTTrafficFineTypeAdapter extends NTAbstractGeoJsonTypeAdapter {

    @Override
    public Class<?> getFeatureTypeClass(final NTGeometoryType type) {
        Class<?> result = null;
        switch (type) {
            case MULTI_LINE_STRING:
                // 複数線情報
                result = NTTrafficFineMultiLineStringFeature.class;
                break;

            case MULTI_POLYGON:
            case GEOMETRY_COLLECTION:
            case LINE_STRING:
            case MULTI_POINT:
            case POINT:
            case POLYGON:
            case POSITIONS:
                result = NTGeoJsonNoneFeature.class;
                break;

            default:
                break;
        }
        return result;
    }

}
