package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.WeatherDetailLink;

import s20.p;

import t20.k_2;

/**
 * Route for the camel-case "nativeWeather" action. It gives the same result as
 * LegacyWeatherHandler: a WeatherDetailLink built from the uri.
 */
public final class NativeWeatherHandler extends k_2 implements p {
    public static final NativeWeatherHandler INSTANCE = new NativeWeatherHandler();

    public NativeWeatherHandler() {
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
