package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.WeatherDetailLink;

import s20.p;

import t20.k_2;

/**
 * Route for the all-lowercase "nativeweather" action. Builds a WeatherDetailLink from the uri and
 * never reads the bundle.
 */
public final class LegacyWeatherHandler extends k_2 implements p {
    public static final LegacyWeatherHandler INSTANCE = new LegacyWeatherHandler();

    public LegacyWeatherHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new WeatherDetailLink(uri);
    }
}
