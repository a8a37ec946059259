/*
 * Holds one route-matching outcome. It records whether the match is valid, which route it belongs
 * to, the on-route state, the position along the route as sub-route, link-array and coordinate
 * indexes, the matched mesh and link, the location and direction, the remaining distances and the
 * road flags. Each field starts at an unset value: false for flags, 0 for the road category, -1
 * for indexes, Integer.MAX_VALUE for ids, coordinates, distances and time, and
 * ONROUTE_STATUS_ERROR for the state. The state is stored as an int and converted when read.
 */
package com.sysazo.components.positioning.location;

/**
 * 測位データに付くルート引き込みの結果.
 * The route-matching engine is native; it and PositioningDataFactory fill this plain record.
 */
public class NTRouteMatchResult {

    /**
     * 引き込み状態
     */
    public enum OnRouteState {
        /** エラー */
        ONROUTE_STATUS_ERROR(-1),
        /** MapMatching有り、経路上 */
        ONROUTE_STATUS_MMVALID_ONROUTE(0),
        /** MapMatching有り、仮の経路上 */
        ONROUTE_STATUS_MMVALID_TEMPONROUTE(1),
        /** MapMatching有り、経路周辺 */
        ONROUTE_STATUS_MMVALID_NEARROUTE(2),
        /** MapMatching有り、経路から逸脱 */
        ONROUTE_STATUS_MMVALID_OFFROUTE(3),
        /** MapMatching無し、経路上 */
        ONROUTE_STATUS_MMINVALID_ONROUTE(4),
        /** MapMatching無し、仮の経路上 */
        ONROUTE_STATUS_MMINVALID_TEMPONROUTE(5),
        /** MapMatching無し、経路周辺 */
        ONROUTE_STATUS_MMINVALID_NEARROUTE(6),
        /** MapMatching無し、経路から逸脱 */
        ONROUTE_STATUS_MMINVALID_OFFROUTE(7);

        /**
         * Codes 0 to 3 cover the four route relations with map matching, and 4 to 7 repeat them in
         * the same order without it, so code n+4 mirrors code n; for example, 1 and 5 both mean a
         * temporary route.
         */
        private final int mValue;

        OnRouteState(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * 整数値に対応する状態を取得します. 対応がなければエラー.
         */
        public static OnRouteState valueOf(int value) {
            // Scans values() for the int. An unknown code such as 8 returns ONROUTE_STATUS_ERROR,
            // the same as a stored -1, so the two cannot be told apart once converted.
            for (OnRouteState state : values()) {
                if (state.mValue == value) {
                    return state;
                }
            }
            return ONROUTE_STATUS_ERROR;
        }
    }

    /** 無効なインデックス */
    public static final int INVALID_INDEX = -1;
    /** 無効値 */
    public static final int INVAlID_DATA = Integer.MAX_VALUE;

    private boolean mIsValidRouteMatchResult = false;
    private long mRouteId = INVAlID_DATA;
    /**
     * Held as the raw int, so the default -1 reads back as ONROUTE_STATUS_ERROR.
     */
    private int mOnRouteState = OnRouteState.ONROUTE_STATUS_ERROR.getValue();
    private int mSubRouteIndex = INVALID_INDEX;
    private int mLinkArrayIndex = INVALID_INDEX;
    private int mCoordBIndex = INVALID_INDEX;
    private long mMeshId = INVAlID_DATA;
    private long mLinkId = INVAlID_DATA;
    private int mLatitude = INVAlID_DATA;
    private int mLongitude = INVAlID_DATA;
    /**
     * Direction defaults to INVAlID_DATA here, whereas the direction in NTPositioningData defaults
     * to 0.
     */
    private int mDirection = INVAlID_DATA;
    private boolean mIsIndoor = false;
    private int mRemainDistance = INVAlID_DATA;
    private int mRemainDistanceToCoordB = INVAlID_DATA;
    private int mDiffDistance = INVAlID_DATA;
    private boolean mIsHighway = false;
    private boolean mIsSaPa = false;
    private long mRoadCategory = 0;
    private long mSystemTime = INVAlID_DATA;
    private boolean mIsPassedNearbyViaSpot = false;

    public void setIsValidRouteMatchResult(boolean isValid) {
        mIsValidRouteMatchResult = isValid;
    }

    public boolean isValidRouteMatchResult() {
        return mIsValidRouteMatchResult;
    }

    public void setRouteId(long routeId) {
        mRouteId = routeId;
    }

    public long getRouteId() {
        return mRouteId;
    }

    /**
     * Whether this match was made on the route of the given search result: the route id is the
     * native pointer of the route result the matcher was given.
     */
    public boolean isSameRouteMatchSearchResult(com.sysazo.components.routesearch.route.RouteResultHolder holder) {
        // A null holder or a null route result gives false rather than throwing. Otherwise the
        // stored route id must equal the route result pointer exactly.
        return holder != null && holder.routeResult != null && mRouteId == holder.routeResult.getRouteResultPointer();
    }

    public void setOnRouteState(int onRouteState) {
        mOnRouteState = onRouteState;
    }

    public OnRouteState getOnRouteState() {
        return OnRouteState.valueOf(mOnRouteState);
    }

    /**
     * ルート上の位置を設定.
     */
    public void setRoutePosition(int subRouteIndex, int linkArrayIndex, int coordBIndex) {
        // The three indexes are set together, and each one stays INVALID_INDEX (-1) until this
        // method runs.
        mSubRouteIndex = subRouteIndex;
        mLinkArrayIndex = linkArrayIndex;
        mCoordBIndex = coordBIndex;
    }

    public int getSubRouteIndex() {
        return mSubRouteIndex;
    }

    public int getLinkArrayIndex() {
        return mLinkArrayIndex;
    }

    public int getCoordBIndex() {
        return mCoordBIndex;
    }

    public void setLink(long meshId, long linkId) {
        mMeshId = meshId;
        mLinkId = linkId;
    }

    public long getMeshId() {
        return mMeshId;
    }

    public long getLinkId() {
        return mLinkId;
    }

    /**
     * 位置(msec)を設定.
     */
    public void setLocation(int latitude, int longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public void setDirection(int direction) {
        mDirection = direction;
    }

    public void setIsIndoor(boolean isIndoor) {
        mIsIndoor = isIndoor;
    }

    public void setRemainDistance(int remainDistance, int remainDistanceToCoordB) {
        // Both distances are set in one call; each stays INVAlID_DATA until then.
        mRemainDistance = remainDistance;
        mRemainDistanceToCoordB = remainDistanceToCoordB;
    }

    public int getRemainDistance() {
        return mRemainDistance;
    }

    public int getRemainDistanceToCoordB() {
        return mRemainDistanceToCoordB;
    }

    public void setDiffDistance(int diffDistance) {
        mDiffDistance = diffDistance;
    }

    public void setFlags(boolean isHighway, boolean isSaPa) {
        mIsHighway = isHighway;
        mIsSaPa = isSaPa;
    }

    public void setRoadCategory(long roadCategory) {
        mRoadCategory = roadCategory;
    }

    public void setSystemTime(long systemTime) {
        mSystemTime = systemTime;
    }

    public void setIsPassedNearbyViaSpot(boolean isPassedNearbyViaSpot) {
        mIsPassedNearbyViaSpot = isPassedNearbyViaSpot;
    }

    @Override
    public String toString() {
        // The on-route state is printed as its raw int, not as the enum name.
        return "NTRouteMatchResult{valid=" + mIsValidRouteMatchResult + ", routeId=" + mRouteId
                + ", onRouteState=" + mOnRouteState + ", subRouteIndex=" + mSubRouteIndex
                + ", linkArrayIndex=" + mLinkArrayIndex + ", coordBIndex=" + mCoordBIndex
                + ", meshId=" + mMeshId + ", linkId=" + mLinkId + ", latitude=" + mLatitude
                + ", longitude=" + mLongitude + ", direction=" + mDirection + ", indoor=" + mIsIndoor
                + ", remainDistance=" + mRemainDistance + ", remainDistanceToCoordB=" + mRemainDistanceToCoordB
                + ", diffDistance=" + mDiffDistance + ", highway=" + mIsHighway + ", saPa=" + mIsSaPa
                + ", roadCategory=" + mRoadCategory + ", systemTime=" + mSystemTime
                + ", passedNearbyViaSpot=" + mIsPassedNearbyViaSpot + "}";
    }
}
