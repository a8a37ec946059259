/*
 * Base for Gson-mapped geometry objects; getType returns the JSON "type" member, or null if it is
 * absent.
 */
package com.sysazo.components.map3.render.manager.common.type;

import com.google.gson.annotations.SerializedName;

public abstract class NTAbstractmGeoJsonGeometry {

    @SerializedName("type")
    private String mType;

    /**
     * 形状種別取得.
     *
     * @return 形状種別を表す文字列
     */
    public String getType() {
        return mType;
    }
}
