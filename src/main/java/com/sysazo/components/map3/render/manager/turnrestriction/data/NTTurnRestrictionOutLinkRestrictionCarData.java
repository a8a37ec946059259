/*
 * Holds the vehicle type flags and the weight and length limits of one out-link entry restriction.
 * They are copied once from a parsed limited-car record into int fields that never change
 * afterwards.
 */
package com.sysazo.components.map3.render.manager.turnrestriction.data;

import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse.NTTurnRestrictionOutLinkLimitedCar;

/**
 * 流出リンク進入規制の規制対象車種の情報を取得するクラス.<br>
 * A limit that is absent in the source is 0.
 */
public class NTTurnRestrictionOutLinkRestrictionCarData {

    /**
     * 規制対象車種 (車種コードのビットフラグ).
     */
    private final int mCarType;

    /**
     * 車両総重量制限.
     */
    private final int mMaxLoad;

    /**
     * 車両総全長制限.
     */
    private final int mLength;

    public NTTurnRestrictionOutLinkRestrictionCarData(final NTTurnRestrictionOutLinkLimitedCar limitedCar) {
        // Each getter is compared with null, so it returns a boxed value. Testing first avoids an
        // unboxing NullPointerException, and a type of 0 has no flag bit set.
        mCarType = limitedCar.getType() == null ? 0 : limitedCar.getType();
        mMaxLoad = limitedCar.getMaxLoad() == null ? 0 : limitedCar.getMaxLoad();
        mLength = limitedCar.getLength() == null ? 0 : limitedCar.getLength();
    }

    public int getCarType() {
        return mCarType;
    }

    public int getMaxLoad() {
        return mMaxLoad;
    }

    public int getLength() {
        return mLength;
    }
}
