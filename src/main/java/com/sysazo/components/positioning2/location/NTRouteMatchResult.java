/*
 * Carries the result of snapping a position onto a route: a validity flag, route and link ids,
 * indices into the route, the snapped position and heading, remaining distances, road flags, and
 * timing and format values. Every field starts at a no-result value (false, an index of -1,
 * Integer.MAX_VALUE, the ERROR state or null), and among the methods here only setRouteId changes
 * one. The on-route state is kept as an int code and decoded in its getter, and clone gives a
 * shallow copy.
 */
package com.sysazo.components.positioning2.location;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;

/**
 * ルート引き込みの結果
 */
public class NTRouteMatchResult implements Cloneable {

    /**
     * 引き込み状態
     */
    public enum OnRouteState {
        /** オンルート */
        ONROUTE(0),

        /** 一時オンルート */
        TEMPONROUTE(1),

        /** ニアルート */
        NEARROUTE(2),

        /** オフルート */
        OFFROUTE(3),

        /** エラー */
        ERROR(4),

        /** 未使用 */
        NONE(99);

        /**
         * Code stored in mOnRouteState: 0..4 plus 99 for NONE, so codes are not contiguous and
         * decoding must match on code, not on ordinal.
         */
        public final int code;

        OnRouteState(int code) {
            this.code = code;
        }
    }

    /**
     * 無効なインデックス
     */
    public static final int INVALID_INDEX = -1;
    /**
     * 無効値
     */
    public static final int INVAlID_DATA = Integer.MAX_VALUE;

    /**
     * ルート引き込みの結果が有効かどうかを表す
     */
    private boolean mIsValidRouteMatchResult = false;
    /**
     * ルートID
     */
    private long mRouteId = INVAlID_DATA;
    /**
     * 引き込み状態
     */
    private int mOnRouteState = OnRouteState.ERROR.code;

    /**
     * サブルート番号
     */
    private int mSubRouteIndex = INVALID_INDEX;

    /**
     * Linkのインデックス
     */
    private int mLinkArrayIndex = INVALID_INDEX;

    /**
     * COORD_Bのインデックス
     */
    private int mCoordBIndex = INVALID_INDEX;

    /**
     * メッシュID
     */
    private long mMeshId = INVAlID_DATA;
    /**
     * リンクID
     */
    private long mLinkId = INVAlID_DATA;
    /**
     * 最近傍リンクデータ
     */
    private NTRoadLinkPositionData mRoadLinkPositionData = null;

    /**
     * 緯度(msec)
     */
    private int mLatitude = INVAlID_DATA;
    /**
     * 経度(msec)
     */
    private int mLongitude = INVAlID_DATA;
    /**
     * 真北方向角から右回り
     */
    private int mDirection = INVAlID_DATA;
    /**
     * 屋内か
     */
    private boolean mIsIndoor = false;
    /**
     * ゴールまでの残り距離(m)
     */
    private int mRemainDistance = INVAlID_DATA;
    /**
     * COORD_Bまでの残り距離(m)
     */
    private int mRemainDistanceToCoordB = INVAlID_DATA;
    /**
     * 差分距離
     */
    private int mDiffDistance = INVAlID_DATA;
    /**
     * 高速道路か否か.
     */
    private boolean mIsHighway = false;
    /**
     * SA/PAか否か
     */
    private boolean mIsSaPa = false;
    /**
     * 道路種別
     */
    private long mRoadCategory = NTRoadLinkPositionData.ROAD_TYPE.UNUSE1.VALUE;

    /**
     * システム時刻.
     */
    private long mSystemTime = INVAlID_DATA;

    /**
     * MapMatchingした状態かどうか
     */
    private boolean mIsMMValid = false;
    /**
     * ルートのMFスキーマバージョン
     */
    private NTMFormatVersion mRouteMFormatVersion = null;

    /**
     * 近くの経由地を過ぎたフラグ
     */
    private boolean mIsPassedNearbyViaSpot = false;

    /**
     * Linkのインデックスを取得
     *
     * @return Linkのインデックス
     */
    public int getLinkArrayIndex() {
        // INVALID_INDEX (-1) until a route position is set; check for it before indexing a link
        // array.
        return mLinkArrayIndex;
    }

    /**
     * COORD_Bのインデックスを取得
     *
     * @return COORD_Bのインデックス
     */
    public int getCoordBIndex() {
        return mCoordBIndex;
    }

    /**
     * 引き込み状態を取得
     *
     * @return 引き込み状態
     */
    public OnRouteState getOnRouteState() {
        // Matches the stored int against each constant's code. The default 4 yields ERROR, and any
        // unmatched value, such as 5 or -1, also yields ERROR.
        int onRouteState = mOnRouteState;
        for (OnRouteState state : OnRouteState.values()) {
            if (onRouteState == state.code) {
                return state;
            }
        }
        return OnRouteState.ERROR;
    }

    /**
     * クローン
     */
    @Override
    public NTRouteMatchResult clone() {
        // Object.clone copies field by field, so the clone shares the NTRoadLinkPositionData and
        // NTMFormatVersion objects with this result while its primitives are independent. Because
        // the class implements Cloneable, the catch branch that prints and returns null is not
        // reached for this class.
        try {
            return (NTRouteMatchResult) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * COORD_Bまでの残距離（ルート引き込み座標から）を取得
     *
     * @return COORD_Bまでの残距離
     */
    public int getRemainDistanceToCoordB() {
        // Integer.MAX_VALUE when unset; guard it before doing arithmetic.
        return mRemainDistanceToCoordB;
    }

    /**
     * 高速か否かを取得.
     *
     * @return 高速の場合
     */
    public boolean isHighway() {
        return mIsHighway;
    }

    /**
     * SA PAか否かを取得.
     *
     * @return SA PAの場合
     */
    public boolean isSaPa() {
        return mIsSaPa;
    }

    /**
     * 屋内か否かを取得.
     *
     * @return 屋内の場合
     */
    public boolean isIndoor() {
        return mIsIndoor;
    }

    /**
     * 方位角を取得
     *
     * @return 真北方向角から右回りの角度
     */
    public int getDirection() {
        return mDirection;
    }

    /**
     * リンクIDを取得
     *
     * @return リンクID
     */
    public long getLinkId() {
        return mLinkId;
    }

    /**
     * リンクデータを取得
     *
     * @return リンクデータ
     */
    public NTRoadLinkPositionData getRoadLinkPositionData() {
        // null until a match supplies link data; a clone shares the same object.
        return mRoadLinkPositionData;
    }

    /**
     * メッシュIDを取得
     *
     * @return メッシュID
     */
    public long getMeshId() {
        return mMeshId;
    }

    /**
     * 位置を取得
     */
    public NTGeoLocation getLocation() {
        // Builds a new NTGeoLocation on each call from the stored msec ints, so changing the
        // returned object leaves this result untouched; on an unset result both values are
        // Integer.MAX_VALUE.
        return new NTGeoLocation(mLatitude, mLongitude);
    }

    /**
     * 残り距離（ルート引き込み座標から）を取得
     *
     * @return 残り距離
     */
    public int getRemainDistance() {
        return mRemainDistance;
    }

    /**
     * ルート引き込みの結果が有効かを取得
     *
     * @return ルート引き込みの結果が有効ならtrue、無効ならfalse
     */
    public boolean isValidRouteMatchResult() {
        return mIsValidRouteMatchResult;
    }

    /**
     * ルート引き込みの結果に使用したルートのIDを取得
     *
     * @return ルートID
     */
    public long getRouteId() {
        return mRouteId;
    }

    /**
     * ルート引き込みの結果に使用したルートのIDを設定.
     *
     * @param routeId ルートID
     */
    public void setRouteId(long routeId) {
        // Sets only the id, not the validity flag, so a result with a route id can still report
        // isValidRouteMatchResult as false.
        mRouteId = routeId;
    }

    /**
     * 差分距離を取得
     *
     * @return 距離
     */
    public int getDiffDistance() {
        // Integer.MAX_VALUE when unset.
        return mDiffDistance;
    }

    /**
     * サブルート番号を取得
     *
     * @return サブルート番号
     */
    public int getSubRouteIndex() {
        return mSubRouteIndex;
    }

    /**
     * 道路種別フラグを取得.
     *
     * @return 道路種別
     */
    public long getRoadCategory() {
        // Stored as a long and defaults to ROAD_TYPE.UNUSE1.VALUE, so 0 means unused and not a
        // real road type.
        return mRoadCategory;
    }

    /**
     * システム時刻を取得.
     *
     * @return システム時刻.
     */
    public long getSystemTime() {
        // When unset this is Integer.MAX_VALUE widened to long, not a real time.
        return mSystemTime;
    }

    /**
     * MapMatchedかを取得.
     *
     * @return MapMatchedした状態のときはtrue
     */
    public boolean isMMValid() {
        return mIsMMValid;
    }

    /**
     * ルートのMFスキーマバージョン取得.
     *
     * @return ルートのMFスキーマバージョン
     */
    public NTMFormatVersion getMFVersion() {
        // null when no route format is attached; a clone shares the same instance.
        return mRouteMFormatVersion;
    }

    /**
     * 近くの経由地を過ぎたか取得.
     *
     * @return 過ぎたらtrue
     */
    public boolean isPassedNearbyViaSpot() {
        return mIsPassedNearbyViaSpot;
    }
}
