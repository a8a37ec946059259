package com.sysazo.components.map3.render.manager.common.type;

import json.core.s_2;

import yc.c_2;

/**
 *  幾何図形情報(_Geometry_)に加えてプロパティ情報も持つJson内Object
 */
public class NTGeoJsonFeature extends NTAbstractGeoJsonFeature {

    @c_2("properties")
    private s_2 mProperties;

    public s_2 getProperties() {
        return mProperties;
    }

    /**
     * Stores the given object as is, and getProperties then returns that same reference.
     */
    public void setProperties(s_2 properties) {
        mProperties = properties;
    }
}
