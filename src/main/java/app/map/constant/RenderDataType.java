/*
 * Lists the two render data kinds, raster and vector.
 */
package app.map.constant;

/**
 * 描画データタイプ情報
 *
 */
public enum RenderDataType {
    RASTER,
    VECTOR
}
