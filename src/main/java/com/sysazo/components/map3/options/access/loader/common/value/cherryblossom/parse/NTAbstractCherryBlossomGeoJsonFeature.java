/*
 * Base for cherry blossom GeoJSON features that adds Gson-filled properties to the shared feature
 * fields.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;

/**
 * GeoJsonのプロパティを保持する抽象クラスです。
 */
public abstract class NTAbstractCherryBlossomGeoJsonFeature extends NTAbstractGeoJsonFeature {

    /**
     * Only Gson assigns this; it stays null when the "properties" key is absent.
     */
    @SerializedName("properties")
    private NTCherryBlossomMainProperties properties;

    public final NTCherryBlossomMainProperties getProperties() {
        return properties;
    }
}
