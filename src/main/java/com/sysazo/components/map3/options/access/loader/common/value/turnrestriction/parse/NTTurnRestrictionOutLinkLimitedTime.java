/*
 * Gson target for the time window of a restriction. It holds a day value, begin and end hour and
 * minute, and an optional nested date range read from limited_date.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NTTurnRestrictionOutLinkLimitedTime implements Serializable {

    @SerializedName(value = "on_day")
    private Integer mOnDay;

    @SerializedName(value = "begin_hour")
    private Integer mBeginHour;

    /**
     * Each minute field pairs with the hour field before it, so begin_hour 7 with begin_min 30
     * gives a start of 7:30. end_hour and end_min pair the same way.
     */
    @SerializedName(value = "begin_min")
    private Integer mBeginMin;

    @SerializedName(value = "end_hour")
    private Integer mEndHour;

    @SerializedName(value = "end_min")
    private Integer mEndMin;

    /**
     * Null when limited_date is absent.
     */
    @SerializedName(value = "limited_date")
    private NTTurnRestrictionOutLinkLimitedDate mLimitedDate;

    /**
     * 対象曜日を取得.
     */
    public Integer getOnDay() {
        return mOnDay;
    }

    /**
     * 開始時刻を取得.
     */
    public Integer getBeginHour() {
        return mBeginHour;
    }

    /**
     * 開始時刻を取得.
     */
    public Integer getBeginMin() {
        return mBeginMin;
    }

    /**
     * 終了時刻を取得.
     */
    public Integer getEndHour() {
        return mEndHour;
    }

    /**
     * 終了時刻を取得.
     */
    public Integer getEndMin() {
        return mEndMin;
    }

    /**
     * 時間帯制限日を取得.
     */
    public NTTurnRestrictionOutLinkLimitedDate getLimitedDate() {
        return mLimitedDate;
    }
}
