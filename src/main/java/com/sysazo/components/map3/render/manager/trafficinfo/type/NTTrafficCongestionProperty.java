/*
 * Holds the per-feature properties of one congestion section. Gson fills them from the keys named
 * in each @SerializedName, and they are exposed through getters only.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.type;

import com.google.gson.annotations.SerializedName;

public class NTTrafficCongestionProperty {

    /** 道路種別(1=高速,2=主要) */
    @SerializedName("road_type")
    private int mRoadType;

    /** 道路名称 */
    @SerializedName("road_name")
    private String mRoadName;

    /** 渋滞種別(5=渋滞、6=大渋滞、10=通行止) */
    @SerializedName("jam")
    private int mJamType;

    /** 開始地点名称 */
    @SerializedName("from_name")
    private String mFromName;

    /** 終了地点名称 */
    @SerializedName("to_name")
    private String mToName;

    /** 渋滞区間の延長(単位はメートル) */
    @SerializedName("length")
    private int mLength;

    /** 渋滞区間の旅行時間(平均値、秒単位) */
    @SerializedName("traveltime")
    private int mTravelTime;

    /**
     * Codes are returned as read, with no check against the listed values. An absent int key reads
     * as 0, which is none of the listed road or jam codes, and an absent string reads as null.
     */
    public int getRoadType() {
        return mRoadType;
    }

    public String getRoadName() {
        return mRoadName;
    }

    public int getJamType() {
        return mJamType;
    }

    public String getFromName() {
        return mFromName;
    }

    public String getToName() {
        return mToName;
    }

    /**
     * Length and travel time are ints, so a JSON number with a fractional part fails to map.
     */
    public int getLength() {
        return mLength;
    }

    public int getTravelTime() {
        return mTravelTime;
    }
}
