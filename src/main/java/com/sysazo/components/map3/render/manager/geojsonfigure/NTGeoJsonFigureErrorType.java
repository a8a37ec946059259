package com.sysazo.components.map3.render.manager.geojsonfigure;

/**
 * GeoJSONから図形を作れなかった理由
 */
public enum NTGeoJsonFigureErrorType {
    /** GeoJSONが空 */
    EMPTY_DATA,
    /** Jsonシンタックスが無効 */
    INVALID_SYNTAX,
    /** featuresキーがない */
    MISSING_FEATURES_KEY,
    /** featureが1つもない */
    NO_FEATURES,
    /** その他 */
    UNKNOWN
}
