package com.sysazo.components.map3.render.manager.administrativepolygon;

import app.map3.FloatPair;

/**
 * 行政界ポリゴンの描画情報を保持するクラス.
 */
public class NTAdministrativePolygonData {

    /**
     * デフォルトの表示範囲.
     */
    private static final FloatPair DEFAULT_ZOOM_RANGE = new FloatPair(0.0f, 24.0f);

    /**
     * ポリゴンの色
     */
    private final int mPolygonColor;

    /**
     * ラインの色
     */
    public final int mPolylineColor;

    /**
     * ラインの太さ
     */
    public final float mPolylineWidth;

    /**
     * 描画ズーム範囲.
     */
    private final FloatPair mZoomRange;

    /**
     * コンストラクタ.
     *
     * @param polygonColor 　ポリゴンの色
     * @param polylineColor　ラインの色
     * @param polylineWidth ラインの太さ
     * @param zoomRange ズーム範囲 (null の場合はデフォルトの範囲(0~24)が適用される)
     */
    public NTAdministrativePolygonData(int polygonColor, int polylineColor, float polylineWidth, FloatPair zoomRange) {
        mPolygonColor = polygonColor;
        mPolylineColor = polylineColor;
        mPolylineWidth = polylineWidth;
        // A null range falls back to one shared DEFAULT_ZOOM_RANGE instance used by every such
        // object.
        if (zoomRange != null) {
            mZoomRange = zoomRange;
        } else {
            mZoomRange = DEFAULT_ZOOM_RANGE;
        }
    }

    /**
     * ポリゴンの色を取得する.
     *
     * @return ポリゴンの色
     */
    public int getPolygonColor() {
        return mPolygonColor;
    }

    /**
     * ポリラインの色を取得する.
     *
     * @return ポリラインの色
     */
    public int getPolylineColor() {
        return mPolylineColor;
    }

    /**
     * ポリラインの太さを取得する.
     *
     * @return ポリラインの太さ
     */
    public float getPolylineWidth() {
        return mPolylineWidth;
    }

    /**
     * ズーム範囲を取得する.
     */
    public FloatPair getZoomRange() {
        // Returns the stored reference, either the caller's object or the shared default.
        return mZoomRange;
    }
}
