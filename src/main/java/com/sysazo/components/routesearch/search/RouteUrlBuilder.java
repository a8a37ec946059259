/*
 * Shared base for building route-search request URLs. Subclasses supply buildQuery and
 * buildQueryString; addCommonParams writes request-wide parameters straight onto params, while the
 * static helpers collect per-section key strings into a list that a subclass joins into one
 * parameter. addSectionParams drives the section part, writing origin, destination and via spots
 * through addSpotInfoParams, addSpotLocationListParams and addSpotLocationParams, then time or
 * reroute state. The static helpers only append to the list they are given and keep no state.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import app.util3.UrlBuilder;
import app.network.headers.RouteRequestContext;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTHighwayPointData;
import com.sysazo.components.routesearch.route.NTIntersectionPointData;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class RouteUrlBuilder {

    // The compiled patterns are not kept.
    static {
        Pattern.compile("^[0-9]+$");
        Pattern.compile("^-[0-9]+$");
    }

    /**
     * Holds the query being built; it is created only for a non-null context, so with a null
     * context addCommonParams and the subclass builders throw NullPointerException.
     */
    public UrlBuilder params;

    public RouteUrlBuilder(RouteRequestContext routeRequestContext) {
        if (routeRequestContext != null) {
            this.params = new UrlBuilder((String) routeRequestContext.action);
        }
    }

    /**
     * Turns each constant into its getValue code and joins the strings; a null or empty list
     * yields the default's code alone. Example: [PASSED_ROAD, HIGHWAY_ENTRANCE] gives "1" and "2"
     * joined by UrlBuilder.joinStrings, and an empty list with default NONE gives "0".
     */
    public static <E extends Enum<E> & NTRouteSection.ValueHolder> String joinEnumValues(List<E> values, E defaultValue) {
        if (values != null && !values.isEmpty()) {
            List<String> valueStrings = new ArrayList<>();
            for (E value : values) {
                valueStrings.add(Integer.toString(value.getValue()));
            }
            return UrlBuilder.joinStrings(valueStrings, 6);
        }
        return Integer.toString(defaultValue.getValue());
    }

    /**
     * Both abstract builders take the same arguments; WalkRouteUrlBuilder returns null from each
     * when the section is not a walk section.
     */
    public abstract String buildQuery(NTRouteSection sectionOption, SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType requestType, int searchOption, boolean isSubModeRequiredFormatFn, boolean isSubModeRequired, boolean isRouteCache, boolean isSubModeWithModeChanges, NTGuideLanguage swipeGesture, NTDatum datum);

    public abstract String buildQueryString(NTRouteSection sectionOption, SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType requestType, int searchOption, boolean isSubModeRequiredFormatFn, boolean isSubModeRequired, boolean isRouteCache, boolean isSubModeWithModeChanges, NTGuideLanguage swipeGesture, NTDatum datum);

    /**
     * Appends origin keys (org, opos1 and on), destination keys (dest, dpos1 and on), numbered via
     * keys starting at via1 and vpos1, then timing or request keys, then utc_offset_min when the
     * section has an offset. The origin and destination spot lists must not be null, since
     * addSpotLocationListParams calls size on them.
     */
    public static void addSectionParams(List<String> list, NTRouteSection sectionOption, SectionSearchRequest request, boolean needOriginParam) {
        RouteSpotRequest spot = sectionOption.getOriginSpot();
        addSpotInfoParams(list, spot, "org");
        addSpotLocationListParams(list, spot.spots, "opos");
        spot = sectionOption.getDestinationSpot();
        addSpotInfoParams(list, spot, "dest");
        addSpotLocationListParams(list, spot.spots, "dpos");
        List<RouteSpotRequest> viaSpots = sectionOption.getViaSpotList();
        boolean viaOptimalOrder = sectionOption.isViaOptimalOrder();
        // A via with no spot id, node id or relay name gets a via<i>_method key instead: 3 when
        // the section asks for optimal via order, otherwise 2.
        int viaMethod = viaOptimalOrder ? 3 : 2;
        int i = 1;
        for (RouteSpotRequest next : viaSpots) {
            if (!addSpotInfoParams(list, next, "via" + i)) {
                list.add(UrlBuilder.buildKey("via" + i + "_method", viaMethod, 3));
            }
            // Only the first location of each via is sent, whereas origin and destination send
            // every location.
            NTRouteSpotLocation firstSpot = next.getFirstSpot();
            if (firstSpot != null) {
                addSpotLocationParams(list, firstSpot, "vpos" + i);
            }
            i++;
        }

        // Without a request the time basis comes from the section and is skipped when UNUSED;
        // assigntime also needs a non-null date and is formatted as fourteen digits,
        // yyyyMMddHHmmss.
        if (request == null) {
            NTRouteSection.SpecifyType specifyTimeType = sectionOption.getSpecifyTimeType();
            if (sectionOption.getSpecifyTimeType() != NTRouteSection.SpecifyType.UNUSED) {
                list.add(UrlBuilder.buildKey("basis", specifyTimeType.value, 3));
                Date specifyTimeDate = sectionOption.getSpecifyTimeDate();
                if (specifyTimeDate != null) {
                    String dateString = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(specifyTimeDate);
                    list.add(UrlBuilder.buildSuffixedKey("assigntime", dateString, 3));
                }
            }
        } else {
            // With a request, its index, count and location are sent; the position is written
            // longitude first, then latitude, as returned by the MillSec getters.
            list.add(UrlBuilder.buildKey("subrouteidx", request.index, 3));
            list.add(UrlBuilder.buildKey("linkidx", request.count, 3));
            NTGeoLocation loc = request.location;
            if (loc != null) {
                list.add(UrlBuilder.buildSuffixedKey("curpos_coord", UrlBuilder.buildSuffixedKey(Integer.toString(loc.getLongitudeMillSec()), Integer.toString(loc.getLatitudeMillSec()), 5), 3));
            }
            // rtres is 1 when the request is enabled and 3 otherwise.
            list.add(UrlBuilder.buildKey("rtres", !request.enabled ? 3 : 1, 3));
            Date timestamp = request.timestamp;
            // The request timestamp is sent, with basis 0, only when needOriginParam is false.
            if (!needOriginParam && timestamp != null) {
                String dateString = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(timestamp);
                list.add(UrlBuilder.buildKey("basis", 0, 3));
                list.add(UrlBuilder.buildSuffixedKey("assigntime", dateString, 3));
            }
        }
        Integer num = sectionOption.getTimeUTCOffset();
        if (num != null) {
            list.add(UrlBuilder.buildKey("utc_offset_min", num.intValue(), 3));
        }
    }

    /**
     * Appends each optional attribute of one spot location under the given prefix, skipping -1
     * coordinates or direction, an EMPTY or NONE road category, an out-of-range stay time, a
     * U-turn policy other than Possible or Illegal, and an invalid floor or floor id 0.
     */
    public static void addSpotLocationParams(List<String> list, NTRouteSpotLocation spotLocation, String key) {
        int latitudeMillSec = spotLocation.getLatitudeMillSec();
        int longitudeMillSec = spotLocation.getLongitudeMillSec();
        // Coordinates go out as longitude,latitude; if either is -1 neither is sent.
        if (!(latitudeMillSec == -1 || longitudeMillSec == -1)) {
            list.add(UrlBuilder.buildSuffixedKey(key + "_coord", "" + longitudeMillSec + "," + latitudeMillSec, 3));
        }
        int direction = spotLocation.getDirection();
        if (direction != -1) {
            list.add(UrlBuilder.buildKey(key + "_dir", direction, 3));
        }
        NTCarRoadCategory roadCategory = spotLocation.getRoadCategory();
        if (!(roadCategory == NTCarRoadCategory.EMPTY || roadCategory == NTCarRoadCategory.NONE)) {
            // The category is sent as its bitwise complement, so a value of 2 becomes -3.
            list.add(UrlBuilder.buildKey(key + "_rcategory", ~roadCategory.getValue(), 3));
        }
        if (spotLocation.getBothDirection()) {
            list.add(UrlBuilder.buildKey(key + "_both", 1, 3));
        }
        int stayTime = spotLocation.getStayTime();
        // Stay times of 0, below 0 or above 86400 are dropped.
        if (stayTime > 0 && stayTime <= 86400) {
            list.add(UrlBuilder.buildKey(key + "_staytime", stayTime, 3));
        }
        switch (spotLocation.getUTurnPolicy()) {
            case Possible:
                list.add(UrlBuilder.buildSuffixedKey(key + "_uturn", "0", 3));
                break;
            case Illegal:
                list.add(UrlBuilder.buildSuffixedKey(key + "_uturn", "1", 3));
                break;
            default:
                break;
        }
        // Area, building and floor ids go out together, only for a valid floor with a non-zero
        // floor id.
        if (spotLocation.getFloor().isValid() && spotLocation.getFloor().getFloorID() != 0) {
            list.add(UrlBuilder.buildKey(key + "_areaid", spotLocation.getFloor().getAreaID(), 3));
            list.add(UrlBuilder.buildKey(key + "_buildingid", spotLocation.getFloor().getBuildingID(), 3));
            list.add(UrlBuilder.buildKey(key + "_floor", spotLocation.getFloor().getFloorID(), 3));
        }
        NTHighwayPointData hpd = spotLocation.getHighwayPointData();
        NTIntersectionPointData ipd = spotLocation.getIntersectionPointData();
        // Highway point data takes precedence: when present, its location id and type code are
        // sent and the intersection id is not, even if intersection data exists.
        if (hpd != null) {
            list.add(UrlBuilder.buildIntListKey(key + "_ic", Arrays.asList(Integer.valueOf(hpd.getLocationId()), Integer.valueOf(hpd.getType().getValue())), 5));
        } else {
            if (ipd != null) {
                list.add(UrlBuilder.buildKey(key + "_intersectionid", ipd.getIntersectionId(), 3));
            }
        }
        if (spotLocation.isExcludeTunnel()) {
            list.add(UrlBuilder.buildSuffixedKey(key + "_tunnel", "unuse", 3));
        }
        if (spotLocation.isOptimizeLinkDir()) {
            list.add(UrlBuilder.buildSuffixedKey(key + "_optimizelinkdir", "1", 3));
        }
    }

    /**
     * Does nothing for a null option; otherwise roundroute_type with 1 is always sent, and the
     * other keys only when they differ from their defaults: count above 1, timeoutMillis other
     * than 3000 (sent as roundroute_distance), a non-zero detourLevel as the seed, and a sort mode
     * other than COST.
     */
    public static void addRoundRouteParams(List<String> list, SearchOption searchOption) {
        if (searchOption != null) {
            list.add(UrlBuilder.buildKey("roundroute_type", 1, 3));

            int count = searchOption.count;
            if (count > 1) {
                list.add(UrlBuilder.buildKey("roundroute_num", count, 3));
            }

            int timeOut = searchOption.timeoutMillis;
            if (timeOut != 3000) {
                list.add(UrlBuilder.buildKey("roundroute_distance", timeOut, 3));
            }

            int seed = searchOption.detourLevel;
            if (seed != 0) {
                list.add(UrlBuilder.buildKey("roundroute_seed", seed, 3));
            }

            SearchOption.SearchSortMode mode = searchOption.sortMode;

            if (mode != SearchOption.SearchSortMode.COST) {
                list.add(UrlBuilder.buildKey("roundroute_variation_priority", mode.value, 3));
            }
        }
    }

    /**
     * Numbers each location from 1, so key "opos" yields opos1, opos2 and so on; an empty list
     * adds nothing and a null list throws NullPointerException.
     */
    public static void addSpotLocationListParams(List<String> list, List<NTRouteSpotLocation> locations, String key) {
        int size = locations.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                addSpotLocationParams(list, locations.get(i), new StringBuilder().append(key).append(i + 1).toString());
            }
        }
    }

    /**
     * Writes identifying keys for a spot and returns true only if a spot id pair, a node id or a
     * relay name was written; side, address code and labels do not count. addSectionParams uses
     * that result to decide whether a via needs an explicit method key.
     */
    public static boolean addSpotInfoParams(List<String> list, RouteSpotRequest routeSpotRequest, String key) {
        boolean added = false;
        final String goalId = routeSpotRequest.goalId;
        final String startId = routeSpotRequest.startId;
        // The spot id is sent as startId-goalId and only when both ids are non-empty.
        if (!TextUtils.isEmpty(goalId) && !TextUtils.isEmpty(startId)) {
            list.add(UrlBuilder.buildSuffixedKey(key + "_spotid", startId + "-" + goalId, 3));
            added = true;
        }
        final String viaId = routeSpotRequest.viaId;
        if (!TextUtils.isEmpty(viaId)) {
            added = true;
            list.add(UrlBuilder.buildSuffixedKey(key + "_nodeid", viaId, 3));
        }
        String relayId = routeSpotRequest.relayId;
        if (!TextUtils.isEmpty(relayId)) {
            added = true;
            // Percent-encode, escape the characters URLEncoder leaves as they are, then encode once more.
            try {
                // Example: "a b.c" encodes to "a+b.c", the replacements turn it into "a%20b%2ec",
                // and the second encoding gives "a%2520b%252ec".
                relayId = URLEncoder.encode(relayId, "UTF-8");
                relayId = relayId.replace(".", "%2e").replace("-", "%2d")
                        .replace("*", "%2a");
                relayId = relayId.replace("_", "%5f");
                relayId = relayId.replace("+", "%20");
                relayId = URLEncoder.encode(relayId, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            list.add(UrlBuilder.buildSuffixedKey(key + "_name", relayId, 3));
        }
        int zRoutePassMode = routeSpotRequest.routeCount;
        // A routeCount of 1 is the default and is omitted. routeCount is an unboxed enum value
        // (ordinal + 1); the side code sent is its ordinal, as with the other codes of this package.
        if (zRoutePassMode != 1) {
            list.add(UrlBuilder.buildKey(key + "_side", zRoutePassMode - 1, 3));
        }
        final String addr = routeSpotRequest.viaName;
        if (!TextUtils.isEmpty(addr)) {
            list.add(UrlBuilder.buildSuffixedKey(key + "_addresscode", addr, 3));
        }

        // Labels are voiceguide set to false for a disabled spot and restflag set to true for a
        // flagged one, joined into a single key_labels value that is omitted when neither applies.
        List<String> flags = new ArrayList<String>() {
            {
                if (!routeSpotRequest.enabled) {
                    add(UrlBuilder.buildSuffixedKey("voiceguide", "false", 7));
                }
                if (routeSpotRequest.flagged) {
                    add(UrlBuilder.buildSuffixedKey("restflag", "true", 7));
                }
            }
        };
        if (!flags.isEmpty()) {
            String str = UrlBuilder.joinStrings(flags, 5);

            list.add(UrlBuilder.buildSuffixedKey(key + "_labels", str, 3));
        }
        return added;
    }

    /**
     * Appends the fixed request-wide parameters straight onto params, so params must exist; the
     * request type's code goes out as rstype, and routecache is 1 or 0 from isSubModeRequired.
     */
    public void addCommonParams(NTRouteSection sectionOption, RouteGuidanceDispatcher.RouteCheckType requestType, boolean isSubModeRequired, boolean isSubModeWithModeChanges, boolean isSubModeRequiredFormatFn, boolean subModeFn, NTGuideLanguage displayLanguage, NTDatum datum) {
        this.params.appendParam("submit", "dsr");
        this.params.appendParam("comp", "compress");
        this.params.appendIntParam("rstype", requestType.code);
        this.params.appendIntParam("routecache", isSubModeRequired ? 1 : 0);
        this.params.appendParam("guidance_format", "message");
        // outputdata is sent only for a section without guidance; highwaylane, road-altitude and
        // use-multipoints-for-truck are each sent only when their flag is true.
        if (!sectionOption.getWithGuidance()) {
            this.params.appendIntParam("outputdata", 1);
        }
        if (isSubModeWithModeChanges) {
            this.params.appendIntParam("highwaylane", 1);
        }
        if (isSubModeRequiredFormatFn) {
            this.params.appendParam("road-altitude", "true");
        }
        if (subModeFn) {
            this.params.appendParam("use-multipoints-for-truck", "true");
        }
        // No locale is sent for JA_JP; EN_US sends EN_US.UTF8 and any other language falls back to
        // JA.SJIS.
        if (displayLanguage != NTGuideLanguage.JA_JP) {
            String locale;
            switch (displayLanguage) {
                case EN_US:
                    locale = "EN_US.UTF8";
                    break;
                default:
                    locale = "JA.SJIS";
                    break;
            }
            this.params.appendParam("locale", locale);
        }
        // Likewise TOKYO sends no datum, WGS84 sends wgs84 and any other datum sends tokyo.
        if (datum != NTDatum.TOKYO) {
            String datumName;
            switch (datum) {
                case WGS84:
                    datumName = "wgs84";
                    break;
                default:
                    datumName = "tokyo";
                    break;
            }
            this.params.appendParam("datum", datumName);
        }
    }
}
