/*
 * Gson target for the vehicle condition attached to a restriction: vehicle type, maximum load and
 * length.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 車両制限.
 */
public class NTTurnRestrictionOutLinkLimitedCar implements Serializable {

    /**
     * Boxed Integer fields stay null when a key is absent, so callers must check for null before
     * unboxing.
     */
    @SerializedName(value = "type")
    private Integer mType;

    @SerializedName(value = "max_load")
    private Integer mMaxLoad;

    @SerializedName(value = "length")
    private Integer mLength;

    /**
     * 対象車種を取得.
     */
    public Integer getType() {
        return mType;
    }

    /**
     * 車両総重量制限を取得.
     */
    public Integer getMaxLoad() {
        return mMaxLoad;
    }

    /**
     * 車両総全長制限を取得.
     */
    public Integer getLength() {
        return mLength;
    }
}
