package com.sysazo.components.map3.render.manager.common.type;

import yc.c_2;

/**
 * Feature view for MultiLineString geometry, held as NTMultiLineStringGeometry.
 */
public class NTGeoJsonMultiLineFeature extends NTGeoJsonFeature {

    @c_2("geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }
}
