/*
 * Wraps the uri in a WeatherDetailLink for LEGACY_WEATHER, the lowercase "nativeweather" action;
 * NativeWeatherHandler does the same for "nativeWeather".
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.WeatherDetailLink;


import kotlin.jvm.internal.Lambda;

public final class LegacyWeatherHandler extends Lambda implements Function2 {
    public static final LegacyWeatherHandler INSTANCE = new LegacyWeatherHandler();

    public LegacyWeatherHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; the bundle plays no part in the result.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new WeatherDetailLink(uri);
    }
}
