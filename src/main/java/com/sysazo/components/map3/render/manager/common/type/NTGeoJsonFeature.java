/*
 * Feature model that adds the feature's raw "properties" JSON object. Each subclass declares its
 * own typed "geometry" field.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

/**
 *  幾何図形情報(_Geometry_)に加えてプロパティ情報も持つJson内Object
 */
public class NTGeoJsonFeature extends NTAbstractGeoJsonFeature {

    @SerializedName("properties")
    private JsonObject mProperties;

    public JsonObject getProperties() {
        return mProperties;
    }

    /**
     * Replaces the parsed properties object with the one given.
     */
    public void setProperties(JsonObject properties) {
        mProperties = properties;
    }
}
