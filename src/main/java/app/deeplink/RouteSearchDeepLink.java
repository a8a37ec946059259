/*
 * Builds a route search from deep link query parameters and opens route navigation with it. The
 * start and goal points come from parsePoiParameter. The search time, walk order tokens and walk
 * speed come from the link. Everything else in the search condition uses fixed defaults: every
 * transfer method for every search mode, every share cycle provider, every route feature set to
 * false, ticket fares, departure time basis and walk mode. A missing start falls back to the
 * current location, but a missing goal makes handle return false; otherwise it navigates and
 * returns true.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.navigation.NavigationRouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import app.dateformat.DateFormatPattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import geo.GeoLocationParser;

import kotlin.collections.MapsKt;

import route2.RouteFeature2;

import route3.TransferMethod;
import route3.WalkSpeed2;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import navigation2.NavigationDirections;

import org.threeten.bp.LocalDateTime;

/**
 * Deep link to route search with specified information.
 */
public final class RouteSearchDeepLink extends DeepLinkHandler {

    public static final Companion Companion = new Companion();

    public final Uri uri;

    public RouteSearchDeepLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost linkHost) {
        // 座標系
        String datum = uri.getQueryParameter("datum");

        // 出発地
        String s_lat = uri.getQueryParameter("s_lat");
        String s_lon = uri.getQueryParameter("s_lon");
        String s_lat_m = uri.getQueryParameter("s_lat_m");
        String s_lon_m = uri.getQueryParameter("s_lon_m");
        String s_node = uri.getQueryParameter("s_node");
        String s_name = uri.getQueryParameter("s_name");
        // Start and goal share the single datum parameter. The _m coordinates are used only when
        // the plain pair is absent or empty.
        RouteSearchPoiParameter startPoiParameter = parsePoiParameter(s_name, s_lat, s_lon, s_lat_m, s_lon_m, s_node, datum);
        if (startPoiParameter == null) {
            // When there is no usable start (no name, or a name with neither a node nor
            // coordinates), the search starts from the current location.
            startPoiParameter = new RouteSearchPoiParameter.CurrentLocation();
        }

        // 目的地
        String g_lat = uri.getQueryParameter("g_lat");
        String g_lon = uri.getQueryParameter("g_lon");
        String g_lat_m = uri.getQueryParameter("g_lat_m");
        String g_lon_m = uri.getQueryParameter("g_lon_m");
        String g_node = uri.getQueryParameter("g_node");
        String g_name = uri.getQueryParameter("g_name");
        RouteSearchPoiParameter goalLocation = parsePoiParameter(g_name, g_lat, g_lon, g_lat_m, g_lon_m, g_node, datum);
        if (goalLocation == null) {
            // A goal is required, so without one nothing is navigated.
            return false;
        }

        // 日時
        LocalDateTime localDateTime;
        try {
            String searchTime = uri.getQueryParameter("search_time");
            // Any failure falls back to the current time. This includes a missing search_time,
            // because parsing null throws, and text that does not match the formatter.
            localDateTime = LocalDateTime.parse(searchTime, DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon.toFormatter());
        } catch (Exception e) {
            localDateTime = LocalDateTime.now();
        }

        // 徒歩優先順
        String walkOrderStr = uri.getQueryParameter("walk_order");
        List walkOrderParts;
        if (walkOrderStr != null) {
            // Splits the value on "." with no limit, so "avoid_rain.recommend" gives two parts.
            walkOrderParts = StringsKt.split(walkOrderStr, new String[]{"."}, false, 0);
        } else {
            walkOrderParts = null;
        }

        // The WalkOrder list follows the order of the checks below, not the order in the link. For
        // example, "recommend.avoid_rain" yields AVOID_RAIN then RECOMMEND. Unknown tokens add
        // nothing, and repeated tokens add an entry only once.
        List walkOrderPartsList = walkOrderParts != null ? walkOrderParts : EmptyList.INSTANCE;
        ArrayList walkOrders = new ArrayList();
        if (walkOrderPartsList.contains("avoid_outdoor_step")) {
            walkOrders.add(WalkOrder.AVOID_OUTDOOR_STEP);
        }
        if (walkOrderPartsList.contains("avoid_indoor_step")) {
            walkOrders.add(WalkOrder.AVOID_INDOOR_STEP);
        }
        if (walkOrderPartsList.contains("avoid_escalator")) {
            walkOrders.add(WalkOrder.AVOID_ESCALATOR);
        }
        if (walkOrderPartsList.contains("avoid_rain")) {
            walkOrders.add(WalkOrder.AVOID_RAIN);
        }
        if (walkOrderPartsList.contains("recommend")) {
            walkOrders.add(WalkOrder.RECOMMEND);
        }

        // ルート検索条件
        RouteSearchMode[] modeValues = RouteSearchMode.values();
        // The map is sized for the number of search modes, with a floor of 16.
        int modeCapacity = MapsKt.mapCapacity(modeValues.length);
        if (modeCapacity < 16) {
            modeCapacity = 16;
        }
        Map defaultRouteSearchModeTransferMethodMap = new LinkedHashMap(modeCapacity);
        for (RouteSearchMode mode : modeValues) {
            // Each search mode gets its own set holding every TransferMethod value.
            defaultRouteSearchModeTransferMethodMap.put(mode, ArraysKt.toSet(TransferMethod.values()));
        }

        FareDisplayType fareDisplayType = FareDisplayType.TICKET;
        RouteTimeBasis baseTime = RouteTimeBasis.DEPARTURE;
        RouteSearchMode routeSearchMode = RouteSearchMode.WALK;

        String fastStr = uri.getQueryParameter("walk_speed");
        WalkSpeed walkSpeed;
        // Only the exact values "fast" and "slow" change the speed. Any other value, a different
        // case, or a missing key gives STANDARD. The hash comparison only preselects a branch, and
        // the equals call decides.
        if (fastStr != null) {
            int hashCode = fastStr.hashCode();
            if (hashCode == 3135580) {
                walkSpeed = fastStr.equals("fast") ? WalkSpeed.FAST : WalkSpeed.STANDARD;
            } else if (hashCode == 3533313) {
                walkSpeed = fastStr.equals("slow") ? WalkSpeed.SLOW : WalkSpeed.STANDARD;
            } else {
                walkSpeed = WalkSpeed.STANDARD;
            }
        } else {
            walkSpeed = WalkSpeed.STANDARD;
        }
        // This walk setting is fixed and is not read from the link.
        WalkSpeed2 walkSlope = WalkSpeed2.STANDARD;

        ShareCycleProvider[] shareCycleValues = ShareCycleProvider.values();
        Set defaultShareCycleProviderSet = ArraysKt.toSet(shareCycleValues);

        RouteFeature2[] noPassingFeatureValues = RouteFeature2.values();
        int noPassingFeatureCapacity = MapsKt.mapCapacity(noPassingFeatureValues.length);
        if (noPassingFeatureCapacity < 16) {
            noPassingFeatureCapacity = 16;
        }

        LinkedHashMap noPassingFeatureMap = new LinkedHashMap(noPassingFeatureCapacity);
        for (RouteFeature2 feature : noPassingFeatureValues) {
            // Every RouteFeature2 value starts mapped to false.
            noPassingFeatureMap.put(feature, Boolean.FALSE);
        }

        RouteSearchCondition routeSearchCondition = new RouteSearchCondition(
                defaultRouteSearchModeTransferMethodMap,
                fareDisplayType,
                walkSpeed,
                walkSlope,
                defaultShareCycleProviderSet,
                null,
                noPassingFeatureMap,
                false,
                null,
                kotlin.collections.CollectionsKt.emptyList(),
                kotlin.collections.CollectionsKt.emptyList()
        );

        RouteSearchBaseParameter.Normal baseParameter = new RouteSearchBaseParameter.Normal(
                startPoiParameter,
                goalLocation,
                null,
                baseTime,
                localDateTime,
                routeSearchMode,
                routeSearchCondition,
                com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder.KEEP,
                null,
                null,
                null,
                null,
                null
        );

        // Search results use the RECOMMEND route order.
        RouteSearchParameter.Normal searchParameter = new RouteSearchParameter.Normal(baseParameter, RouteOrder.RECOMMEND);

        // 経路プロモートパラメータ
        String routePromotingStr = uri.getQueryParameter("route_promoting");
        // Only the exact value "1" counts, so "true" or a missing key gives false. Because the
        // value is negated in the argument below, route_promoting=1 passes false there.
        boolean routePromoting = Objects.equals(routePromotingStr, "1");

        // ルートNavigation開始パラメータ
        String startStr = uri.getQueryParameter("start");
        // The same rule applies to start: only "1" sets it.
        boolean navigationStart = Objects.equals(startStr, "1");

        // NavigationRouteInputArg
        NavigationRouteInputArg arg = new NavigationRouteInputArg(
                new NavigationRouteSearchCondition(searchParameter, 0),
                null,
                !routePromoting,
                navigationStart,
                null,
                walkOrders,
                null,
                false,
                false
        );

        NavigationDirections.ActionLinkToRouteNavigation direction = new NavigationDirections.ActionLinkToRouteNavigation(arg);

        ((MainActivity) linkHost).navigateTo(direction);

        return true;
    }

    /**
     * Return [RouteSearchPoiParameter] built with given parameters.
     */
    public final RouteSearchPoiParameter parsePoiParameter(String name, String lat, String lon, String latF, String lonF, String nodeId, String datum) {
        // Coordinates are resolved first, because both result kinds below can carry them.
        NTGeoLocation geo = null;
        // The plain pair wins when both values are non-empty. Otherwise the alternative pair is
        // tried with the same datum.
        if (lat != null && lat.length() != 0 && lon != null && lon.length() != 0) {
            geo = GeoLocationParser.parse(lat, lon, datum);
        } else if (latF != null && latF.length() != 0 && lonF != null && lonF.length() != 0) {
            geo = GeoLocationParser.parse(latF, lonF, datum);
        }

        RouteSearchPoiParameter parameter = null;
        // A name plus a node id gives a Node point, with coordinates when they were parsed and
        // null otherwise. For example, name "A" with node "123" and no coordinates gives
        // Node("123", "A", null, null).
        if (name != null && name.length() != 0 && nodeId != null && nodeId.length() != 0) {
            Double latitude = geo != null ? geo.getLatitude() : null;
            Double longitude = geo != null ? geo.getLongitude() : null;
            parameter = new RouteSearchPoiParameter.Node(nodeId, name, latitude, longitude);
        } else if (name != null && name.length() != 0 && geo != null) {
            parameter = RouteSearchPoiParameter.Companion.fromGeoLocation(RouteSearchPoiParameter.Companion, name, geo, null, null, null, null, null, null, null, 504);
        }

        // Null when the name is missing or empty, or when neither a node id nor a location is
        // present.
        return parameter;
    }

    public static final class Companion {}
}
