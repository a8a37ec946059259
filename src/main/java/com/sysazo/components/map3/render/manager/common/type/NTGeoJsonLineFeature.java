package com.sysazo.components.map3.render.manager.common.type;

import yc.c_2;

/**
 * Feature view for LineString geometry, held as NTLineStringGeometry.
 */
public class NTGeoJsonLineFeature extends NTGeoJsonFeature {

    @c_2("geometry")
    private NTLineStringGeometry mLineStringGeometry;

    public NTLineStringGeometry getLineStringGeometry() {
        return mLineStringGeometry;
    }
}
