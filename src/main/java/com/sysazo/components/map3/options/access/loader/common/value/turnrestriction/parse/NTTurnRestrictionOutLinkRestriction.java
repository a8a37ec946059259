package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 各リンクの方向規制.
 */
public class NTTurnRestrictionOutLinkRestriction implements Serializable {

    @SerializedName(value = "restriction_type")
    private int mRestrictionType;

    /**
     * The time and vehicle conditions are null when their keys are absent, while mRestrictionType,
     * an int, reads 0 in that case.
     */
    @SerializedName(value = "limited_time")
    private NTTurnRestrictionOutLinkLimitedTime mLimitedTime;

    @SerializedName(value = "limited_car")
    private NTTurnRestrictionOutLinkLimitedCar mLimitedCar;

    @SerializedName(value = "copyright")
    private String mCopyright;

    /**
     * 方向規制種別を取得.
     */
    public int getRestrictionType() {
        return mRestrictionType;
    }

    /**
     * 時間帯制限を取得.
     */
    public NTTurnRestrictionOutLinkLimitedTime getLimitedTime() {
        return mLimitedTime;
    }

    /**
     * 車両制限を取得.
     */
    public NTTurnRestrictionOutLinkLimitedCar getLimitedCar() {
        return mLimitedCar;
    }

    /**
     * 制限情報のコピーライトを取得.
     */
    public String getCopyright() {
        return mCopyright;
    }
}
