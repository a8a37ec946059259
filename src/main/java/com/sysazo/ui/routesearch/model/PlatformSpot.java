/*
 * A route spot at a location that also records a spot type, whether the spot was reached from a
 * walking section, and a platform index and a stair index. The type and walk flag are fixed at
 * construction, while the two indexes start at -1, meaning unset, and can be set later.
 * isPlatformValid reports true only once both indexes differ from -1.
 */
package com.sysazo.ui.routesearch.model;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.RouteSpot;

/**
 * プラットフォームのスポット.<br>
 */
public class PlatformSpot extends RouteSpot {

    private static final long serialVersionUID = 1L;

    /**
     * スポットの種類を表す列挙体.<br>
     */
    public enum SpotType {
        RELAY_POINT,        // 中継点
        INITIAL_POINT,      // 出発地点
        SUGESTED_POINT,     // 推薦の駅からの乗換
    }

    /** スポットの種類 */
    private SpotType mSpotType = null;
    /** ウォーク区間からきたかどうか */
    private boolean mIsFromWalk = false;
    /** プラットフォームを表すインデックス */
    private int mPlatformIndex = -1;
    /** 階段を表すインデックス */
    private int mStepWellIndex = -1;

    /**
     * Leaves the type null and the walk flag false, so callers of getType must allow for null.
     */
    public PlatformSpot(NTGeoLocation location) {
        super(location);
    }

    public PlatformSpot(NTGeoLocation location, SpotType spotType, boolean isFromWalk) {
        super(location);
        mSpotType = spotType;
        mIsFromWalk = isFromWalk;
    }

    public PlatformSpot(NTGeoLocation location, SpotType spotType, boolean isFromWalk,
                        int platformIndex, int stepWellIndex) {
        super(location);
        mSpotType = spotType;
        mIsFromWalk = isFromWalk;
        mPlatformIndex = platformIndex;
        mStepWellIndex = stepWellIndex;
    }

    public SpotType getType() {
        return mSpotType;
    }

    public void setPlatformIndex(int platformIndex) {
        mPlatformIndex = platformIndex;
    }

    public int getPlatformIndex() {
        return mPlatformIndex;
    }

    public void setStepWellIndex(int stepWellIndex) {
        mStepWellIndex = stepWellIndex;
    }

    public int getStepWellIndex() {
        return mStepWellIndex;
    }

    /**
     * Example: platform 2 with stair -1 is not valid, and setting the stair index to 0 makes it
     * valid. Any value other than -1 counts as set, negative ones included.
     */
    public boolean isPlatformValid() {
        return (mPlatformIndex != -1 && mStepWellIndex != -1);
    }

    public boolean isFromWalk() {
        return mIsFromWalk;
    }
}
