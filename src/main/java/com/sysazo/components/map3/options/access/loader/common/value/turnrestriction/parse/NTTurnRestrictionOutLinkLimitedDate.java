/*
 * Gson target for the date range of a time-based restriction, read from limited_date and given as
 * begin and end month and day.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class NTTurnRestrictionOutLinkLimitedDate implements Serializable {

    /**
     * Each field is a boxed Integer left null when its key is absent, so a missing bound reads as
     * null rather than 0.
     */
    @SerializedName(value = "begin_month")
    private Integer mBeginMonth;

    @SerializedName(value = "begin_day")
    private Integer mBeginDay;

    @SerializedName(value = "end_month")
    private Integer mEndMonth;

    @SerializedName(value = "end_day")
    private Integer mEndDay;

    /**
     * 開始月を取得.
     */
    public Integer getBeginMonth() {
        return mBeginMonth;
    }

    /**
     * 開始日を取得.
     */
    public Integer getBeginDay() {
        return mBeginDay;
    }

    /**
     * 終了月を取得.
     */
    public Integer getEndMonth() {
        return mEndMonth;
    }

    /**
     * 終了日を取得.
     */
    public Integer getEndDay() {
        return mEndDay;
    }
}
