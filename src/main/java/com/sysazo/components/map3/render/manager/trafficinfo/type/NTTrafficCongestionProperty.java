package com.sysazo.components.map3.render.manager.trafficinfo.type;

import com.google.gson.a.c_2;

/**
 * Code fields are plain ints with no range check, so a value outside the listed codes passes
 * through unchanged.
 */
public class NTTrafficCongestionProperty {

    /** 道路種別(1=高速,2=主要) */
    @c_2(a = "road_type")
    private int mRoadType;

    /** 道路名称 */
    @c_2(a = "road_name")
    private String mRoadName;

    /** 渋滞種別(5=渋滞、6=大渋滞、10=通行止) */
    @c_2(a = "jam")
    private int mJamType;

    /** 開始地点名称 */
    @c_2(a = "from_name")
    private String mFromName;

    /** 終了地点名称 */
    @c_2(a = "to_name")
    private String mToName;

    /** 渋滞区間の延長(単位はメートル) */
    @c_2(a = "length")
    private int mLength;

    /** 渋滞区間の旅行時間(平均値、秒単位) */
    @c_2(a = "traveltime")
    private int mTravelTime;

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
     * Length is in metres and travel time in seconds. Both read 0 when the key is absent.
     */
    public int getLength() {
        return mLength;
    }

    public int getTravelTime() {
        return mTravelTime;
    }
}
