/*
 * Turns a route search link into one of three navigation targets. Cached route extras on the
 * intent open a cached summary or a from-here detail. Otherwise, a query naming both a departure
 * and an arrival starts a fresh route summary search, and anything else opens the total navigation
 * top screen prefilled with whatever points were parsed. buildPoiInput reads the departure, the
 * arrival and up to eight stopovers from prefixed query parameters, and buildPoiParameter converts
 * each parsed point into a search parameter. RouteIntentFactory writes the extras that handle
 * later reads, so the key strings on both sides must match.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.detail.IndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSummaryBaseParameterInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import app.core.ConstantMappers;
import app.dateformat.DateFormatPattern;
import app.route.parameter.RouteSearchRequest;
import kotlin.collections.CollectionsKt;
import deeplink.DeepLinkRoute;
import geo.GeoLocationParser;
import androidx.navigation.NavDirections;
import navigation2.NavigationDirections;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;

public final class TotalnaviSearchLink extends DeepLinkHandler {

    public static final TotalnaviSearchLink.RouteIntentFactory Companion = new TotalnaviSearchLink.RouteIntentFactory();
    /**
     * The link whose query parameters describe the points, time, basis and mode; it is final and
     * only read.
     */
    public final Uri uri;
    /**
     * Intent extras holding cached route data; may be null, in which case every cached value below
     * is treated as absent.
     */
    public final Bundle extras;

    public TotalnaviSearchLink(Uri uri, Bundle bundle) {
        super();
        this.uri = uri;
        this.extras = bundle;
    }

    /**
     * Converts one parsed point into a search parameter, picking the builder by the input's
     * subtype. minutes, openTime and closeTime are a stopover's stay and opening hours, and the
     * departure and arrival callers pass null for all three. openTime and closeTime reach only the
     * location branch, and a current location input ignores all three.
     */
    public final RouteSearchPoiParameter buildPoiParameter(
            RoutePoiInput routePoiInput,
            Minutes minutes,
            String openTime,
            String closeTime
    ) {
        RouteSearchPoiParameter retVal;
        if (routePoiInput instanceof RoutePoiInput.InputPoi) {
            RouteSearchPoiParameter.Companion companion = RouteSearchPoiParameter.Companion;
            RoutePoiInput.InputPoi inputPoi = (RoutePoiInput.InputPoi) routePoiInput;
            // The last argument is the mask of parameters left at their defaults.
            retVal = RouteSearchPoiParameter.Companion.fromPoi(
                    companion,
                    inputPoi.getPoi(),
                    minutes,
                    inputPoi.getAdvId(),
                    24
            );
        } else if (routePoiInput instanceof RoutePoiInput.InputLocation) {
            RouteSearchPoiParameter.Companion companion2 = RouteSearchPoiParameter.Companion;
            RoutePoiInput.InputLocation inputLocation = (RoutePoiInput.InputLocation) routePoiInput;
            retVal = RouteSearchPoiParameter.Companion.fromGeoLocation(
                    companion2,
                    inputLocation.getName(),
                    inputLocation.getLocation(),
                    minutes,
                    inputLocation.getAdvId(),
                    openTime,
                    closeTime,
                    null,
                    null,
                    null,
                    448
            );
        } else {
            // Any other subtype of RoutePoiInput fails with NoWhenBranchMatchedException rather
            // than yielding null.
            if (!(routePoiInput instanceof RoutePoiInput.InputCurrentLocation)) {
                throw new NoWhenBranchMatchedException();
            }

            retVal = new RouteSearchPoiParameter.CurrentLocation();
        }

        return retVal;
    }

    /**
     * Parses one route point from the link. Departure keys start with s_, arrival keys with g_,
     * and stopover keys with via followed by viaNumber, so viaNumber 2 reads via2_spot_id,
     * via2_lat and so on. viaNumber only matters for stopovers. Returns null when no name is
     * found, or when the point has neither an id nor a coordinate and its name is not the
     * departure fallback name.
     */
    public final RoutePoiInput buildPoiInput(RoutePoiType routePoiType, Integer viaNumber) {
        RoutePoiType.Departure departure = RoutePoiType.Departure.INSTANCE;
        Triple<String, String, String> ids;
        if (Objects.equals(routePoiType, departure)) {
            String spotIdValue = this.uri.getQueryParameter("s_spot_id");
            String provIdValue = this.uri.getQueryParameter("s_prov_id");
            String nodeIdValue = this.uri.getQueryParameter("s_node_id");
            ids = new Triple<>(spotIdValue, provIdValue, nodeIdValue);
        } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
            String spotIdValue = this.uri.getQueryParameter("g_spot_id");
            String provIdValue = this.uri.getQueryParameter("g_prov_id");
            String nodeIdValue = this.uri.getQueryParameter("g_node_id");
            ids = new Triple<>(spotIdValue, provIdValue, nodeIdValue);
        } else {
            String spotIdValue = this.uri.getQueryParameter(String.format("via%d_spot_id", new Object[]{viaNumber}));
            String provIdValue = this.uri.getQueryParameter(String.format("via%d_prov_id", new Object[]{viaNumber}));
            String nodeIdValue = this.uri.getQueryParameter(String.format("via%d_node_id", new Object[]{viaNumber}));
            ids = new Triple<>(spotIdValue, provIdValue, nodeIdValue);
        }

        String spotId = ids.getFirst();
        String provId = ids.getSecond();
        String nodeId = ids.getThird();
        String poiId;
        // A spot id takes precedence over a node id. With a provider, the id is built from the
        // provider, a dash and the spot through ConstantMappers.concatThree; without one, the bare
        // spot id is used. With neither spot nor node id the point has no id and relies on
        // coordinates further down.
        if (!(spotId == null || spotId.length() == 0)) {
            if (spotIdHasNoProvider(provId)) {
                poiId = spotId;
            } else {
                poiId = ConstantMappers.concatThree(provId, "-", spotId);
            }
        } else if (!(nodeId == null || nodeId.length() == 0)) {
            poiId = nodeId;
        } else {
            poiId = null;
        }

        BasePoiType poiType;
        // The type follows the same precedence as the id: SPOT, then NODE, and ADDRESS when
        // neither id is present.
        if (!(spotId == null || spotId.length() == 0)) {
            poiType = BasePoiType.SPOT;
        } else if (!(nodeId == null || nodeId.length() == 0)) {
            poiType = BasePoiType.NODE;
        } else {
            poiType = BasePoiType.ADDRESS;
        }

        Pair<String, String> coordinates;
        if (Objects.equals(routePoiType, departure)) {
            String latitude = this.uri.getQueryParameter("s_lat");
            String longitude = this.uri.getQueryParameter("s_lon");
            coordinates = new Pair<>(latitude, longitude);
        } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
            String latitude = this.uri.getQueryParameter("g_lat");
            String longitude = this.uri.getQueryParameter("g_lon");
            coordinates = new Pair<>(latitude, longitude);
        } else {
            String latitude = this.uri.getQueryParameter(String.format("via%d_lat", new Object[]{viaNumber}));
            String longitude = this.uri.getQueryParameter(String.format("via%d_lon", new Object[]{viaNumber}));
            coordinates = new Pair<>(latitude, longitude);
        }

        // One shared datum parameter applies to every point; the final choice below checks this
        // location for null before treating it as a coordinate.
        NTGeoLocation location = GeoLocationParser.parse(coordinates.getFirst(), coordinates.getSecond(), this.uri.getQueryParameter("datum"));
        String nameKey;
        if (Objects.equals(routePoiType, departure)) {
            nameKey = "s_name";
        } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
            nameKey = "g_name";
        } else {
            nameKey = String.format("via%d_name", new Object[]{viaNumber});
        }
        String name = this.uri.getQueryParameter(nameKey);
        // An empty or missing name falls back to a fixed label for departure and arrival. A
        // stopover without a name gets null and is dropped by the early return below, whatever ids
        // or coordinates it carries.
        if (name == null || name.length() == 0) {
            if (Objects.equals(routePoiType, departure)) {
                name = "現在地";
            } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
                name = "目的地";
            } else {
                name = null;
            }
        }

        if (name == null) {
            return null;
        }

        CountryCode.Companion countryCodes = CountryCode.Companion;
        String countryCodeKey;
        if (Objects.equals(routePoiType, departure)) {
            countryCodeKey = "s_country_code";
        } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
            countryCodeKey = "g_country_code";
        } else {
            countryCodeKey = String.format("via%d_country_code", new Object[]{viaNumber});
        }
        CountryCode countryCode = countryCodes.fromCode(this.uri.getQueryParameter(countryCodeKey));

        // Only the arrival point carries an advertisement id.
        String advId;
        if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
            advId = this.uri.getQueryParameter("g_adv_id");
        } else {
            advId = null;
        }

        String areaKey;
        if (Objects.equals(routePoiType, departure)) {
            areaKey = "s_area";
        } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
            areaKey = "g_area";
        } else {
            areaKey = String.format("via%d_area", new Object[]{viaNumber});
        }

        // Indoor details are built only when area, building and floor are all non-null; an empty
        // string still counts as present, and any one missing leaves indoorInfo null. The indoor
        // location starts as a fresh NTGeoLocation, not the parsed coordinate.
        String area = this.uri.getQueryParameter(areaKey);
        IndoorInfo indoorInfo;
        if (area != null) {
            String buildingKey;
            if (Objects.equals(routePoiType, departure)) {
                buildingKey = "s_building";
            } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
                buildingKey = "g_building";
            } else {
                buildingKey = String.format("via%d_building", new Object[]{viaNumber});
            }

            String building = this.uri.getQueryParameter(buildingKey);
            if (building != null) {
                String floorKey;
                if (Objects.equals(routePoiType, departure)) {
                    floorKey = "s_floor";
                } else if (Objects.equals(routePoiType, new RoutePoiType.Arrival(false))) {
                    floorKey = "g_floor";
                } else {
                    floorKey = String.format("via%d_floor", new Object[]{viaNumber});
                }

                String floor = this.uri.getQueryParameter(floorKey);
                if (floor == null) {
                    indoorInfo = null;
                } else {
                    NTGeoLocation indoorLocation = new NTGeoLocation();
                    indoorInfo = new IndoorInfo(area, "", building, "", floor, "", indoorLocation);
                }
            } else {
                indoorInfo = null;
            }
        } else {
            indoorInfo = null;
        }

        RoutePoiInput retVal = null;
        // An id wins over coordinates, and coordinates win over the current location case.
        // indoorInfo reaches only the coordinate branch, so it is dropped when the point has an
        // id. A departure with no id, no coordinate and no s_name becomes the current location
        // through its fallback name, while an arrival in the same state returns null.
        if (!(poiId == null || poiId.length() == 0)) {
            BasePoi.BasePoiFactory poiFactory = BasePoi.Companion;
            BasePoi poi = BasePoi.BasePoiFactory.createDefault$default(
                    poiFactory,
                    name,
                    poiId,
                    location,
                    countryCode,
                    poiType,
                    null,
                    96
            );
            retVal = new RoutePoiInput.InputPoi(poi, routePoiType, advId);
        } else if (location != null) {
            retVal = new RoutePoiInput.InputLocation(name, location, routePoiType, advId, indoorInfo);
        } else if (Objects.equals(name, "現在地")) {
            retVal = new RoutePoiInput.InputCurrentLocation(routePoiType);
        }

        return retVal;
    }

    /**
     * True when the provider id is missing or empty, which means the spot id is used on its own.
     */
    private static boolean spotIdHasNoProvider(String provId) {
        return provId == null || provId.length() == 0;
    }

    /**
     * Reads the cached route extras, parses every point plus the time, basis and mode from the
     * query, then navigates to exactly one destination and returns true on every path.
     */
    @Override
    public final boolean handle(LinkHost host) {
        RouteSearchParameter.DbCache routeCache;
        if (this.extras != null) {
            routeCache = (RouteSearchParameter.DbCache) this.extras.getParcelable("intent_key_route_cache_parameter");
        } else {
            routeCache = null;
        }
        String routeFrom;
        if (this.extras != null) {
            routeFrom = this.extras.getString("intent_key_route_from");
        } else {
            routeFrom = null;
        }
        Integer routeIndex;
        // Bundle.getInt returns 0 for a missing key, so routeIndex and the two section indexes
        // below are never null while extras exists; the cached branches effectively hinge on the
        // cache objects.
        if (this.extras != null) {
            routeIndex = this.extras.getInt("intent_key_route_index");
        } else {
            routeIndex = null;
        }
        RouteSearchParameter.DbCache chokokoCache;
        if (this.extras != null) {
            chokokoCache = (RouteSearchParameter.DbCache) this.extras.getParcelable("intent_key_chokoko_cache_parameter");
        } else {
            chokokoCache = null;
        }
        Integer chokokoRouteIndex;
        if (this.extras != null) {
            chokokoRouteIndex = this.extras.getInt("intent_key_chokoko_route_index");
        } else {
            chokokoRouteIndex = null;
        }
        Integer chokokoStartSectionIndex;
        if (this.extras != null) {
            chokokoStartSectionIndex = this.extras.getInt("intent_key_chokoko_start_section_index");
        } else {
            chokokoStartSectionIndex = null;
        }
        // Both endpoints and the stopovers are parsed up front, although the cached branches below
        // do not use them.
        RoutePoiInput departureInput = this.buildPoiInput(RoutePoiType.Departure.INSTANCE, null);
        RoutePoiInput arrivalInput = this.buildPoiInput(new RoutePoiType.Arrival(false), null);

        // Stopover points are numbered via1 to via8 in the link.
        ArrayList<StayTimeRoutePoiInput> viaInputs = new ArrayList<>();
        // Loop index i is the number in the keys, while RoutePoiType.Via gets i - 1. Missing
        // stopovers are skipped without leaving gaps: a link with only via1 and via3 gives a
        // two-element list whose types are Via(0) and Via(2).
        for (int i = 1; i < 9; i++) {
            RoutePoiInput viaInput = this.buildPoiInput(new RoutePoiType.Via(i - 1), i);
            if (viaInput != null) {
                String stayTimeValue = this.uri.getQueryParameter(String.format("via%d_stay_time", new Object[]{i}));
                Integer stayTimeNumber;
                Minutes stayTime;
                // A stay time that is not a whole number, such as 30.5 or abc, is treated as
                // absent instead of failing.
                if (stayTimeValue != null && (stayTimeNumber = StringsKt.toIntOrNull(stayTimeValue)) != null) {
                    stayTime = new Minutes(stayTimeNumber.intValue());
                } else {
                    stayTime = null;
                }
                String openTime = this.uri.getQueryParameter(String.format("via%d_open_time", new Object[]{i}));
                String closeTime = this.uri.getQueryParameter(String.format("via%d_close_time", new Object[]{i}));
                viaInputs.add(new StayTimeRoutePoiInput(viaInput, stayTime, openTime, closeTime));
            }
        }
        // An empty list becomes null, so later arguments see no stopovers rather than an empty
        // list.
        if (viaInputs.isEmpty()) {
            viaInputs = null;
        }

        String dateValue = this.uri.getQueryParameter("date");
        LocalDateTime date = null;
        if (dateValue != null) {
            try {
                // The date must match DateFormatPattern.yyyyMMddHHmm; a malformed value is
                // swallowed and handled like a missing one.
                date = LocalDateTime.parse(dateValue, DateFormatPattern.yyyyMMddHHmm.toFormatter());
            } catch (DateTimeParseException e) {
                date = null;
            }
        }
        if (date == null) {
            // Without a usable date the search uses the current time with seconds and smaller
            // units cut off.
            date = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        }

        String basisValue = this.uri.getQueryParameter("basis");
        RouteTimeBasis basis;
        if (basisValue != null) {
            // Values are matched exactly and case-sensitively; unknown basis values fall back to
            // DEPARTURE.
            switch (basisValue) {
                case "startTime":
                    basis = RouteTimeBasis.DEPARTURE;
                    break;
                case "firstOperation":
                    basis = RouteTimeBasis.FIRST;
                    break;
                case "lastOperation":
                    basis = RouteTimeBasis.LAST;
                    break;
                case "goalTime":
                    basis = RouteTimeBasis.ARRIVAL;
                    break;
                default:
                    basis = RouteTimeBasis.DEPARTURE;
                    break;
            }
        } else {
            basis = RouteTimeBasis.DEPARTURE;
        }

        String modeValue = this.uri.getQueryParameter("method");
        RouteSearchMode mode;
        if (modeValue != null) {
            // Unknown or missing method values fall back to TOTALNAVI, and matching is exact and
            // case-sensitive.
            switch (modeValue) {
                case "bicycle":
                    mode = RouteSearchMode.BICYCLE;
                    break;
                case "bus":
                    mode = RouteSearchMode.BUS;
                    break;
                case "car":
                    mode = RouteSearchMode.CAR;
                    break;
                case "walk":
                    mode = RouteSearchMode.WALK;
                    break;
                case "total":
                    mode = RouteSearchMode.TOTALNAVI;
                    break;
                case "transfer":
                    mode = RouteSearchMode.TRANSFER;
                    break;
                default:
                    mode = RouteSearchMode.TOTALNAVI;
                    break;
            }
        } else {
            mode = RouteSearchMode.TOTALNAVI;
        }

        String mochaQuery = this.uri.getQueryParameter("mocha_query");
        NavDirections direction;
        // Cached extras take priority over the query, so with a route cache the parsed points and
        // the search flag are not used. The from-here detail is chosen only when the second cache
        // and both of its indexes are also present; otherwise the cached summary pager opens.
        if (routeCache != null && routeIndex != null) {
            if (chokokoCache != null && chokokoRouteIndex != null && chokokoStartSectionIndex != null) {
                RouteDetailSearchFromHereResultInputArg fromHereArg = new RouteDetailSearchFromHereResultInputArg(
                        new RouteSearchRequest.DbCache(chokokoCache),
                        chokokoRouteIndex,
                        new RouteSearchRequest.DbCache(routeCache),
                        chokokoStartSectionIndex,
                        routeIndex
                );
                direction = new NavigationDirections.ActionLinkToRouteSearchFromHere(fromHereArg);
            } else {
                NavigationDirections.Companion actionFactory = NavigationDirections.Companion;
                RouteSummaryPagerInputArg.Companion pagerFactory = RouteSummaryPagerInputArg.Companion;
                // routeIndex was checked for null above, so this unboxing cannot throw.
                int index = routeIndex;
                RouteSearchBaseParameter.Normal baseParameter = routeCache.getBaseParameter();
                // The pager's points and base parameter both come from the cache's base parameter,
                // and a missing routeFrom is replaced by a fixed label string.
                RouteSummaryPagerInputArg.DbCache cacheArg = new RouteSummaryPagerInputArg.DbCache(
                        pagerFactory.toRoutePoiInputs(baseParameter),
                        new RouteSummaryBaseParameterInput.NormalInput(baseParameter),
                        RouteSummaryLayoutMode.LIST,
                        routeFrom == null ? "ローカルDBキャッシュ" : routeFrom,
                        routeCache,
                        index);
                direction = actionFactory.createRouteSummaryPager(cacheArg);
            }
        } else if (this.uri.getBooleanQueryParameter("search", true) && departureInput != null && arrivalInput != null) {
            RoutePoiInputs inputs = new RoutePoiInputs(departureInput, arrivalInput, viaInputs, null, 8);
            RouteSearchPoiParameter departureParameter = this.buildPoiParameter(departureInput, null, null, null);
            RouteSearchPoiParameter arrivalParameter = this.buildPoiParameter(arrivalInput, null, null, null);
            ArrayList<RouteSearchPoiParameter> viaParameters;
            if (viaInputs != null) {
                // The list is sized from viaInputs, and each stopover keeps its own stay time and
                // opening hours in its parameter.
                viaParameters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viaInputs, 10));
                for (StayTimeRoutePoiInput stayTimeInput : viaInputs) {
                    viaParameters.add(this.buildPoiParameter(stayTimeInput.poiInput, stayTimeInput.stayTime, stayTimeInput.openTime, stayTimeInput.closeTime));
                }
            } else {
                viaParameters = null;
            }

            // The link counts routes from 1, the pager from 0.
            String openRouteNumberValue = this.uri.getQueryParameter("open_detail_route_number");
            Integer openRouteNumber;
            Integer openRouteIndex;
            // open_detail_route_number 3 gives index 2, a non-numeric value gives null, and 0
            // gives -1, which is passed on as is.
            if (openRouteNumberValue != null && (openRouteNumber = StringsKt.toIntOrNull(openRouteNumberValue)) != null) {
                openRouteIndex = openRouteNumber.intValue() - 1;
            } else {
                openRouteIndex = null;
            }

            RouteSummaryBaseParameterInput.WithoutConditionInput parameterInput = new RouteSummaryBaseParameterInput.WithoutConditionInput(
                    departureParameter,
                    arrivalParameter,
                    viaParameters,
                    basis,
                    date,
                    mode,
                    mochaQuery,
                    openRouteIndex,
                    960);
            // routeFrom from the extras is not used on this path; a fixed label string is passed
            // instead.
            RouteSummaryPagerInputArg.Normal normal = RouteSummaryPagerInputArg.Companion.fromWithoutCondition(
                    inputs,
                    parameterInput,
                    RouteSummaryLayoutMode.LIST,
                    "スキーム"
            );
            direction = NavigationDirections.Companion.createRouteSummaryPager(normal);
        } else {
            // Any of the points may be null here, including both endpoints when the search flag
            // was false or an endpoint failed to parse.
            TotalnaviTopInputArg.SearchParameter topInput = new TotalnaviTopInputArg.SearchParameter(
                    departureInput,
                    arrivalInput,
                    viaInputs,
                    basis,
                    date,
                    mode
            );
            direction = new NavigationDirections.ActionLinkToTotalNaviTop(topInput);
        }
        ((MainActivity) host).navigateTo(direction);
        return true;
    }

    // Route Parameter Factory for intent.
    public static final class RouteIntentFactory {
        public RouteIntentFactory() {

        }

        /**
         * Builds the intent whose extras handle reads back under the same keys, addressed to this
         * app's own package. CLEAR_TOP with SINGLE_TOP clears activities above an existing
         * instance and delivers the intent to it instead of creating a new one.
         */
        public final Intent createIntent(
                Context context,
                RouteSearchParameter.DbCache routeCache,
                int routeIndex,
                String routeFrom,
                RouteSearchParameter.DbCache chokokoCache,
                Integer chokokoRouteIndex,
                Integer chokokoStartSectionIndex
        ) {
            Uri linkUri = DeepLinkHandler.Companion.createUriBuilder(context, DeepLinkRoute.TOTALNAVI_SEARCH).build();
            Intent intent = new Intent("android.intent.action.VIEW", linkUri);
            intent.setPackage(context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("intent_key_route_cache_parameter", (Parcelable) routeCache);
            intent.putExtra("intent_key_route_index", routeIndex);
            intent.putExtra("intent_key_chokoko_cache_parameter", (Parcelable) chokokoCache);
            // A null index comes back from getInt in handle as 0.
            intent.putExtra("intent_key_chokoko_route_index", chokokoRouteIndex);
            intent.putExtra("intent_key_chokoko_start_section_index", chokokoStartSectionIndex);
            intent.putExtra("intent_key_route_from", routeFrom);
            return intent;
        }
    }
}
