/*
 * Describes one search section of a route request: an origin request, a destination request, an
 * ordered via list, a departure or arrival time condition, and reroute and guidance settings.
 * Subclasses supply the transport type and priority. Location overloads wrap their argument in a
 * RouteSpotRequest and pass it to the request-taking setters and adders. Those setters copy into
 * the fixed origin and destination objects, and the adders insert into the via list.
 * setSectionInfo copies a whole section for a new search, while setSectionInfoForResult merges ids
 * and names from a result section onto the spots already held. getRegion derives a bounding box
 * from every spot candidate.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotRequest;
import geo.GeoPosition;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * ルート検索で使用する探索区間を管理するクラスです。
 * 各交通機関のルート検索区間で共通する処理を行います。
 */
public abstract class NTRouteSection implements Serializable {
    private static final String TAG = NTRouteSection.class.getSimpleName();

    /**
     * ルート検索の利用時間とルートパターンを制御する利用タイプです。
     */
    public enum SpecifyType implements ValueHolder {
        /**
         * 出発地点で出発時刻を指定。
         */
        DEPATURE(0),
        /**
         * 目的地点に到着時刻を指定。
         */
        ARRIVAL(1),
        /**
         * ルート検索の利用時間の指定を行わない。
         */
        UNUSED(2);

        /**
         * {@link SpecifyType}の設定値
         */
        public final int value;

        /**
         * Each constant's number (0, 1, 2) is fixed here and exposed both through the public field
         * and through getValue from ValueHolder.
         */
        SpecifyType(int value) {
            this.value = value;
        }

        @Override
        public final int getValue() {
            return value;
        }
    }

    /**
     * 設定値を持つことを表すインターフェースです。
     */
    public interface ValueHolder {
        /**
         * Implemented by SpecifyType so its numeric setting can be read through this interface.
         */
        int getValue();
    }

    /**
     * Origin and destination requests are created once and never replaced; every setter copies
     * into them with copyFrom, so a reference obtained from getOriginSpot or getDestinationSpot
     * stays attached to this section.
     */
    private final RouteSpotRequest mOriginSpot = new RouteSpotRequest();
    private final RouteSpotRequest mDestinationSpot = new RouteSpotRequest();
    /**
     * Via requests are kept in route order, with index 0 as the first via point; outside callers
     * only read it through an unmodifiable view.
     */
    private final List<RouteSpotRequest> mViaSpotList = new LinkedList<>();
    /**
     * Defaults to UNUSED, so a new section carries no time condition until setSpecifyTime or
     * setSpecifyTimeType is called.
     */
    private SpecifyType mSpecifyType = SpecifyType.UNUSED;
    private Date mSpecifyDate;
    /**
     * Boxed so it can stay null when no offset has been set.
     */
    private Integer mTimeUTCOffsetMinute;
    private boolean mIsViaOptimalOrder;
    private String mRouteIdForReroute;
    private boolean mRerouteSection;
    private String mOriginalRouteId;
    private boolean mWithGuidance;
    /**
     * Stays -1 until setRequestId is called; neither copy method transfers it.
     */
    private long mRequestId = -1;
    /**
     * Transient, so Java serialization drops it and a deserialized section has a null tag.
     */
    private transient Object mTag;

    public NTRouteSection() {
        // Do nothing.
    }

    /**
     * Takes spots and time settings from src through setSectionInfo; the reroute id, reroute flag,
     * request id and tag keep their defaults.
     */
    public NTRouteSection(final NTRouteSection src) {
        setSectionInfo(src);
    }

    /**
     * Copies the non-spot settings used by both setSectionInfo and setSectionInfoForResult. The
     * reroute id, reroute flag, request id and tag are left as they are, and the Date reference is
     * shared with src rather than cloned.
     */
    private void copyExcludeSpotInfo(final NTRouteSection src) {
        this.mSpecifyType = src.mSpecifyType;
        this.mSpecifyDate = src.mSpecifyDate;
        this.mTimeUTCOffsetMinute = src.mTimeUTCOffsetMinute;
        this.mWithGuidance = src.mWithGuidance;
        this.mOriginalRouteId = src.mOriginalRouteId;
        this.mIsViaOptimalOrder = src.mIsViaOptimalOrder;
    }

    /**
     * Appends another candidate to the existing destination request without removing earlier ones;
     * a null location is ignored, as in addOriginSpot.
     */
    public void addDestinationSpot(NTRouteSpotLocation routeSpotLocation) {
        if (routeSpotLocation != null) {
            this.mDestinationSpot.spots.add(routeSpotLocation);
        }
    }

    public void addOriginSpot(NTRouteSpotLocation nTRouteSpotLocation) {
        if (nTRouteSpotLocation != null) {
            this.mOriginSpot.spots.add(nTRouteSpotLocation);
        }
    }

    /**
     * 経由地の情報を追加します。
     *
     * @param viaSpot 経由地点
     */
    public void addViaSpot(final RouteSpotRequest viaSpot) {
        // Stores the request object itself, so later changes to viaSpot show up in this section.
        this.mViaSpotList.add(viaSpot);
    }

    /**
     * ルートの地図範囲を取得します。
     *
     * @return ルートの地図範囲
     */
    public GeoPosition getRegion() {
        // Bounding box of every origin, destination and via candidate. For points (lat 100, lon
        // 200) and (lat 300, lon 600), span is 200 × 400 and center is (200, 400). If no
        // point is usable, the extremes stay at Integer.MAX_VALUE/MIN_VALUE, the spans wrap to 1
        // and the centre becomes (0, 0).
        int longitude;
        int latitude;
        GeoPosition region = new GeoPosition();

        Iterator<NTRouteSpotLocation> spotLocationIterator = this.mOriginSpot.spots.iterator();
        int minLongitude = Integer.MAX_VALUE;
        int maxLongitude = Integer.MIN_VALUE;
        int minLatitude = Integer.MAX_VALUE;
        int maxLatitude = Integer.MIN_VALUE;

        while (spotLocationIterator.hasNext()) {
            NTRouteSpotLocation rsl = spotLocationIterator.next();
            longitude = rsl.getLongitudeMillSec();
            latitude = rsl.getLatitudeMillSec();
            // A point is skipped only when both coordinates are -1; a point with just one -1 still
            // widens the box.
            if (longitude == -1 && latitude == -1) {
                continue;
            }
            if (longitude < minLongitude) {
                minLongitude = longitude;
            }
            if (maxLongitude < longitude) {
                maxLongitude = longitude;
            }
            if (latitude < minLatitude) {
                minLatitude = latitude;
            }
            if (maxLatitude < latitude) {
                maxLatitude = latitude;
            }
        }

        Iterator<NTRouteSpotLocation> spotLocationIterator2 = this.mDestinationSpot.spots.iterator();
        while (spotLocationIterator2.hasNext()) {
            NTRouteSpotLocation rsl2 = spotLocationIterator2.next();
            longitude = rsl2.getLongitudeMillSec();
            latitude = rsl2.getLatitudeMillSec();
            if (longitude == -1 && latitude == -1) {
                continue;
            }
            if (longitude < minLongitude) {
                minLongitude = longitude;
            }
            if (maxLongitude < longitude) {
                maxLongitude = longitude;
            }
            if (latitude < minLatitude) {
                minLatitude = latitude;
            }
            if (maxLatitude < latitude) {
                maxLatitude = latitude;
            }
        }

        // Via requests are scanned last to first; the order does not change the min/max result.
        for (int viaSpotCount = this.mViaSpotList.size() - 1; viaSpotCount >= 0; viaSpotCount--) {
            Iterator<NTRouteSpotLocation> spotLocationIterator3 = this.mViaSpotList.get(viaSpotCount).spots.iterator();
            while (spotLocationIterator3.hasNext()) {
                NTRouteSpotLocation rsl3 = spotLocationIterator3.next();
                longitude = rsl3.getLongitudeMillSec();
                latitude = rsl3.getLatitudeMillSec();
                if (!(longitude == -1 && latitude == -1)) {
                    if (longitude < minLongitude) {
                        minLongitude = longitude;
                    }
                    if (maxLongitude < longitude) {
                        maxLongitude = longitude;
                    }
                    if (latitude < minLatitude) {
                        minLatitude = latitude;
                    }
                    if (maxLatitude < latitude) {
                        maxLatitude = latitude;
                    }
                }
            }
        }

        // Span is set as (latitude extent, longitude extent) and center as the integer midpoint,
        // truncated toward zero, so min 101 and max 200 give 150.
        region.span.set(maxLatitude - minLatitude, maxLongitude - minLongitude);
        region.center.set((minLatitude + maxLatitude) / 2, (minLongitude + maxLongitude) / 2);
        return region;
    }

    public void setDestinationSpot(RouteSpotRequest spot) {
        this.mDestinationSpot.copyFrom(spot);
    }

    /**
     * 探索区間の基本情報を設定します。
     *
     * @param sectionInfo 探索区間情報
     */
    public void setSectionInfo(final NTRouteSection sectionInfo) {
        // Replaces all spot data. Origin and destination go through copyFrom, and the via list is
        // rebuilt with a new RouteSpotRequest per source entry, so the two sections do not hold
        // the same via request objects.
        this.mOriginSpot.copyFrom(sectionInfo.mOriginSpot);
        this.mDestinationSpot.copyFrom(sectionInfo.mDestinationSpot);

        this.mViaSpotList.clear();
        for (RouteSpotRequest spot : sectionInfo.mViaSpotList) {
            this.mViaSpotList.add(new RouteSpotRequest(spot));
        }

        copyExcludeSpotInfo(sectionInfo);
    }

    public void setOriginSpot(RouteSpotRequest spot) {
        this.mOriginSpot.copyFrom(spot);
    }

    /**
     * ルート定義の情報を設定します。
     * 各IDはnullでない場合のみ上書きします。
     *
     * @param routeDefine ルート定義情報
     */
    public void setSectionInfoForResult(final NTRouteSection routeDefine) {
        // Ids are copied only when non-null, but routeCount and the name fields are copied
        // unconditionally, so a null name in routeDefine clears the one here. The origin takes
        // only viaName; the destination also takes sourceName and destinationName.
        RouteSpotRequest rsi1 = routeDefine.getOriginSpot();
        if (rsi1.startId != null) {
            this.mOriginSpot.startId = rsi1.startId;
        }
        if (rsi1.goalId != null) {
            this.mOriginSpot.goalId = rsi1.goalId;
        }
        if (rsi1.viaId != null) {
            this.mOriginSpot.viaId = rsi1.viaId;
        }
        if (rsi1.relayId != null) {
            this.mOriginSpot.relayId = rsi1.relayId;
        }
        this.mOriginSpot.routeCount = rsi1.routeCount;
        this.mOriginSpot.viaName = rsi1.viaName;

        RouteSpotRequest rsi2 = routeDefine.getDestinationSpot();
        if (rsi2.startId != null) {
            this.mDestinationSpot.startId = rsi2.startId;
        }
        if (rsi2.goalId != null) {
            this.mDestinationSpot.goalId = rsi2.goalId;
        }
        if (rsi2.viaId != null) {
            this.mDestinationSpot.viaId = rsi2.viaId;
        }
        if (rsi2.relayId != null) {
            this.mDestinationSpot.relayId = rsi2.relayId;
        }
        this.mDestinationSpot.routeCount = rsi2.routeCount;
        this.mDestinationSpot.sourceName = rsi2.sourceName;
        this.mDestinationSpot.viaName = rsi2.viaName;
        this.mDestinationSpot.destinationName = rsi2.destinationName;

        List<RouteSpotRequest> viaSpotList = routeDefine.getViaSpotList();
        // Pairs this section's via spots with the last ones in routeDefine. Example: routeDefine
        // has 3 and this has 2, so diff is 1 and entries 0 and 1 here take entries 1 and 2 from
        // routeDefine. routeDefine must hold at least as many via spots as this section, or get
        // receives a negative index and throws.
        int diffViaSpotCount = viaSpotList.size() - this.mViaSpotList.size();
        for (int i = 0; i < this.mViaSpotList.size(); i++) {
            RouteSpotRequest spot = this.mViaSpotList.get(i);
            RouteSpotRequest newSpot = viaSpotList.get(diffViaSpotCount + i);
            if (newSpot.startId != null) {
                spot.startId = newSpot.startId;
            }
            if (newSpot.goalId != null) {
                spot.goalId = newSpot.goalId;
            }
            if (newSpot.viaId != null) {
                spot.viaId = newSpot.viaId;
            }
            if (newSpot.relayId != null) {
                spot.relayId = newSpot.relayId;
            }
            spot.routeCount = newSpot.routeCount;
            spot.sourceName = newSpot.sourceName;
            spot.viaName = newSpot.viaName;
            spot.destinationName = newSpot.destinationName;
            // Via spots also take enabled and flagged, which the origin and destination merges
            // above do not touch.
            spot.enabled = newSpot.enabled;
            spot.flagged = newSpot.flagged;
        }

        copyExcludeSpotInfo(routeDefine);
        // Must follow copyExcludeSpotInfo, which copies the flag from routeDefine, so the merged
        // section always ends with via-order optimisation off.
        this.mIsViaOptimalOrder = false;
    }

    /**
     * ルート探索の利用時間とルートパターンの指定を行います。
     *
     * @param type 利用時間タイプ
     * @param date 利用日時
     */
    public void setSpecifyTime(SpecifyType type, Date date) {
        // Sets type and date together; setSpecifyTimeType and setSpecifyTimeDate change them one
        // at a time.
        this.mSpecifyType = type;
        this.mSpecifyDate = date;
    }

    /**
     * 設定した経由地の位置に指定したスポットを設定します。<br>
     * 経由地の先頭に設定する設定値は0となります。
     *
     * @param index    スポットの編集位置
     * @param viaSpot 経由地設定
     */
    public void addViaSpot(final int index, RouteSpotRequest viaSpot) {
        // Index 0 puts the spot before all others, an index equal to the count appends, and later
        // entries shift up by one; an index outside 0 to count throws IndexOutOfBoundsException.
        this.mViaSpotList.add(index, viaSpot);
    }

    /**
     * 目的地の情報を設定します。
     *
     * @param destination 地点情報
     */
    public void setDestinationSpot(final NTRouteSpotLocation destination) {
        // Unlike addDestinationSpot, this goes through copyFrom with a one-location request
        // instead of appending to the current destination request.
        setDestinationSpot(new RouteSpotRequest(destination));
    }

    /**
     * 出発地の情報を設定します。
     *
     * @param origin 地点情報
     */
    public void setOriginSpot(final NTRouteSpotLocation origin) {
        setOriginSpot(new RouteSpotRequest(origin));
    }

    /**
     * Each location overload wraps its argument in a RouteSpotRequest, wrapping an NTGeoLocation
     * in an NTRouteSpotLocation first, and delegates to the request-taking form.
     */
    public void addViaSpot(NTRouteSpotLocation routeSpotLocation) {
        addViaSpot(new RouteSpotRequest(routeSpotLocation));
    }

    public void setDestinationSpot(NTGeoLocation destination) {
        setDestinationSpot(new RouteSpotRequest(new NTRouteSpotLocation(destination)));
    }

    public void setOriginSpot(NTGeoLocation origin) {
        setOriginSpot(new RouteSpotRequest(new NTRouteSpotLocation(origin)));
    }

    public void addViaSpot(int index, NTRouteSpotLocation routeSpotLocation) {
        addViaSpot(index, new RouteSpotRequest(routeSpotLocation));
    }

    public void addViaSpot(NTGeoLocation nTGeoLocation) {
        addViaSpot(new RouteSpotRequest(new NTRouteSpotLocation(nTGeoLocation)));
    }

    public void addViaSpot(int index, NTGeoLocation geoLocation) {
        addViaSpot(index, new RouteSpotRequest(new NTRouteSpotLocation(geoLocation)));
    }

    /**
     * 全ての経由地を削除します。
     */
    public void clearViaSpot() {
        this.mViaSpotList.clear();
    }

    /**
     * Returns the live request rather than a copy, as getOriginSpot does, so changes through it
     * alter this section.
     */
    public RouteSpotRequest getDestinationSpot() {
        return this.mDestinationSpot;
    }

    public RouteSpotRequest getOriginSpot() {
        return this.mOriginSpot;
    }

    public String getOriginalRouteId() {
        return this.mOriginalRouteId;
    }

    /**
     * @return {@code int} 優先順位
     * @deprecated 使用されません。
     */
    @Deprecated
    public abstract int getPriority();

    /**
     * リクエストIDを取得します。
     *
     * @return 検索リクエストを特定するためのID。
     */
    public long getRequestId() {
        return this.mRequestId;
    }

    public String getRouteIdForReroute() {
        return this.mRouteIdForReroute;
    }

    public Date getSpecifyTimeDate() {
        return this.mSpecifyDate;
    }

    public SpecifyType getSpecifyTimeType() {
        return this.mSpecifyType;
    }

    public Object getTag() {
        return this.mTag;
    }

    public Integer getTimeUTCOffset() {
        return this.mTimeUTCOffsetMinute;
    }

    public abstract TransportType getTransportType();

    /**
     * 経由地の設定数を取得します。
     *
     * @return 経由地数
     */
    public int getViaSpotCount() {
        return this.mViaSpotList.size();
    }

    /**
     * 経由地の一覧を取得します。
     *
     * @return 経由地一覧
     */
    public List<RouteSpotRequest> getViaSpotList() {
        // Read-only view over the live list: it reflects later additions and removals, and add or
        // remove through it throw UnsupportedOperationException, but the RouteSpotRequest entries
        // themselves can still be modified.
        return Collections.unmodifiableList(this.mViaSpotList);
    }

    public boolean getWithGuidance() {
        return this.mWithGuidance;
    }

    public boolean isRerouteSection() {
        return this.mRerouteSection;
    }

    public boolean isViaOptimalOrder() {
        return this.mIsViaOptimalOrder;
    }

    /**
     * 指定した経由地のスポットを削除します。
     *
     * @param index スポットの位置
     * @return 削除成否<br>
     * true : 削除成功<br>
     * false : 指定した位置に設定値なし
     */
    public boolean removeViaSpot(int index) {
        RouteSpotRequest viaSpot;
        // Only an index below the count reaches remove; a negative index also passes this check
        // and makes remove throw. A stored null entry at a valid index is removed but reports
        // false.
        if (this.mViaSpotList.size() > index) {
            viaSpot = this.mViaSpotList.remove(index);
        } else {
            viaSpot = null;
        }

        if (viaSpot != null) {
            return true;
        }
        return false;
    }

    public void setOriginalRouteId(String originalRouteId) {
        this.mOriginalRouteId = originalRouteId;
    }

    /**
     * 優先順位を設定します。<br>
     * こちらの値は使用されません。
     *
     * @param priority 優先順位
     * @deprecated 使用されません。
     */
    @Deprecated
    public abstract void setPriority(int priority);

    public void setRequestId(long requestId) {
        this.mRequestId = requestId;
    }

    public void setRerouteSection(boolean rerouteSection) {
        this.mRerouteSection = rerouteSection;
    }

    public void setRouteIdForReroute(String routeIdForReroute) {
        this.mRouteIdForReroute = routeIdForReroute;
    }

    public void setSpecifyTimeDate(Date specifyTimeDate) {
        this.mSpecifyDate = specifyTimeDate;
    }

    public void setSpecifyTimeType(SpecifyType specifyTimeType) {
        this.mSpecifyType = specifyTimeType;
    }

    public void setTag(Object tag) {
        this.mTag = tag;
    }

    /**
     * UTCオフセットを設定します。
     *
     * @param timeUTCOffset UTCオフセット
     */
    public void setTimeUTCOffset(Integer timeUTCOffset) {
        this.mTimeUTCOffsetMinute = timeUTCOffset;
    }

    /**
     * 経由地の順序の最適化を指定します。<br>
     * trueを指定すると経由順の最適化を行います。<br>
     * 既定値:false
     *
     * @param viaOptimalOrder {@code true}:経由順の最適化を行う<br>
     *                        {@code false}:経由順の最適化を行わない
     */
    public void setViaOptimalOrder(boolean viaOptimalOrder) {
        this.mIsViaOptimalOrder = viaOptimalOrder;
    }

    public void setWithGuidance(boolean withGuidance) {
        this.mWithGuidance = withGuidance;
    }
}
