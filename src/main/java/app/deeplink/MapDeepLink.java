/*
 * Turns a map deep link into map display settings and opens either a location detail screen or the
 * map top. From the query parameters, handle parses position, indoor floor, zoom, angle, an
 * overlay layer and a "from" value into one MapDisplayParameter. A value that fails to parse
 * becomes null rather than an error, so handle always navigates and returns true. The helpers
 * parseIntOrNull and parseFloatOrNull provide that lenient number parsing.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.map.ChangeMapOverlayLayerParameter;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import geo.GeoLocationParser;

import androidx.navigation.NavDirections;
import navigation2.NavigationDirections;

/**
 * Deep link to the specified area of map.
 */
public final class MapDeepLink extends DeepLinkHandler {

    public static final Companion Companion = new Companion();

    public final Uri uri;

    public MapDeepLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost linkHost) {
        String latStr = uri.getQueryParameter("lat");
        String lonStr = uri.getQueryParameter("lon");
        String datumStr = uri.getQueryParameter("datum");
        // The location comes from GeoLocationParser, and the branch at the end treats a null
        // result as no location.
        final NTGeoLocation location = GeoLocationParser.parse(latStr, lonStr, datumStr);

        String areaIdStr = uri.getQueryParameter("areaid");
        Integer areaId = parseIntOrNull(areaIdStr);
        String buildingIdStr = uri.getQueryParameter("buildingid");
        Integer buildingId = parseIntOrNull(buildingIdStr);
        String floorIdStr = uri.getQueryParameter("floorid");
        Integer floorId = parseIntOrNull(floorIdStr);
        NTFloorData floorData = null;
        // Floor data needs all three ids. If any one is missing or not an integer, as in
        // areaid=1&buildingid=x&floorid=3, floorData stays null.
        if (areaId != null && buildingId != null && floorId != null) {
            floorData = new NTFloorData(areaId, buildingId, floorId);
        }

        String zoomStr = uri.getQueryParameter("zoom");
        Float zoom = parseFloatOrNull(zoomStr);
        String angleStr = uri.getQueryParameter("angle");
        Float angle = parseFloatOrNull(angleStr);

        // getBooleanQueryParameter treats "false" and "0" (case-insensitive) as false and any
        // other present value as true. A missing key gives the default.
        boolean rainfall = uri.getBooleanQueryParameter("rainfall", false);
        boolean congestion = uri.getBooleanQueryParameter("congestion", false);
        MapOverlayLayerType overlay = null;
        // Rainfall wins over congestion when both are true, so only one overlay is applied.
        if (rainfall) {
            overlay = MapOverlayLayerType.RAIN_FALL;
        } else if (congestion) {
            overlay = MapOverlayLayerType.CONGESTION;
        }

        ChangeMapOverlayLayerParameter.Update overlayParam = null;
        if (overlay != null) {
            overlayParam = new ChangeMapOverlayLayerParameter.Update(overlay);
        }

        String from = uri.getQueryParameter("from");
        MapDisplayParameter parameter = new MapDisplayParameter(location, floorData, zoom, angle, overlayParam, from);

        // loadaddress defaults to true, so a link with a location opens the detail screen unless
        // it sets loadaddress=false or loadaddress=0.
        boolean loadAddress = uri.getBooleanQueryParameter("loadaddress", true);
        NavDirections direction;
        if (location != null && loadAddress) {
            PoiDetailInputArg.LocationArg locationArg = PoiDetailInputArg.PoiDetailInputArgFactory.createLocationArg$default(PoiDetailInputArg.Companion, null, location, new PoiSearchType.PoiSearch(null), parameter, null, null, false, null, 1008);
            direction = new NavigationDirections.ActionLinkToPoiDetail(locationArg);
        } else {
            // Without a location, or with loadaddress off, the map top opens with the same display
            // parameter.
            direction = new NavigationDirections.ActionLinkToMapTop(parameter);
        }

        ((MainActivity) linkHost).navigateTo(direction);
        return true;
    }

    /**
     * Returns null for missing or malformed text instead of throwing: "12" gives 12, while "1.5"
     * gives null.
     */
    private static Integer parseIntOrNull(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Float.parseFloat accepts forms such as "15", "15.5" or "1e1" and ignores surrounding
     * whitespace. Malformed text yields null instead of an exception.
     */
    private static Float parseFloatOrNull(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static final class Companion {}
}
