/*
 * Opens a POI detail screen for a spot, a node, a what3words id, or a bare coordinate taken from
 * deep link query parameters. In handle, an id and a POI type are derived with the same
 * precedence: spotId, then nodeId, then words. The detail argument is built from the id when there
 * is one and from the parsed location otherwise. When neither exists, handle returns false without
 * navigating.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import geo.GeoLocationParser;

import androidx.navigation.NavDirections;
import navigation2.NavigationDirections;

/**
 * Deep link to specified spot.
 */
public final class SpotDeepLink extends DeepLinkHandler {

    public static final Companion Companion = new Companion();

    public final Uri uri;

    public SpotDeepLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost linkHost) {
        String spotId = uri.getQueryParameter("spotId");
        String provId = uri.getQueryParameter("provId");
        String nodeId = uri.getQueryParameter("nodeId");
        // what3words用のIDパラメータ
        String words = uri.getQueryParameter("words");

        // ID
        String id = null;
        // Empty strings count as absent here. For example, spotId=10 with provId=p gives "p-10",
        // spotId=10 alone gives "10", and only nodeId=5 gives "5".
        if (spotId == null || spotId.length() == 0) {
            if (nodeId == null || nodeId.length() == 0) {
                if (words != null && words.length() != 0) {
                    id = words;
                }
            } else {
                id = nodeId;
            }
        } else if (provId == null || provId.length() == 0) {
            id = spotId;
        } else {
            id = provId + "-" + spotId;
        }

        // POI種別
        BasePoiType poiType;
        // The type follows the same precedence as the id, so it always matches the parameter the
        // id was taken from.
        if (spotId != null && spotId.length() != 0) {
            poiType = BasePoiType.SPOT;
        } else if (nodeId != null && nodeId.length() != 0) {
            poiType = BasePoiType.NODE;
        } else if (words != null && words.length() != 0) {
            poiType = BasePoiType.WHAT3WORDS;
        } else {
            poiType = BasePoiType.ADDRESS;
        }

        // 座標
        String latStr = uri.getQueryParameter("lat");
        String lonStr = uri.getQueryParameter("lon");
        String datumStr = uri.getQueryParameter("datum");
        final NTGeoLocation geoLocation = GeoLocationParser.parse(latStr, lonStr, datumStr);

        // スポット名
        String name = uri.getQueryParameter("fNm");
        // A missing fNm becomes an empty name, and the name is used only in the location branch.
        if (name == null) {
            name = "";
        }

        NavDirections targetDirection = null;
        // Any id takes priority over coordinates, so lat and lon are ignored whenever an id is
        // present.
        if (id != null && id.length() != 0) {
            BasePoi basePoi = BasePoi.BasePoiFactory.createDefault$default(BasePoi.Companion, "", id, null, null, poiType, null, 96);
            PoiSearchType poiSearchType = new PoiSearchType.PoiSearch(null);
            PoiDetailInputArg detailInputArg = PoiDetailInputArg.PoiDetailInputArgFactory.createPoiArg$default(PoiDetailInputArg.Companion, basePoi, poiSearchType, null, false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null, 1048572);
            targetDirection = new NavigationDirections.ActionLinkToPoiDetail(detailInputArg);
        } else if (geoLocation != null) {
            PoiSearchType poiSearchType = new PoiSearchType.PoiSearch(null);
            PoiDetailInputArg detailInputArg = PoiDetailInputArg.PoiDetailInputArgFactory.createLocationArg$default(PoiDetailInputArg.Companion, name, geoLocation, poiSearchType, null, null, null, false, null, 1000);
            targetDirection = new NavigationDirections.ActionLinkToPoiDetail(detailInputArg);
        }

        if (targetDirection != null) {
            ((MainActivity) linkHost).navigateTo(targetDirection);
            return true;
        }

        return false;
    }

    public static final class Companion {}
}
