package com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon;

/**
 * 行政界ポリゴンの本体データ: the polygon binary of one address code, as the native binary polygon
 * builder reads it.
 */
public final class NTAdministrativePolygonMainInfo {
    private final byte[] polygonData;

    public NTAdministrativePolygonMainInfo(byte[] polygonData) {
        this.polygonData = polygonData;
    }

    public final byte[] getPolygonData() {
        return this.polygonData;
    }
}
