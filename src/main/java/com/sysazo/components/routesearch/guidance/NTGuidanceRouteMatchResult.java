/*
 * Holds one route-matching result for guidance. It records the match state against the route and
 * where on the route the position was matched (sub-route, link, coordinate index, mesh and link
 * ids). It also records the matched coordinate and heading, and the distances, times and passing
 * flags toward the next guide point, the vias and the goal. A caller fills it through setters,
 * reads it through getters, and calls clearResult to put the fields it resets back to sentinels
 * before reuse. The matched coordinate is held twice, as two int fields and as an optional
 * NTGeoLocation, and the latitude and longitude setters keep that location in step once one has
 * been stored.
 */
package com.sysazo.components.routesearch.guidance;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.UUID;

/**
 * ルートマッチング結果
 */


public class NTGuidanceRouteMatchResult {

    /**
     * Possible values of the indoor flag; clearResult sets mIsIndoor to 0, which is the value of
     * ROUTEMATCH_RESULT_NOTINDOOR.
     */
    public static final int INVALID_ROUTEMATCH_RESULT = -1;
    public static final int ROUTEMATCH_RESULT_NOTINDOOR = 0;
    public static final int ROUTEMATCH_RESULT_ISINDOOR = 1;

    /**
     * 経路逸脱ステータス
     */
    public enum ONROUTE_STATE {
        /**
         * エラー
         */
        ONROUTE_STATUS_ERROR(-1),

        /**
         * MapMatching有り、経路上
         */
        ONROUTE_STATUS_MMVALID_ONROUTE(0),

        /**
         * MapMatching有り、仮の経路上
         */
        ONROUTE_STATUS_MMVALID_TEMPONROUTE(1),

        /**
         * MapMatching有り、経路周辺
         */
        ONROUTE_STATUS_MMVALID_NEARROUTE(2),

        /**
         * MapMatching有り、経路から逸脱
         */
        ONROUTE_STATUS_MMVALID_OFFROUTE(3),

        /**
         * MapMatching無し、経路上
         */
        ONROUTE_STATUS_MMINVALID_ONROUTE(4),

        /**
         * MapMatching無し、仮の経路上
         */
        ONROUTE_STATUS_MMINVALID_TEMPONROUTE(5),

        /**
         * MapMatching無し、経路周辺
         */
        ONROUTE_STATUS_MMINVALID_NEARROUTE(6),

        /**
         * MapMatching無し、経路から逸脱
         */
        ONROUTE_STATUS_MMINVALID_OFFROUTE(7);

        /**
         * Integer code given to each constant and matched by valueOf(int); the codes run from -1
         * to 7 with no duplicates, so each code maps to at most one constant.
         */
        private final int mIntValue;

        /**
         * @param intValue 整数
         */
        private ONROUTE_STATE(int intValue) {
            mIntValue = intValue;
        }

        /**
         * 指定した整数に対応する ONROUTE_STATUS を取得します.
         *
         * @param intValue 整数
         * @return ONROUTE_STATUS
         */
        public static ONROUTE_STATE valueOf(int intValue) {
            // Linear search over all nine constants in declaration order; for example 3 returns
            // ONROUTE_STATUS_MMVALID_OFFROUTE and 6 returns ONROUTE_STATUS_MMINVALID_NEARROUTE.
            for (ONROUTE_STATE state : ONROUTE_STATE.values()) {
                if (state.getValue() == intValue) {
                    return state;
                }
            }

            // Any code outside -1 to 7, such as 8 or -2, falls back to the error state instead of
            // throwing, so setOnRouteState accepts every int.
            return ONROUTE_STATE.ONROUTE_STATUS_ERROR;
        }

        /**
         * @return 整数値
         */
        private int getValue() {
            return mIntValue;
        }
    }

    // 経路逸脱状態
    private ONROUTE_STATE mOnRouteState = ONROUTE_STATE.ONROUTE_STATUS_ERROR;
    // サブルートのインデックス
    private int mSubRouteIndex;
    // トップルートのリンク配列インデックス
    private int mLinkArrayIndex;
    // リンク上での座標のインデックス
    private int mCoordIndex;

    // マッチング座標の緯度
    private int mRouteMatchLatitude;
    // マッチング座標の経度
    private int mRouteMatchLongitude;
    // マッチング座標方向角度
    private int mDirection;
    // 正しい座標からの差分距離
    private int mDiffDistance;
    // 正しい座標からの差分方向
    private int mDiffDirection;
    // マッチングしたLinkのMesh
    private long mMatchingMesh;
    // マッチングしたLink
    private long mMatchingLink;
    // マッチング座標が室内建物内か
    private int mIsIndoor;
    // ゴールまでの距離
    private int mRemainDistance;
    // 高速ステータス
    private int mIsHighWay;
    // マッチング座標から次のパッシングガイドポイントまでの距離
    private int mNextGpDistance;
    // 次のパッシングガイドポイントのインデックス
    private int mNextGpIndex;
    // 次のパッシングガイドポイントの到着予想所要時間
    private int mNextGpTransitTime;
    // 次の経由地の方向
    private int mNextViaDirection;
    // ターゲットガイドポイントのインデックス
    private int mTargetGpIndex;
    // マッチング座標からターゲットガイドポイントまでの距離
    private int mTargetGpDistance;
    // パッシング中のガイドポイントインデックス
    private int mIsPassingGp;
    // パッシング中のガイドポイントまでのルート内での実経由地番号
    private int mPassingViaNum;
    // パッシング中のガイドポイントまでのルート内でのすべての経由地点の通し番号
    private int mPassingVirtualViaNum;
    // 経由地が到着判定範囲内に入ったことを示す
    private int mIsArrivedVia;
    // ゴールパッシングステータス
    private int mIsPassingGoal;
    // ターゲットガイドポイントのパッシングステータス
    private boolean mIsPassingTargetGp;
    // ゴールまでの距離
    private int mGoalDistance;
    // ゴールまでの所要時間
    private int mGoalTransitTime;
    // ゴールまでの方向
    private int mGoalDirection;
    // ルートが属する道路の道路種別
    private int mRoadAttribute;
    // 逆走状態か
    private boolean mIsReverseRunning;
    // 固定券ルートのID
    private byte[] mFixedRouteIdBytes;
    /**
     * Fixed route id exactly as passed to setFixedRouteId, kept even when it does not parse as a
     * UUID; clearResult resets it to an empty string and setFixedRouteId(null) leaves it null.
     */
    private String mFixedRouteId;
    // マッチング座標の位置情報
    private NTGeoLocation mRouteMatchLocation;

    /**
     * constructor
     */
    public NTGuidanceRouteMatchResult() {
        mFixedRouteIdBytes = null;
        // Starts the reset fields at their sentinels, so a new instance reads the same as one just
        // cleared; mRouteMatchLocation is still null here, so the location branch in clearResult
        // does nothing.
        clearResult();
    }

    /**
     * 結果を初期化します。
     */
    public void clearResult() {
        // Sentinels: index, distance, time, direction and passing fields become -1, mesh and link
        // ids 0, the indoor flag 0 and the boolean flags false, so a -1 from a getter of one of
        // these fields means it has not been set since the last clear.
        mOnRouteState = ONROUTE_STATE.ONROUTE_STATUS_ERROR;
        mSubRouteIndex = -1;
        mLinkArrayIndex = -1;
        mCoordIndex = -1;
        mRouteMatchLatitude = -1;
        mRouteMatchLongitude = -1;
        mDirection = -1;
        mDiffDistance = -1;
        mDiffDirection = -1;
        mMatchingMesh = 0;
        mMatchingLink = 0;
        mIsIndoor = 0;
        mRemainDistance = -1;
        mIsHighWay = -1;
        mNextGpIndex = -1;
        mNextGpDistance = -1;
        mNextGpTransitTime = -1;
        mNextViaDirection = -1;
        mTargetGpIndex = -1;
        mTargetGpDistance = -1;

        mIsPassingGp = -1;
        mPassingViaNum = -1;
        mPassingVirtualViaNum = -1;
        mIsArrivedVia = -1;
        mIsPassingGoal = -1;
        mIsPassingTargetGp = false;
        mGoalDistance = -1;
        mGoalTransitTime = -1;
        mGoalDirection = -1;

        // The location object is cleared in place rather than dropped, so a reference handed out
        // by getRouteMatchlocation is still the held object, and the latitude and longitude
        // setters keep updating it after the clear.
        if (mRouteMatchLocation != null) {
            mRouteMatchLocation.clear();
        }

        mFixedRouteId = "";
        mFixedRouteIdBytes = null;
        mIsReverseRunning = false;
    }

    /**
     * 固定券ルートのIDを設定します。
     *
     * @param fixedRouteId 固定券ルートID
     */
    public void setFixedRouteId(String fixedRouteId) {
        // The string is stored first and the byte form rebuilt from it; a null, empty or non-UUID
        // string leaves the bytes null while the string itself is still kept.
        mFixedRouteId = fixedRouteId;

        mFixedRouteIdBytes = null;
        try {
            if (!TextUtils.isEmpty(fixedRouteId)) {
                UUID uuid = UUID.fromString(fixedRouteId);
                long mostSigBits = uuid.getMostSignificantBits();
                long leastSigBits = uuid.getLeastSignificantBits();

                // Writes the UUID big-endian: byte i of the most significant half, counted from
                // the low end, goes to index 7 - i, so i = 0 puts the lowest byte at index 7 and i
                // = 7 puts the top byte at index 0; the least significant half fills indexes 15
                // down to 8 the same way, and the (byte) cast keeps only the 8 bits shifted down.
                mFixedRouteIdBytes = new byte[16];
                for (int i = 0; i < 8; i++) {
                    mFixedRouteIdBytes[7 - i] = (byte) (mostSigBits >>> (i * 8));
                }
                for (int i = 0; i < 8; i++) {
                    mFixedRouteIdBytes[15 - i] = (byte) (leastSigBits >>> (i * 8));
                }
            }
        } catch (Exception e) {
            // UUID.fromString throws IllegalArgumentException for a malformed string; the bytes
            // then end up null, so callers can test the byte form for null to see whether the id
            // parsed.
            mFixedRouteIdBytes = null;
        }
    }

    /**
     * マッチング座標の緯度をセットします.
     *
     * @param latitude 緯度
     */
    public void setRouteMatchResultLatitude(int latitude) {
        mRouteMatchLatitude = latitude;

        // The location is only touched once setRouteMatchlocation has stored one; until then only
        // the int field changes.
        if (mRouteMatchLocation != null) {
            // The new latitude is paired with the longitude read back from the location object,
            // not with mRouteMatchLongitude.
            mRouteMatchLocation.set(mRouteMatchLatitude, mRouteMatchLocation.getLongitudeMillSec());
        }
    }

    /**
     * マッチング座標の経度をセットします.
     *
     * @param longitude 経度
     */
    public void setRouteMatchResultLongitude(int longitude) {
        mRouteMatchLongitude = longitude;

        if (mRouteMatchLocation != null) {
            // Mirror of the latitude setter: the location keeps its own latitude and takes the new
            // longitude.
            mRouteMatchLocation.set(mRouteMatchLocation.getLatitudeMillSec(), longitude);
        }
    }

    /**
     * マッチング座標の位置情報をセットします.
     *
     * @param location 位置情報
     */
    public void setRouteMatchlocation(NTGeoLocation location) {
        // A copy of the argument is stored, so the caller's object is never shared.
        if (mRouteMatchLocation != null) {
            // With a location already held, a null argument drops it, after which the latitude and
            // longitude setters no longer update any location; neither branch changes the int
            // latitude and longitude fields.
            mRouteMatchLocation = (location != null) ? new NTGeoLocation(location) : null;
        } else {
            mRouteMatchLocation = new NTGeoLocation(location);
        }
    }

    /**
     * マッチング座標の位置情報を生成します.
     */
    public NTGeoLocation createLocation() {
        // Builds a new object from the two int fields on each call, independent of
        // mRouteMatchLocation; after clearResult both values are -1.
        return new NTGeoLocation(mRouteMatchLatitude, mRouteMatchLongitude);
    }

    /**
     * coordIndexのgetterです.
     *
     * @return coordIndex
     */
    public int getCoordIndex() {
        return mCoordIndex;
    }

    /**
     * diffdirectionのgetterです.
     *
     * @return diffdirection
     */
    public int getDiffDirection() {
        return mDiffDirection;
    }

    /**
     * diffdistanceのgetterです.
     *
     * @return diffdistance
     */
    public int getDiffDistance() {
        return mDiffDistance;
    }

    /**
     * directionのgetterです.
     *
     * @return direction
     */
    public int getDirection() {
        return mDirection;
    }

    /**
     * fixedRouteIdBytesのgetterです.
     *
     * @return fixedRouteIdBytes
     */
    public byte[] getFixedRouteIdBytes() {
        // Returns the stored array itself, so writes into it change this result; null when no
        // parseable UUID id has been set.
        return mFixedRouteIdBytes;
    }

    /**
     * goalDirectionのgetterです.
     *
     * @return goalDirection
     */
    public int getGoalDirection() {
        return mGoalDirection;
    }

    /**
     * goalDistanceのgetterです.
     *
     * @return goalDistance
     */
    public int getGoalDistance() {
        return mGoalDistance;
    }

    /**
     * goalPassingのgetterです.
     *
     * @return goalPassing
     */
    public int getGoalPassing() {
        return mIsPassingGoal;
    }

    /**
     * goalTransitTimeのgetterです.
     *
     * @return goalTransitTime
     */
    public int getGoalTransitTime() {
        return mGoalTransitTime;
    }

    /**
     * guidePointPassingのgetterです.
     *
     * @return guidePointPassing
     */
    public int getGuidePointPassing() {
        return mIsPassingGp;
    }

    /**
     * isHighWayのgetterです.
     *
     * @return isHighWay
     */
    public int getIsHighWay() {
        return mIsHighWay;
    }

    /**
     * isIndoorのgetterです.
     *
     * @return isIndoor
     */
    public int getIsIndoor() {
        // Compare with ROUTEMATCH_RESULT_ISINDOOR and ROUTEMATCH_RESULT_NOTINDOOR; reads 0 after
        // clearResult.
        return mIsIndoor;
    }

    /**
     * isReverseRunningのgetterです.
     *
     * @return isReverseRunning
     */
    public boolean getIsReverseRunning() {
        return mIsReverseRunning;
    }

    /**
     * linkIndexのgetterです.
     *
     * @return linkIndex
     */
    public int getLinkArrayIndex() {
        return mLinkArrayIndex;
    }

    /**
     * linkのgetterです.
     *
     * @return link
     */
    public long getMatchingLink() {
        return mMatchingLink;
    }

    /**
     * meshのgetterです.
     *
     * @return mesh
     */
    public long getMatchingMesh() {
        // Reads 0, not -1, after clearResult, as does getMatchingLink.
        return mMatchingMesh;
    }

    /**
     * nextGpDistanceのgetterです.
     *
     * @return nextGpDistance
     */
    public int getNextGpDistance() {
        return mNextGpDistance;
    }

    /**
     * nextGpIndexのgetterです.
     *
     * @return nextGpIndex
     */
    public int getNextGpIndex() {
        return mNextGpIndex;
    }

    /**
     * nextGpTransitTimeのgetterです.
     *
     * @return nextGpTransitTime
     */
    public int getNextGpTransitTime() {
        return mNextGpTransitTime;
    }

    /**
     * nextViaDirectionのgetterです.
     *
     * @return nextViaDirection
     */
    public int getNextViaDirection() {
        return mNextViaDirection;
    }

    /**
     * OnRouteStateのgetterです.
     *
     * @return OnRouteState
     */
    public ONROUTE_STATE getOnRouteState() {
        // ONROUTE_STATUS_ERROR after construction or clearResult, and whenever setOnRouteState was
        // given an unknown code.
        return mOnRouteState;
    }

    /**
     * passingTargetGpのgetterです.
     *
     * @return passingTargetGp
     */
    public boolean getPassingTargetGp() {
        return mIsPassingTargetGp;
    }

    /**
     * passingViaNumのgetterです.
     *
     * @return passingViaNum
     */
    public int getPassingViaNum() {
        return mPassingViaNum;
    }

    /**
     * passingVirtualViaNum
     *
     * @return passingVirtualViaNum
     */
    public int getPassingVirtualViaNum() {
        return mPassingVirtualViaNum;
    }

    /**
     * remainDistanceのgetterです.
     *
     * @return remainDistance
     */
    public int getRemainDistance() {
        return mRemainDistance;
    }

    /**
     * roadAttributeのgetterです.
     *
     * @return roadAttribute
     */
    public int getRoadAttribute() {
        return mRoadAttribute;
    }

    /**
     * マッチング座標の緯度を取得します.
     */
    public int getRouteMatchResultLatitude() {
        return mRouteMatchLatitude;
    }

    /**
     * マッチング座標の経度を取得します.
     */
    public int getRouteMatchResultLongitude() {
        return mRouteMatchLongitude;
    }

    /**
     * マッチング座標の位置情報を取得します.
     */
    public NTGeoLocation getRouteMatchlocation() {
        // Returns the held object, not a copy; null until setRouteMatchlocation has stored one.
        return mRouteMatchLocation;
    }

    /**
     * subRouteIndexのgetterです.
     *
     * @return subRouteIndex
     */
    public int getSubRouteIndex() {
        return mSubRouteIndex;
    }

    /**
     * targetGpDistanceのgetterです.
     *
     * @return targetGpDistance
     */
    public int getTargetGpDistance() {
        return mTargetGpDistance;
    }

    /**
     * targetGpIndexのgetterです.
     *
     * @return targetGpIndex
     */
    public int getTargetGpIndex() {
        return mTargetGpIndex;
    }

    /**
     * viaArrivingのgetterです.
     *
     * @return viaArriving
     */
    public int getViaArriving() {
        return mIsArrivedVia;
    }

    /**
     * fixedRouteIdのgetterです.
     *
     * @return fixedRouteId
     */
    public String getmFixedRouteId() {
        return mFixedRouteId;
    }

    /**
     * diffdirectionのsetterです.
     *
     * @param mDiffDirection
     */
    public void setDiffDirection(int mDiffDirection) {
        this.mDiffDirection = mDiffDirection;
    }

    /**
     * diffdistanceのsetterです
     *
     * @param mDiffDistance
     */
    public void setDiffDistance(int mDiffDistance) {
        this.mDiffDistance = mDiffDistance;
    }

    /**
     * directionのsetterです.
     *
     * @param mDirection
     */
    public void setDirection(int mDirection) {
        this.mDirection = mDirection;
    }

    /**
     * goalDirectionのsetterです.
     *
     * @param mGoalDirection
     */
    public void setGoalDirection(int mGoalDirection) {
        this.mGoalDirection = mGoalDirection;
    }

    /**
     * goalDistanceのsetterです.
     *
     * @param mGoalDistance
     */
    public void setGoalDistance(int mGoalDistance) {
        this.mGoalDistance = mGoalDistance;
    }

    /**
     * goalTransitTimeのsetterです.
     *
     * @param mGoalTransitTime
     */
    public void setGoalTransitTime(int mGoalTransitTime) {
        this.mGoalTransitTime = mGoalTransitTime;
    }

    /**
     * isHighWayのsetterです.
     *
     * @param mIsHighWay
     */
    public void setIsHighWay(int mIsHighWay) {
        this.mIsHighWay = mIsHighWay;
    }

    /**
     * isIndoorのsetterです.
     *
     * @param mIsIndoor
     */
    public void setIsIndoor(int mIsIndoor) {
        this.mIsIndoor = mIsIndoor;
    }

    /**
     * linkArrayIndexのsetterです.
     *
     * @param mLinkIndex
     */
    public void setLinkArrayIndex(int mLinkIndex) {
        this.mLinkArrayIndex = mLinkIndex;
    }

    /**
     * matchingLinkのsetterです.
     *
     * @param mLink
     */
    public void setMatchingLink(long mLink) {
        this.mMatchingLink = mLink;
    }

    /**
     * matchingMeshのsetterです.
     *
     * @param mMesh
     */
    public void setMatchingMesh(long mMesh) {
        this.mMatchingMesh = mMesh;
    }

    /**
     * nextGpDistanceのsetterです.
     *
     * @param mNextGpDistance
     */
    public void setNextGpDistance(int mNextGpDistance) {
        this.mNextGpDistance = mNextGpDistance;
    }

    /**
     * nextGpIndexのsetterです.
     *
     * @param mNextGpIndex
     */
    public void setNextGpIndex(int mNextGpIndex) {
        this.mNextGpIndex = mNextGpIndex;
    }

    /**
     * nextGpTransitTimeのsetterです.
     *
     * @param mNextGpTransitTime
     */
    public void setNextGpTransitTime(int mNextGpTransitTime) {
        this.mNextGpTransitTime = mNextGpTransitTime;
    }

    /**
     * nextViaDirectionのsetterです.
     *
     * @param mNextViaDirection
     */
    public void setNextViaDirection(int mNextViaDirection) {
        this.mNextViaDirection = mNextViaDirection;
    }

    /**
     * 経路逸脱状態をセットします.
     *
     * @param state 経路逸脱状態
     */
    public void setOnRouteState(int state) {
        // Converts through ONROUTE_STATE.valueOf(int); for example 1 becomes
        // ONROUTE_STATUS_MMVALID_TEMPONROUTE and 9 becomes ONROUTE_STATUS_ERROR.
        mOnRouteState = ONROUTE_STATE.valueOf(state);
    }

    /**
     * remainDistanceのsetterです.
     *
     * @param mRemainDistance
     */
    public void setRemainDistance(int mRemainDistance) {
        this.mRemainDistance = mRemainDistance;
    }

    /**
     * roadAttributeのsetterです.
     *
     * @param mRoadAttribute
     */
    public void setRoadAttribute(int mRoadAttribute) {
        this.mRoadAttribute = mRoadAttribute;
    }

    /**
     * subRouteIndex
     *
     * @param mSubRouteIndex
     */
    public void setSubRouteIndex(int mSubRouteIndex) {
        this.mSubRouteIndex = mSubRouteIndex;
    }

    /**
     * targetGpDistanceのsetterです.
     *
     * @param mTargetGpDistance
     */
    public void setTargetGpDistance(int mTargetGpDistance) {
        this.mTargetGpDistance = mTargetGpDistance;
    }

    /**
     * targetGpIndexのsetterです.
     *
     * @param mTargetGpIndex
     */
    public void setTargetGpIndex(int mTargetGpIndex) {
        this.mTargetGpIndex = mTargetGpIndex;
    }
}
