/*
 * Holds one positioning result as mutable fields whose defaults mean "nothing known":
 * Integer.MAX_VALUE for the coordinates and the matched mesh and link, no map match for the
 * on-link state, and 0, false or null for most of the rest. Producers fill it through the setters,
 * and set copies every field of another record into this one. Readers use isEmpty to test for a
 * position and isOnLink to test for a map match. restoreDisableMapMatchParam clears the matched
 * link fields when map matching is off. The on-link state is stored as a raw int and only becomes
 * an ONLINK_STATE when it is read.
 */
package com.sysazo.components.positioning.location;

import com.sysazo.components.common.location.NTGeoLocation;

import app.location3.ParcelableLocation;
import mformat.MFormatVersion;

/**
 * 測位結果データ.
 * The positioning engine is native; it (or PositioningDataFactory / PositioningManager) fills this
 * plain record, and the Java side only reads it.
 */
public class NTPositioningData {

    /** 無効値 */
    public static final int INVAlID_DATA = Integer.MAX_VALUE;

    /**
     * リンク上状態
     */
    public enum ONLINK_STATE {
        /** マップマッチなし */
        ONLINK_STATE_MAPMATCH_NOTHING(0),
        /** マップマッチ確定 */
        ONLINK_STATE_MAPMATCH_CONFIDENT(1);

        private final int mValue;

        ONLINK_STATE(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * 整数値に対応する状態を取得します. 対応がなければマップマッチなし.
         */
        public static ONLINK_STATE valueOf(int value) {
            // This overloads the enum's built-in valueOf(String) with an int version that scans
            // values() in a loop, so an unknown code such as 2 or -1 returns
            // ONLINK_STATE_MAPMATCH_NOTHING instead of throwing.
            for (ONLINK_STATE state : values()) {
                if (state.mValue == value) {
                    return state;
                }
            }
            return ONLINK_STATE_MAPMATCH_NOTHING;
        }
    }

    /**
     * 方位の取得元
     */
    public enum DIRECTION_MODE {
        /** GPS */
        GPS,
        /** 地磁気 */
        MAGNETIC_HEADING
    }

    /**
     * 測位状態
     */
    public enum CONDITION {
        /** GPS良好 */
        GPS_HEALTH_GOOD
    }

    private int mPositioningVersion = 0;
    private boolean mMapMatchActive = false;
    private boolean mMapMatchEnabled = false;
    private boolean mReliable = false;
    /** 緯度(msec) */
    private int mLatitude = INVAlID_DATA;
    /** 経度(msec) */
    private int mLongitude = INVAlID_DATA;
    /** 真北方向角から右回り */
    private int mDirection = 0;
    private DIRECTION_MODE mDirectionMode = DIRECTION_MODE.GPS;
    private int mDirectionAccuracy = 0;
    /**
     * Altitude starts at -1, not at INVAlID_DATA as the coordinates do, so an altitude that was
     * never set reads back as -1.
     */
    private int mAltitude = -1;
    private boolean mStopFlg = false;
    /**
     * Kept as the raw int so that setOnLinkState accepts any code; getOnLinkState maps it to the
     * enum again on each read.
     */
    private int mOnLinkState = ONLINK_STATE.ONLINK_STATE_MAPMATCH_NOTHING.getValue();
    /**
     * The int constant widens to the long 2147483647. This field, the matched link and the pair
     * link all go back to that value in restoreDisableMapMatchParam.
     */
    private long mMatchingMesh = INVAlID_DATA;
    private long mMatchingLink = INVAlID_DATA;
    private long mPairLinkId = INVAlID_DATA;
    private int mRoadAttribute = 0;
    private int mRawRoadAttribute = 0;
    private int mLinkType = 0;
    private int mLinkType2 = 0;
    private int mLinkTollType = 0;
    private boolean mIsLinkCarOnly = false;
    private int mChangeRoadResult = 0;
    /** 元のGPSデータ */
    private ParcelableLocation mOrgGpsData = null;
    private MFormatVersion mMFVersion = null;
    /** 速度(0.1m/s) */
    private long mVelocity = 0;
    private CONDITION mCondition = CONDITION.GPS_HEALTH_GOOD;
    /**
     * Integer.MAX_VALUE becomes the float 2147483648 (2^31) here. A comparison with INVAlID_DATA
     * still matches, because the int is widened to the same float.
     */
    private float mFloorCoord = INVAlID_DATA;
    private boolean mIsUseCradle = false;
    private float mAccelerationFront = 0f;
    private float mAccelerationSideWays = 0f;
    private int mErrorCode = 0;
    private NTRouteMatchResult mRouteMatchResult = null;

    /**
     * 他の測位データの値をコピーします.
     */
    public void set(NTPositioningData src) {
        // Copies field by field, and a null src throws NullPointerException at this first read.
        // The original GPS data, the M-Format version and the route match result are copied as
        // references, so both records then share those objects.
        mPositioningVersion = src.mPositioningVersion;
        mMapMatchActive = src.mMapMatchActive;
        mMapMatchEnabled = src.mMapMatchEnabled;
        mReliable = src.mReliable;
        mLatitude = src.mLatitude;
        mLongitude = src.mLongitude;
        mDirection = src.mDirection;
        mDirectionMode = src.mDirectionMode;
        mDirectionAccuracy = src.mDirectionAccuracy;
        mAltitude = src.mAltitude;
        mStopFlg = src.mStopFlg;
        mOnLinkState = src.mOnLinkState;
        mMatchingMesh = src.mMatchingMesh;
        mMatchingLink = src.mMatchingLink;
        mPairLinkId = src.mPairLinkId;
        mRoadAttribute = src.mRoadAttribute;
        mRawRoadAttribute = src.mRawRoadAttribute;
        mLinkType = src.mLinkType;
        mLinkType2 = src.mLinkType2;
        mLinkTollType = src.mLinkTollType;
        mIsLinkCarOnly = src.mIsLinkCarOnly;
        mChangeRoadResult = src.mChangeRoadResult;
        mOrgGpsData = src.mOrgGpsData;
        mMFVersion = src.mMFVersion;
        mVelocity = src.mVelocity;
        mCondition = src.mCondition;
        mFloorCoord = src.mFloorCoord;
        mIsUseCradle = src.mIsUseCradle;
        mAccelerationFront = src.mAccelerationFront;
        mAccelerationSideWays = src.mAccelerationSideWays;
        mErrorCode = src.mErrorCode;
        mRouteMatchResult = src.mRouteMatchResult;
    }

    /**
     * 位置が設定されていなければtrue.
     */
    public boolean isEmpty() {
        // One coordinate at INVAlID_DATA is enough to make the record empty: after setLatitude
        // alone it stays empty until setLongitude runs.
        return mLatitude == INVAlID_DATA || mLongitude == INVAlID_DATA;
    }

    /**
     * マップマッチ無効時は, マッチしたリンクの値をマッチなしの値に戻します.
     */
    public void restoreDisableMapMatchParam() {
        // Only the on-link state and the matched mesh, link and pair link are reset. Position,
        // direction and the road and link attributes stay as they were set. The enabled flag
        // defaults to false, so on a record whose flag was never set this call always clears those
        // fields.
        if (!mMapMatchEnabled) {
            mOnLinkState = ONLINK_STATE.ONLINK_STATE_MAPMATCH_NOTHING.getValue();
            mMatchingMesh = INVAlID_DATA;
            mMatchingLink = INVAlID_DATA;
            mPairLinkId = INVAlID_DATA;
        }
    }

    /**
     * 位置から新しいNTGeoLocationを作ります.
     */
    public NTGeoLocation createLocation() {
        // There is no isEmpty check, so an empty record yields a location with Integer.MAX_VALUE
        // coordinates. Each call builds a new object.
        return new NTGeoLocation(mLatitude, mLongitude);
    }

    public void setPositioningVersion(int positioningVersion) {
        mPositioningVersion = positioningVersion;
    }

    public void setMapMatchActive(boolean mapMatchActive) {
        mMapMatchActive = mapMatchActive;
    }

    public void setMapMatchEnabled(boolean mapMatchEnabled) {
        mMapMatchEnabled = mapMatchEnabled;
    }

    public boolean getMapMatchEnabled() {
        return mMapMatchEnabled;
    }

    public void setReliable(boolean reliable) {
        mReliable = reliable;
    }

    public void setLatitude(int latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(int longitude) {
        mLongitude = longitude;
    }

    /**
     * 位置(msec)を設定.
     */
    public void setPosition(int latitude, int longitude) {
        // Sets both coordinates in one call, so isEmpty turns false at once rather than after a
        // second setter.
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public int getLatitudePosition() {
        return mLatitude;
    }

    public int getLongitudePosition() {
        return mLongitude;
    }

    public void setDirection(int direction) {
        mDirection = direction;
    }

    public int getDirection() {
        return mDirection;
    }

    public void setDirectionMode(DIRECTION_MODE directionMode) {
        mDirectionMode = directionMode;
    }

    public DIRECTION_MODE getDirectionMode() {
        return mDirectionMode;
    }

    public void setDirectionAccuracy(int directionAccuracy) {
        mDirectionAccuracy = directionAccuracy;
    }

    public void setAltitude(int altitude) {
        mAltitude = altitude;
    }

    public int getAltitude() {
        return mAltitude;
    }

    public void setStopFlg(boolean stopFlg) {
        mStopFlg = stopFlg;
    }

    public boolean getStopFlg() {
        return mStopFlg;
    }

    /**
     * Any int is accepted; codes other than 0 and 1 read back through getOnLinkState as
     * ONLINK_STATE_MAPMATCH_NOTHING.
     */
    public void setOnLinkState(int onLinkState) {
        mOnLinkState = onLinkState;
    }

    public ONLINK_STATE getOnLinkState() {
        // Converts on every call; for example, a stored 1 gives ONLINK_STATE_MAPMATCH_CONFIDENT
        // and a stored 5 gives ONLINK_STATE_MAPMATCH_NOTHING.
        return ONLINK_STATE.valueOf(mOnLinkState);
    }

    /**
     * マップマッチでリンク上にいればtrue.
     */
    public boolean isOnLink() {
        // True only for a stored 1; 0 and every unknown code give false.
        return getOnLinkState() == ONLINK_STATE.ONLINK_STATE_MAPMATCH_CONFIDENT;
    }

    public void setMatchingMesh(long matchingMesh) {
        mMatchingMesh = matchingMesh;
    }

    public long getMatchingMesh() {
        return mMatchingMesh;
    }

    public void setMatchingLink(long matchingLink) {
        mMatchingLink = matchingLink;
    }

    public long getMatchingLink() {
        return mMatchingLink;
    }

    public void setPairLinkId(long pairLinkId) {
        mPairLinkId = pairLinkId;
    }

    public void setRoadAttribute(int roadAttribute) {
        mRoadAttribute = roadAttribute;
    }

    public int getRoadAttribute() {
        return mRoadAttribute;
    }

    public void setRawRoadAttribute(int rawRoadAttribute) {
        mRawRoadAttribute = rawRoadAttribute;
    }

    public void setLinkType(int linkType) {
        mLinkType = linkType;
    }

    public int getLinkType() {
        return mLinkType;
    }

    public void setLinkType2(int linkType2) {
        mLinkType2 = linkType2;
    }

    public int getLinkType2() {
        return mLinkType2;
    }

    public void setLinkTollType(int linkTollType) {
        mLinkTollType = linkTollType;
    }

    public int getLinkTollType() {
        return mLinkTollType;
    }

    public void setIsLinkCarOnly(boolean isLinkCarOnly) {
        mIsLinkCarOnly = isLinkCarOnly;
    }

    public boolean isIsLinkCarOnly() {
        return mIsLinkCarOnly;
    }

    public void setChangeRoadResult(int changeRoadResult) {
        mChangeRoadResult = changeRoadResult;
    }

    public int getChangeRoadResult() {
        return mChangeRoadResult;
    }

    public void setOrgGpsData(ParcelableLocation orgGpsData) {
        mOrgGpsData = orgGpsData;
    }

    public ParcelableLocation getOrgGpsData() {
        return mOrgGpsData;
    }

    public void setMFVersion(MFormatVersion mFVersion) {
        mMFVersion = mFVersion;
    }

    public MFormatVersion getMFVersion() {
        return mMFVersion;
    }

    public void setVelocity(long velocity) {
        mVelocity = velocity;
    }

    public long getVelocity() {
        return mVelocity;
    }

    public void setCondition(CONDITION condition) {
        mCondition = condition;
    }

    public void setFloorCoord(float floorCoord) {
        mFloorCoord = floorCoord;
    }

    public void setIsUseCradle(boolean isUseCradle) {
        mIsUseCradle = isUseCradle;
    }

    public boolean getIsUseCradle() {
        return mIsUseCradle;
    }

    public void setAccelerationFront(float accelerationFront) {
        mAccelerationFront = accelerationFront;
    }

    public float getAccelerationFront() {
        return mAccelerationFront;
    }

    public void setAccelerationSideWays(float accelerationSideWays) {
        mAccelerationSideWays = accelerationSideWays;
    }

    public float getAccelerationSideWays() {
        return mAccelerationSideWays;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setRouteMatchResult(NTRouteMatchResult routeMatchResult) {
        mRouteMatchResult = routeMatchResult;
    }

    public NTRouteMatchResult getRouteMatchResult() {
        return mRouteMatchResult;
    }

    @Override
    public String toString() {
        // Prints the on-link state as its raw int and a null route match result as "null". The
        // original GPS data and the M-Format version are not included.
        return "NTPositioningData{version=" + mPositioningVersion + ", mapMatchActive=" + mMapMatchActive
                + ", mapMatchEnabled=" + mMapMatchEnabled + ", reliable=" + mReliable
                + ", latitude=" + mLatitude + ", longitude=" + mLongitude + ", direction=" + mDirection
                + ", directionMode=" + mDirectionMode + ", directionAccuracy=" + mDirectionAccuracy
                + ", altitude=" + mAltitude + ", stop=" + mStopFlg + ", onLinkState=" + mOnLinkState
                + ", mesh=" + mMatchingMesh + ", link=" + mMatchingLink + ", pairLink=" + mPairLinkId
                + ", roadAttribute=" + mRoadAttribute + ", rawRoadAttribute=" + mRawRoadAttribute
                + ", linkType=" + mLinkType + ", linkType2=" + mLinkType2 + ", linkTollType=" + mLinkTollType
                + ", linkCarOnly=" + mIsLinkCarOnly + ", changeRoadResult=" + mChangeRoadResult
                + ", velocity=" + mVelocity + ", condition=" + mCondition + ", floorCoord=" + mFloorCoord
                + ", cradle=" + mIsUseCradle + ", accelerationFront=" + mAccelerationFront
                + ", accelerationSideWays=" + mAccelerationSideWays + ", errorCode=" + mErrorCode
                + ", routeMatch=" + mRouteMatchResult + "}";
    }
}
