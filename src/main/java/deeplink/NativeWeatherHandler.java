/*
 * Wraps the uri in a WeatherDetailLink for NATIVE_WEATHER, giving the same link type that
 * LegacyWeatherHandler gives for the differently cased action.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import app.deeplink.WeatherDetailLink;


import kotlin.jvm.internal.Lambda;

public final class NativeWeatherHandler extends Lambda implements Function2 {
    public static final NativeWeatherHandler INSTANCE = new NativeWeatherHandler();

    public NativeWeatherHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        // A null uri throws here; the bundle is unused.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new WeatherDetailLink(uri);
    }
}
