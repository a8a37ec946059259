package com.sysazo.components.map3.render.manager.common.type;

import yc.c_2;

/**
 * Feature view for Polygon geometry, held as NTGeoJsonPolygonGeometry.
 */
public final class NTGeoJsonPolygonFeature extends NTGeoJsonFeature {

    @c_2("geometry")
    private NTGeoJsonPolygonGeometry polygonGeometry;

    public final NTGeoJsonPolygonGeometry getPolygonGeometry() {
        return this.polygonGeometry;
    }
}
