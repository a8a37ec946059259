/*
 * Gson model of one regulation's properties: identifier, name, vehicle type, size and load limits,
 * and when it applies, given as a date range, a day-of-week list and a time range. Nothing is
 * parsed or checked; each getter returns its mapped field as it is, null when the JSON lacks the
 * member.
 */
package com.sysazo.components.map3.render.manager.roadregulation.type;

import com.google.gson.annotations.SerializedName;
import com.sysazo.components.map3.render.manager.common.type.NTRegulationRange;

import java.util.List;

/**
 * 状態情報を表すクラス.
 */
public class NTRoadRegulationProperty {

    @SerializedName("regulation_id")
    private String mRegulationId;
    @SerializedName("regulation_name")
    private String mRegulationName;
    @SerializedName("car_type")
    private String mCarType;
    /**
     * Limits stay as the raw JSON strings, so units and number format are left to callers.
     */
    @SerializedName("height")
    private String mHeight;
    @SerializedName("width")
    private String mWidth;
    @SerializedName("weight")
    private String mWeight;
    @SerializedName("length")
    private String mLength;
    @SerializedName("max_load")
    private String mMaxLoad;
    /**
     * The date and time members share the NTRegulationRange type.
     */
    @SerializedName("date")
    private NTRegulationRange mDateRange;
    /**
     * Day names are kept as the JSON strings, in JSON order.
     */
    @SerializedName("day_of_week")
    private List<String> mDayOfWeekList;
    @SerializedName("time")
    private NTRegulationRange mTimeRange;

    /**
     * 規制ID取得.
     */
    public String getRegulationId() {
        return mRegulationId;
    }

    /**
     * 規制名取得.
     */
    public String getRegulationName() {
        return mRegulationName;
    }

    /**
     * 適用する車種取得.
     */
    public String getCarType() {
        return mCarType;
    }

    /**
     * 高さ規制値取得.
     */
    public String getHeignt() {
        return mHeight;
    }

    /**
     * 幅規制値取得.
     */
    public String getWidth() {
        return mWidth;
    }

    /**
     * 重量規制値取得.
     */
    public String getWeight() {
        return mWeight;
    }

    /**
     * 長さ規制値取得.
     */
    public String getLength() {
        return mLength;
    }

    /**
     * 最大積載量取得.
     */
    public String getMaxLoad() {
        return mMaxLoad;
    }

    /**
     * 規制を適用する日付取得.
     */
    public NTRegulationRange getDateRange() {
        return mDateRange;
    }

    /**
     * 規制を適用する曜日取得.
     */
    public List<String> getDayOfWeekList() {
        // Returns the stored list itself, so a caller's changes show up in this object.
        return mDayOfWeekList;
    }

    /**
     * 規制を適用する時刻取得.
     */
    public NTRegulationRange getTimeRange() {
        return mTimeRange;
    }
}
