package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.parse;

import com.google.gson.annotations.SerializedName;

/**
 * 順調区間のプロパティ. Only the road type is carried; the code is a plain int with no range check.
 */
public class NTTrafficFineProperty {

    /** 道路種別 */
    @SerializedName("road_type")
    private int mRoadType;

    public int getRoadType() {
        return mRoadType;
    }
}
