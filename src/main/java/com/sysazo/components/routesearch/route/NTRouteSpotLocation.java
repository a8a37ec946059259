/*
 * Describes one point given to route search: its position in milliseconds of latitude and
 * longitude, an optional direction, road category, an explicitly specified mesh and link, U-turn
 * policy, intersection and highway data, floor, stay time and search flags. Integer fields that
 * are not set hold EMPTY. The copy constructor and set(NTRouteSpotLocation) copy the fields
 * across, building new floor, highway and intersection objects rather than sharing the source's.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import java.io.Serializable;

public class NTRouteSpotLocation implements Serializable {
    private static final String TAG = "NTRouteSpotLocation";

    /**
     * EMPTY (-1) marks latitude, longitude, direction, mesh ID and link ID as unset.
     */
    public static final int EMPTY = -1;
    public static final int MIN_STAY_TIME = 0;
    /**
     * 24*60*60 = 86400 seconds, one day, the upper bound applied by setStayTime.
     */
    public static final int MAX_STAY_TIME = 24 * 60 * 60;

    public static enum UTurnPolicy {
        Default, Possible, Illegal
    }

    /** 緯度[ミリ秒] */
    private int mLatitude = EMPTY;
    /** 経度[ミリ秒] */
    private int mLongitude = EMPTY;

    private int mDirection = EMPTY;

    /** 道路種別 */
    private NTCarRoadCategory mRoadCategory = NTCarRoadCategory.EMPTY;

    /** 地域メッシュコード */
    private int mMeshID = EMPTY;

    /** リンクID */
    private int mLinkID = EMPTY;

    /** リンクの向き */
    private boolean mPairLink;
    /** リンク指定周辺のリンクを検索する際に逆リンクも取得するか否か */
    private boolean mBothDirection;

    /** UTurnポリシー. */
    private UTurnPolicy mUTurnPolicy = UTurnPolicy.Default;
    
    private NTIntersectionPointData mIntersectionPointData;
    private NTHighwayPointData mHighwayPointData;
    
    /**
     * Starts as a default floor and is only ever replaced by a newly built one, so getFloor never
     * returns null.
     */
    private NTFloorData mFloor = new NTFloorData();

    /** 滞在時間[秒] */
    private int mStayTime = MIN_STAY_TIME;

    /** トンネルを除外するフラグ */
    private boolean mIsExcludeTunnel;

    /** リンクの向きを勘案して探索する */
    private boolean mIsOptimizeLinkDir;

    public NTRouteSpotLocation() {
        super();
    }

    /**
     * Only latitude and longitude come from the location; every other field keeps its default.
     */
    public NTRouteSpotLocation(final NTGeoLocation location) {
        super();
        this.set(location);
    }

    public NTRouteSpotLocation(final NTGeoLocation location, final int direction) {
        this(location);
        mDirection = direction;
    }

    public NTRouteSpotLocation(final NTGeoLocation location, final NTFloorData floor) {
        this(location);
        // Only area, building and floor IDs are carried over; the three-argument constructor is
        // used, so no indoor flag is passed.
        mFloor = new NTFloorData(floor.getAreaID(), floor.getBuildingID(), floor.getFloorID());
    }
    
    public void set(NTGeoLocation location) {
        mLatitude = location.getLatitudeMillSec();
        mLongitude = location.getLongitudeMillSec();
    }
    
    /**
     * A null floor fails with NullPointerException on getAreaID; the new object keeps this
     * instance independent of the caller's.
     */
    public void setFloor(NTFloorData floor) {
        int areaId = floor.getAreaID();
        int buildingId = floor.getBuildingID();
        int floorId = floor.getFloorID();
        mFloor = new NTFloorData(areaId, buildingId, floorId);
    }
    
    /**
     * Mesh and link are set together as one link specification along with its direction flag.
     */
    public void setSpecifyLink(final int meshId, final int linkId, final boolean pairLink) {
        mMeshID = meshId;
        mLinkID = linkId;
        mPairLink = pairLink;
    }

    /**
     * Delegates to set(NTRouteSpotLocation), so both paths copy the same fields.
     */
    public NTRouteSpotLocation(final NTRouteSpotLocation routeSearchLocation) {
        super();
        this.set(routeSearchLocation);
    }

    /**
     * オブジェクトが保持する座標情報を取得します。
     * @return オブジェクトが保持する座標情報
     */
    public NTGeoLocation getLocation() {
        // Builds a new location from the stored millisecond values on each call, so changing the
        // result leaves this spot unchanged.
        return new NTGeoLocation(mLatitude, mLongitude);
    }
    
    /**
     * 緯度を取得します。
     * 
     * @return 緯度[ミリ秒]
     */
    public int getLatitudeMillSec() {
        return mLatitude;
    }

    /**
     * 経度を取得します。
     * 
     * @return 経度[ミリ秒]
     */
    public int getLongitudeMillSec() {
        return mLongitude;
    }

    /**
     * 方位を取得します. <br>
     * <br>
     * <b>※セットされていない場合は、負数が設定されます。</b> <br>
     * 
     * @return 方位を取得します.
     */
    public int getDirection() {
        return mDirection;
    }

    /**
     * 方位をセットします。
     * 
     * @param direction 指定方位
     */
    public void setDirection(final int direction) {
        mDirection = direction;
    }

    /**
     * @return 道路種別
     */
    public NTCarRoadCategory getRoadCategory() {
        return mRoadCategory;
    }

    public void setRoadCategory(final NTCarRoadCategory roadCategory) {
        mRoadCategory = roadCategory;
    }

    /**
     * スポットが属するメッシュコードを取得します. <br>
     * <br>
     * <b>※値がセットされていない場合は、負数が設定されます。</b> <br>
     * 
     * @return スポットが属するメッシュコード
     */
    public int getMeshID() {
        return mMeshID;
    }

    /**
     * スポットが属するリンクIDを取得します. <br>
     * <br>
     * <b>※セットされていない場合は、負数が設定されます。</b> <br>
     * 
     * @return スポットが属するリンクID
     */
    public int getLinkID() {
        return mLinkID;
    }

    /**
     * @return the pairLink
     */
    public boolean getPairLink() {
        return mPairLink;
    }

    public boolean getBothDirection() {
        return mBothDirection;
    }

    public void setBothDirection(final boolean flag) {
        this.mBothDirection = flag;
    }

    /**
     * UTurnポリシーを取得します.<br>
     * 
     * @return UTurnポリシーを取得します.
     */
    public UTurnPolicy getUTurnPolicy() {
        return this.mUTurnPolicy;
    }

    /**
     * UTurnポリシーをセットします。
     * 
     * @param uturnPolicy Uターンポリシー
     */
    public void setUTurnPolicy(final UTurnPolicy uturnPolicy) {
        mUTurnPolicy = uturnPolicy;
    }

    
    public NTIntersectionPointData getIntersectionPointData() {
        return mIntersectionPointData;
    }

    public void setIntersectionPointData(NTIntersectionPointData intersectionPointData) {
        mIntersectionPointData = intersectionPointData;
    }

    public NTHighwayPointData getHighwayPointData() {
        return mHighwayPointData;
    }

    public void setHighwayPointData(NTHighwayPointData highwayPointData) {
        mHighwayPointData = highwayPointData;
    }

    public NTFloorData getFloor() {
        return mFloor;
    }

    /**
     * @return 滞在時間[秒]
     */
    public int getStayTime() {
        return mStayTime;
    }

    /**
     * @param value 滞在時間[秒]を指定します。（値の範囲外は有効値の最小・最大として扱われます）
     */
    public void setStayTime(final int value) {
        // Clamps into 0..86400: -5 becomes 0, 90000 becomes 86400 and 600 stays 600.
        mStayTime = Math.min(MAX_STAY_TIME, Math.max(MIN_STAY_TIME, value));
    }

    public boolean isExcludeTunnel() {
        return mIsExcludeTunnel;
    }

    public void setExcludeTunnel(final boolean flag) {
        mIsExcludeTunnel = flag;
    }

    public boolean isOptimizeLinkDir() {
        return mIsOptimizeLinkDir;
    }

    public void setOptimizeLinkDir(final boolean flag) {
        mIsOptimizeLinkDir = flag;
    }

    public void set(NTRouteSpotLocation routeSpotLocation) {
        mLatitude = routeSpotLocation.mLatitude;
        mLongitude = routeSpotLocation.mLongitude;
        mDirection = routeSpotLocation.mDirection;
        mRoadCategory = routeSpotLocation.mRoadCategory;
        mMeshID = routeSpotLocation.mMeshID;
        mLinkID = routeSpotLocation.mLinkID;
        mPairLink = routeSpotLocation.mPairLink;
        mBothDirection = routeSpotLocation.mBothDirection;
        mUTurnPolicy = routeSpotLocation.mUTurnPolicy;
        // Goes through setFloor so the copy gets its own floor object rather than the source's.
        setFloor(routeSpotLocation.mFloor);
        // A null in the source leaves this object's current highway and intersection data
        // untouched; a fresh copy starts with both null, so they stay null there.
        if(routeSpotLocation.mHighwayPointData != null){
            // A new object is built from the source's, so the two spots do not share the same
            // reference.
            this.mHighwayPointData = new NTHighwayPointData(routeSpotLocation.mHighwayPointData);
        }
        if(routeSpotLocation.mIntersectionPointData != null){
            this.mIntersectionPointData = new NTIntersectionPointData(routeSpotLocation.mIntersectionPointData);
        }
        // Copied directly, without passing through the clamp in setStayTime.
        mStayTime = routeSpotLocation.mStayTime;
        mIsExcludeTunnel = routeSpotLocation.mIsExcludeTunnel;
        mIsOptimizeLinkDir = routeSpotLocation.mIsOptimizeLinkDir;
    }
}
