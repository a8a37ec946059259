package com.sysazo.components.map3.render.manager.common.type;

import yc.c_2;

/**
 * Base for the geometry classes; getType returns the stored type text, for example "Polygon".
 */
public abstract class NTAbstractGeoJsonGeometry {

    @c_2("type")
    private String mType;

    public String getType() {
        return mType;
    }
}
