/*
 * Stateless navigation lambda, shared through INSTANCE, that builds the MapTopFragmentDirections
 * action to weather detail for the default location.
 */
package app.route.mapsheet;

import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;

import kotlin.jvm.functions.Function1;
import maptop.MapTopFragmentDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherDetailNavLambda extends Lambda implements Function1 {
    public static final WeatherDetailNavLambda INSTANCE = new WeatherDetailNavLambda();

    public WeatherDetailNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) o, "$this$navigate");
        // The location is always DefaultLocation and the second argument is null, so the lambda
        // needs no state.
        WeatherDetailInputArg arg = new WeatherDetailInputArg(WeatherDetailInputArg.WeatherDetailLocation.DefaultLocation.INSTANCE, null);
        return new MapTopFragmentDirections.ToWeatherDetail(arg);
    }
}
