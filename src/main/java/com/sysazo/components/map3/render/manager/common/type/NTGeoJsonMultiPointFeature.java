package com.sysazo.components.map3.render.manager.common.type;

import yc.c_2;

/**
 * Feature view for MultiPoint geometry, held as NTMultiPointmGeometry.
 */
public class NTGeoJsonMultiPointFeature  extends NTGeoJsonFeature {

    @c_2("geometry")
    private NTMultiPointmGeometry mMultiPointGeometry;

    public NTMultiPointmGeometry getMultiPointmGeometry() {
        return mMultiPointGeometry;
    }
}
