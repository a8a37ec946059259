/*
 * Opens the weather detail screen for a location from the link, or for the current location when
 * none can be parsed. The optional spotname parameter is passed along, and the host navigation
 * always ends with true.
 */
package app.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;

import geo.GeoLocationParser;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

public final class WeatherDetailLink extends DeepLinkHandler {

    /**
     * Source link; only lat, lon, datum and spotname are read.
     */
    public final Uri uri;

    public WeatherDetailLink(@NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean handle(@NonNull LinkHost host) {
        // When GeoLocationParser.parse returns null, the screen falls back to CurrentLocation
        // instead of rejecting the link.
        NTGeoLocation geoLocation = GeoLocationParser.parse(uri.getQueryParameter("lat"), uri.getQueryParameter("lon"), uri.getQueryParameter("datum"));
        // Read with an all-lowercase key. When absent, null is passed on to the input argument
        // unchanged.
        String spotName = uri.getQueryParameter("spotname");
        WeatherDetailInputArg.WeatherDetailLocation location = geoLocation != null ? new WeatherDetailInputArg.WeatherDetailLocation.Specific(geoLocation) : WeatherDetailInputArg.WeatherDetailLocation.CurrentLocation.INSTANCE;
        ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToWeatherDetail(new WeatherDetailInputArg(location, spotName)));
        // No parameter is required, so every link is accepted.
        return true;
    }

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
