/*
 * Maps a GeoJSON geometry type to the class a traffic regulation feature is read into.
 * MULTI_LINE_STRING and MULTI_POINT each get their own regulation feature class, and the six other
 * listed types map to NTGeoJsonNoneFeature. Anything not listed falls to default and yields null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.parse;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonTypeAdapter;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonNoneFeature;

/**
 * 交通規制情報のタイプアダプタ.
 */
public class NTTrafficRegulationTypeAdapter extends NTAbstractGeoJsonTypeAdapter {

    @Override
    public Class<?> getFeatureTypeClass(final NTGeometoryType type) {
        Class<?> result = null;
        switch (type) {
            case MULTI_LINE_STRING:
                // 複数線情報
                result = NTTrafficRegulationMultiLineStringFeature.class;
                break;

            // Unlike the detailed-congestion adapter, this one gives multi-point features their
            // own class, so their geometry and properties are kept.
            case MULTI_POINT:
                // 複数点情報
                result = NTTrafficRegulationMultiPointFeature.class;
                break;

            case MULTI_POLYGON:
            case GEOMETRY_COLLECTION:
            case LINE_STRING:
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
