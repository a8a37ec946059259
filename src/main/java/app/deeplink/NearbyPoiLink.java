/*
 * Opens a POI search result screen around a location taken from the link, with an empty keyword.
 * handle picks the search center from lat, lon and datum. It builds a spot tag filter from three
 * category parameters and navigates through the MainActivity host in card layout. No parameter is
 * required, so handle returns true for every link.
 */
package app.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import geo.GeoLocationParser;
import app.spot.tag.SpotTagFilter;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

/**
 * 周辺POIリンク.
 */
public final class NearbyPoiLink extends DeepLinkHandler {

    /**
     * Source link; only its query parameters are read.
     */
    public final Uri uri;

    public NearbyPoiLink(@NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean handle(@NonNull LinkHost host) {
        // lat, lon and datum go to GeoLocationParser.parse together. A null result makes the search
        // center on Nearest instead of giving up.
        NTGeoLocation geoLocation = GeoLocationParser.parse(uri.getQueryParameter("lat"), uri.getQueryParameter("lon"), uri.getQueryParameter("datum"));
        PoiSearchInput.CenterLocation centerLocation;
        if (geoLocation != null) {
            centerLocation = new PoiSearchInput.CenterLocation.Specific(geoLocation, false);
        } else {
            centerLocation = PoiSearchInput.CenterLocation.Nearest.INSTANCE;
        }

        // All three category parameters go to DeepLinkSpotTagFilter.create, each possibly null,
        // and the result becomes the search filter.
        SpotTagFilter spotTagFilter = DeepLinkSpotTagFilter.create(uri.getQueryParameter("aroundSearchCategory"), uri.getQueryParameter("categoryCode"), uri.getQueryParameter("categoryName"));
        // With an empty keyword the category filter and center shape the search. The area is
        // JAPAN, and the layout is CARD whatever the link says.
        NavDirections action = NavigationDirections.Companion.actionLinkToPoiSearchResult(
                new PoiSearchResultInputArg(
                        new PoiSearchType.PoiSearch(null),
                        new PoiSearchInput("", PoiSearchInput.Area.JAPAN, centerLocation, spotTagFilter),
                        PoiSearchResultLayoutMode.CARD
                )
        );
        ((MainActivity) host).navigateTo(action);
        return true;
    }

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
