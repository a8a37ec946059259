/*
 * Extends f_2 with a SpotType, a flag for a walking section before guidance starts, and a platform
 * and step-well index pair. Both indices start at -1 as an unset marker. isPlatformValid reports
 * whether both have been given, either by the five-argument constructor or by the setters.
 */
package com.sysazo.view.routesearch.model;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.f_2;

public class PlatformSpot extends f_2 {

    private static final long serialVersionUID = 1L;

    // タイプ設定
    private SpotType mSpotType = null;
    // 案内開始前の徒歩か否かの区別
    private boolean mIsFromWalk = false;
    // Index
    private int mPlatformIndex = -1;
    private int mStepWellIndex = -1;

    /**
     * Leaves the type null, isFromWalk false and both indices at -1, so only the setters can make
     * this spot's platform valid later.
     */
    public PlatformSpot(NTGeoLocation geoLocation) {
        super(geoLocation);
    }

    /**
     * タイプ設定コンストラクタ
     *
     * @param type
     * @param isFromWalk
     */
    public PlatformSpot(NTGeoLocation geoLocation, SpotType type, boolean isFromWalk) {
        super(geoLocation);
        mSpotType = type;
        mIsFromWalk = isFromWalk;
    }

    /**
     * タイプ設定コンストラクタ
     *
     * @param type
     * @param isFromWalk
     */
    public PlatformSpot(NTGeoLocation geoLocation, SpotType type, boolean isFromWalk, int platformIndex, int stepWellIndex) {
        super(geoLocation);
        mSpotType = type;
        mIsFromWalk = isFromWalk;
        mPlatformIndex = platformIndex;
        mStepWellIndex = stepWellIndex;
    }

    public SpotType getType() {
        return mSpotType;
    }

    /**
     * 案内開始前の徒歩区間の有無を取得
     *
     * @return true:案内開始前の徒歩区間有り/false:案内開始前の徒歩区間無し
     */
    public boolean isFromWalk() {
        return mIsFromWalk;
    }

    public int getPlatformIndex() {
        return mPlatformIndex;
    }

    public void setPlatformIndex(int index) {
        mPlatformIndex = index;
    }

    public int getStepWellIndex() {
        return mStepWellIndex;
    }

    public void setStepWellIndex(int index) {
        mStepWellIndex = index;
    }

    /**
     * Both indices must differ from -1: (2, 0) gives true, while (2, -1) gives false. Any other
     * negative value counts as set.
     */
    public boolean isPlatformValid() {
        return (mPlatformIndex != -1 && mStepWellIndex != -1) ? true : false;
    }

    public enum SpotType {
        RELAY_POINT    // 経由地
        ,INITIAL_POINT // 出発地,到着地
        ,SUGESTED_POINT// おすすめ索引地点
    }
}
