package com.sysazo.components.map3.options.access.loader.online.administrativepolygon.value;

import java.util.Map;

/**
 * 行政界ポリゴンのレスポンス.<br>
 */
public class NTAdministrativePolygonResponse {

    /** シリアル */
    private final int mSerial;
    /** 行政コードごとのポリゴンデータ */
    private final Map<String, byte[]> mPolygonMap;

    /**
     * Keeps the given map itself without copying, so later changes by the caller show through
     * getPolygonMap.
     */
    public NTAdministrativePolygonResponse(int serial, Map<String, byte[]> polygonMap) {
        mSerial = serial;
        mPolygonMap = polygonMap;
    }

    /**
     * シリアルを取得.<br>
     *
     * @return シリアル
     */
    public int getSerial() {
        return mSerial;
    }

    /**
     * ポリゴンデータマップを取得.<br>
     *
     * @return 行政コードごとのポリゴンデータ
     */
    public Map<String, byte[]> getPolygonMap() {
        return mPolygonMap;
    }
}
