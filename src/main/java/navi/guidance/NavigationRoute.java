/*
 * Holds one navigation route built from a route section, a search result holder and a summary, and
 * derives from them at construction the route's locations, guidance points and per-floor info. The
 * constructor pulls routeResult and guidanceResult out of the holder, joins the location lists,
 * gets guidance points through guidanceRoute, and gathers floor info by index into final fields.
 * copy builds a new instance from an old one, with a bitmask choosing which inputs carry over, and
 * runs that derivation again. The query methods read routeLocations, floorInfoList and routeResult
 * to find the nearest route distance, the first and last outdoor floors, and the locations along
 * one floor section.
 */
package navi.guidance;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteLink;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTNvSubRoute;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import app.route.search.GuidanceRoute;
import app.util.UtilsKt;

import kotlin.collections.IntIterator;

import guidance3.GuidePointFromInfo;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.ranges.IntProgressionIterator;

import kotlin.ranges.IntRange;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * ナビゲーションのルート.
 */
public final class NavigationRoute {
    /**
     * Companion declares no members; it is only a shared instance.
     */
    public static final Companion Companion = new Companion();

    /** 経路区間. */
    public final NTRouteSection routeSection;

    /** ガイドルート. */
    public final GuidanceRoute guidanceRoute;

    /** 経路探索結果. */
    public final com.sysazo.components.routesearch.route.RouteResultHolder searchResult;

    /** 経路サマリ. */
    public final NavigationRouteSummary navigationRouteSummary;

    /** 到着済みかどうか. */
    public final boolean arrived;

    /** 直前のゲートウェイと徒歩方向. */
    public final String prevGatewayAndWalkDirection;

    /** 次のゲートウェイ. */
    public final String nextGateway;

    /** 経路探索結果. */
    public final NTNvRouteResult routeResult;

    /**
     * 経路案内結果.
     *
     * 探索結果が無い場合は `null`。
     */
    public final NTNvGuidanceResult guidanceResult;

    /** 経路上の位置情報リスト. */
    public final List<NTGeoLocation> routeLocations;

    /** 案内点ポイント. */
    public final ArrayList<GuidePointFromInfo> guidanceLocations;

    /** フロア数. */
    public final int floorCount;

    /** フロア情報リスト. */
    public final ArrayList<NTRouteFloorInfo> floorInfoList;

    /**
     * Used for a route that is not yet arrived and has no previous or next gateway; every derived
     * field is still computed by the main constructor.
     */
    public NavigationRoute(NTRouteSection routeSection,
                           GuidanceRoute guidanceRoute,
                           com.sysazo.components.routesearch.route.RouteResultHolder searchResult,
                           NavigationRouteSummary navigationRouteSummary) {
        this(routeSection,
                guidanceRoute,
                searchResult,
                navigationRouteSummary,
                false,
                null,
                null
        );
    }

    /**
     * Only routeSection and navigationRouteSummary must be non-null; a null searchResult or
     * guidanceRoute is accepted and gives empty, zero or null derived fields. Derivation runs once
     * here, so derived fields reflect the inputs as they were at construction.
     */
    public NavigationRoute(NTRouteSection routeSection,
                           GuidanceRoute guidanceRoute,
                           com.sysazo.components.routesearch.route.RouteResultHolder searchResult,
                           NavigationRouteSummary navigationRouteSummary,
                           boolean arrived,
                           String prevGatewayAndWalkDirection,
                           String nextGateway) {
        Intrinsics.checkNotNullParameter(routeSection, "routeSection");
        Intrinsics.checkNotNullParameter(navigationRouteSummary, "navigationRouteSummary");
        this.routeSection = routeSection;
        this.guidanceRoute = guidanceRoute;
        this.searchResult = searchResult;
        this.navigationRouteSummary = navigationRouteSummary;
        this.arrived = arrived;
        this.prevGatewayAndWalkDirection = prevGatewayAndWalkDirection;
        this.nextGateway = nextGateway;
        // routeResult and guidanceResult hold the holder's references directly, so callers need
        // not null-check searchResult first.
        this.routeResult = searchResult != null ? searchResult.routeResult : null;
        this.guidanceResult = searchResult != null ? searchResult.guidanceResult : null;
        List list;
        NTNvRouteResult result;
        // With no search result, or no routeResult in it, routeLocations falls back to an empty
        // list, so it is never null.
        if (searchResult == null || (result = searchResult.routeResult) == null) {
            list = null;
        } else if (result instanceof com.sysazo.components.routesearch.route.GeoJsonRouteResult) {
            // A GeoJSON result keeps its locations as several lists; flattening joins them in
            // order, so lists [a, b] and [c] give [a, b, c].
            list = CollectionsKt.flatten(
                    ((com.sysazo.components.routesearch.route.GeoJsonRouteResult) result).getLocationLists()
            );
        } else {
            list = result.getRouteLocationList();
        }
        this.routeLocations = list == null ? EmptyList.INSTANCE : list;
        ArrayList<GuidePointFromInfo> guidancePoints;
        guidancePoints = null;
        if (guidanceRoute != null) {
            List<GuidePointFromInfo> guidancePointList = null;
            NTRouteSummary.RouteSearchIdentifier identifier = guidanceRoute.identifier;
            com.sysazo.components.routesearch.route.RouteResultHolder entry;
            NTNvGuidanceResult entryGuidanceResult;
            // Guidance points come from the entry that guidanceRoute finds for its own identifier,
            // not from searchResult. If there is no identifier, no entry, or no guidanceResult on the
            // entry, guidanceLocations stays null rather than empty.
            if (identifier != null && (entry = guidanceRoute.findEntryFor(identifier)) != null
                    && (entryGuidanceResult = entry.guidanceResult) != null) {
                guidancePointList = guidanceRoute.getGuidancePoints(entryGuidanceResult);
            }
            if (guidancePointList != null) {
                // toMutableList builds a new list, so later changes to guidanceLocations do not
                // reach the list returned by getGuidancePoints.
                guidancePoints = (ArrayList) CollectionsKt.toMutableList(guidancePointList);
            }
        }
        this.guidanceLocations = guidancePoints;
        // Without a route result floorCount is 0, which leaves floorInfoList empty.
        this.floorCount = this.routeResult != null ? this.routeResult.getFloorCount() : 0;
        IntRange indexRange = UtilsKt.toIntRangeOrEmpty(0, this.floorCount);
        ArrayList<NTRouteFloorInfo> floorInfoList = new ArrayList<>();
        IntIterator it = indexRange.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            int floorIndex = it.nextInt();
            NTNvRouteResult routeResult;
            NTRouteFloorInfo floorInfo;
            if ((routeResult = this.routeResult) != null) {
                floorInfo = routeResult.getFloorInfo(floorIndex);
            } else {
                floorInfo = null;
            }
            // Floors whose info is null are skipped, so positions in floorInfoList can differ from
            // floor indices; with three floors and floor 1 missing, list entry 1 is floor 2.
            if (floorInfo != null) {
                floorInfoList.add(floorInfo);
            }
        }
        this.floorInfoList = floorInfoList;
    }

    /**
     * Each set bit of i takes that input from navigationRoute, each clear bit takes the argument
     * or null: 1 routeSection, 2 guidanceRoute, 4 searchResult, 8 summary, 16 arrived, 32
     * prevGatewayAndWalkDirection, 64 nextGateway. For example i = 111 (every bit but 16) keeps
     * all inputs except arrived, which comes from the argument. With bit 1 or 8 clear, null
     * reaches the checks below, which throw. Derived fields are not copied but recomputed by the
     * constructor.
     */
    public static NavigationRoute copy(
            NavigationRoute navigationRoute,
            boolean arrived,
            String prevGatewayAndWalkDirection,
            String nextGateway,
            int i) {
        NTRouteSection routeSection = null;
        NTRouteSection section;
        GuidanceRoute guidanceRoute;
        com.sysazo.components.routesearch.route.RouteResultHolder searchResult = null;
        com.sysazo.components.routesearch.route.RouteResultHolder routeResultHolder;
        NavigationRouteSummary navigationRouteSummary = null;
        NavigationRouteSummary summary;
        if ((i & 1) != 0) {
            section = navigationRoute.routeSection;
        } else {
            section = routeSection;
        }
        if ((i & 2) != 0) {
            guidanceRoute = navigationRoute.guidanceRoute;
        } else {
            guidanceRoute = null;
        }
        if ((i & 4) != 0) {
            routeResultHolder = navigationRoute.searchResult;
        } else {
            routeResultHolder = searchResult;
        }
        if ((i & 8) != 0) {
            summary = navigationRoute.navigationRouteSummary;
        } else {
            summary = navigationRouteSummary;
        }
        if ((i & 16) != 0) {
            arrived = navigationRoute.arrived;
        }
        if ((i & 32) != 0) {
            prevGatewayAndWalkDirection = navigationRoute.prevGatewayAndWalkDirection;
        }
        if ((i & 64) != 0) {
            nextGateway = navigationRoute.nextGateway;
        }
        Objects.requireNonNull(navigationRoute);
        Intrinsics.checkNotNullParameter(section, "routeSection");
        Intrinsics.checkNotNullParameter(summary, "navigationRouteSummary");

        return new NavigationRoute(
                section,
                guidanceRoute,
                routeResultHolder,
                summary,
                arrived,
                prevGatewayAndWalkDirection,
                nextGateway
        );
    }

    /**
     * Lists the seven constructor inputs only; derived fields are left out.
     */
    @Override
    public final String toString() {
        return "NavigationRoute(routeSection="
                + this.routeSection
                + ", guidanceRoute="
                + this.guidanceRoute
                + ", searchResult="
                + this.searchResult
                + ", navigationRouteSummary="
                + this.navigationRouteSummary
                + ", arrived="
                + this.arrived
                + ", prevGatewayAndWalkDirection="
                + this.prevGatewayAndWalkDirection
                + ", nextGateway="
                + this.nextGateway
                + ")";
    }

    /**
     * Compares the seven constructor inputs in order and ignores derived fields such as
     * routeLocations and floorInfoList.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationRoute)) {
            return false;
        }
        NavigationRoute other = (NavigationRoute) o;
        if (!Intrinsics.areEqual(this.routeSection, other.routeSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guidanceRoute, other.guidanceRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResult, other.searchResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationRouteSummary, other.navigationRouteSummary)) {
            return false;
        }
        if (this.arrived != other.arrived) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prevGatewayAndWalkDirection, other.prevGatewayAndWalkDirection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextGateway, other.nextGateway)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same seven fields as equals with multiplier 31 in declaration order, null
     * contributing 0 and arrived contributing 1 or 0, so equal routes hash equal. routeSection and
     * navigationRouteSummary are hashed without null checks because the constructor rejects null
     * for both.
     */
    @Override
    public final int hashCode() {
        int i = this.routeSection.hashCode() * 31;
        GuidanceRoute guidanceRoute = this.guidanceRoute;
        int searchResultHash = 0;
        int partialHash = (i + (guidanceRoute == null ? 0 : guidanceRoute.hashCode())) * 31;
        com.sysazo.components.routesearch.route.RouteResultHolder routeResultHolder = this.searchResult;
        if (routeResultHolder != null) {
            searchResultHash = routeResultHolder.hashCode();
        }
        int hashCode = (this.navigationRouteSummary.hashCode() + ((partialHash + searchResultHash) * 31)) * 31;
        int arrivedHash = this.arrived ? 1 : 0;
        int result = (hashCode + arrivedHash) * 31;
        String str = this.prevGatewayAndWalkDirection;
        return ((result + (str == null ? 0 : str.hashCode())) * 31) + (this.nextGateway != null ? this.nextGateway.hashCode() : 0);
    }

    /**
     * 経路上の位置のうち現在地に最も近いものとの距離を測定する。
     *
     * @param location 現在地の位置
     * @return 測定した距離。経路上の位置が無い場合は最大値
     */
    public final int nearestDistance(NTGeoLocation location) {
        Integer nearest;
        // A linear scan over every route location, so the cost grows with the length of the route.
        Iterator<NTGeoLocation> it = this.routeLocations.iterator();
        if (!it.hasNext()) {
            nearest = null;
        } else {
            nearest = NTLocationUtil.getDistance(location, it.next());
            while (it.hasNext()) {
                Integer distance = NTLocationUtil.getDistance(location, it.next());
                // Only a strictly smaller distance replaces the current one; distances 12, 7, 7
                // give 7, taken from the second location.
                if (((Comparable) nearest).compareTo(distance) > 0) {
                    nearest = distance;
                }
            }
        }
        if (nearest != null) {
            return Distance.constructor_impl(((Number) nearest).intValue());
        } else {
            // An empty routeLocations, as when there is no route result, yields Distance's maximum
            // value instead of a measured distance.
            return Distance.Companion.getMaxValue();
        }
    }

    /**
     * ルート経路内で最初の屋外フロアを取得する。
     *
     * @return 最初の屋外フロアの `NTRouteFloorInfo`。無い場合は `null`
     */
    public final NTRouteFloorInfo getFirstOutdoorFloor() {
        Iterator it = this.floorInfoList.iterator();
        // i counts floors passed over until an outdoor one is found, so it ends as that floor's
        // index in floorInfoList.
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                boolean outdoor;
                NTFloorData floorData = ((NTRouteFloorInfo) it.next()).getFloorData();
                // Missing floor data is treated as not outdoor; for floors [indoor, no data,
                // outdoor] the loop stops with i = 2.
                if (floorData == null || floorData.isIndoor()) {
                    outdoor = false;
                } else {
                    outdoor = true;
                }
                if (!outdoor) {
                    i = i + 1;
                } else {
                    break;
                }
            } else {
                // -1 marks that no floor qualified, and getOrNull turns it into null.
                i = -1;
                break;
            }
        }
        return CollectionsKt.getOrNull(this.floorInfoList, i);
    }

    /**
     * ルート経路内で最後の屋外フロアを取得する。
     *
     * @return 最後の屋外フロアの `NTRouteFloorInfo`。無い場合は `null`
     */
    public final NTRouteFloorInfo getLastOutdoorFloor() {
        ArrayList<NTRouteFloorInfo> list = this.floorInfoList;
        // The iterator starts past the last element so the walk runs backward and finds the last
        // outdoor floor first.
        ListIterator listIterator = list.listIterator(list.size());
        // i stays -1 if no floor is outdoor, and getOrNull then returns null.
        int i = -1;
        while (true) {
            if (listIterator.hasPrevious()) {
                boolean outdoor;
                NTFloorData floorData = ((NTRouteFloorInfo) listIterator.previous()).getFloorData();
                if (floorData == null || floorData.isIndoor()) {
                    outdoor = false;
                } else {
                    outdoor = true;
                }
                if (outdoor) {
                    // After previous() returns an element, nextIndex() is that element's index;
                    // with three floors and only the last outdoor, previous() returns entry 2 and
                    // nextIndex() is 2.
                    i = listIterator.nextIndex();
                    break;
                }
            } else {
                break;
            }
        }
        return CollectionsKt.getOrNull(this.floorInfoList, i);
    }

    /**
     * 指定フロア区間の経路上の位置情報を取得する。
     *
     * @param floorInfo 対象のフロア情報
     * @return フロアの位置情報リスト。`null` になることはない。
     */
    public final List<NTGeoLocation> collectRouteLocations(NTRouteFloorInfo floorInfo) {
        Intrinsics.checkNotNullParameter(floorInfo, "floorInfo");
        NTNvRouteResult routeResult = this.routeResult;
        // Without a route result there are no links to walk, so an empty list is returned.
        if (routeResult == null) {
            return EmptyList.INSTANCE;
        }
        ListBuilder routeLocations = new ListBuilder();
        NTRoutePosition startRoutePosition = floorInfo.getStartRoutePosition();
        Intrinsics.checkNotNullExpressionValue(startRoutePosition, "floorInfo.startRoutePosition");
        // Indexes are narrowed to int before being compared with the end position below.
        int subRouteIndex = (int) startRoutePosition.getSubRouteIndex();
        int linkIndex = (int) startRoutePosition.getLinkIndex();
        NTRoutePosition endRoutePosition = floorInfo.getEndRoutePosition();
        Intrinsics.checkNotNullExpressionValue(endRoutePosition, "floorInfo.endRoutePosition");
        NTNvRouteLink link;
        NTNvSubRoute subRoute;
        int[] nextRouteIndex;
        NTGeoLocation endLocation;
        // Steps link by link from the floor's start position using getNextRouteIndex; the loop
        // ends only when a step lands exactly on the end subroute and link index, so that position
        // must be reachable from the start.
        while (subRouteIndex != (int) endRoutePosition.getSubRouteIndex()
                || linkIndex != (int) endRoutePosition.getLinkIndex()) {
            // Each link adds only its first coordinate; a missing subroute or link adds nothing,
            // but the walk still advances.
            if ((subRoute = routeResult.getTheRoute().getSubRoute(subRouteIndex)) != null
                    && (link = subRoute.getLink(linkIndex)) != null) {
                routeLocations.add(link.getCoord(0));
            }
            // The returned array holds the next position as [subRouteIndex, linkIndex].
            nextRouteIndex = routeResult.getNextRouteIndex(subRouteIndex, linkIndex);

            subRouteIndex = nextRouteIndex[0];
            linkIndex = nextRouteIndex[1];
        }
        // The end link's first coordinate is added here because the loop stops before visiting it.
        if ((subRoute = routeResult.getTheRoute().getSubRoute(subRouteIndex)) != null
                && (link = subRoute.getLink(linkIndex)) != null) {
            routeLocations.add(link.getCoord(0));
        }
        endLocation = floorInfo.getEndLocation();
        Intrinsics.checkNotNullExpressionValue(endLocation, "floorInfo.endLocation");
        // The floor's end location closes the list: if the walk visits (0,2) and (0,3) and stops
        // at (1,0), the result is the first coordinates of those three links and then the end
        // location, four points.
        routeLocations.add(endLocation);
        return CollectionsKt.build(routeLocations);
    }

    public static final class Companion {}
}
