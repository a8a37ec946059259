package app.route.mapsheet;

import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;

import coroutines.d0_2;
import maptop.MapTopDirections;

/**
 * Holds no state, so the single INSTANCE is reused for every navigation.
 */
public final class WeatherDetailNavLambda extends t20.k_2 implements s20.l_2 {
    public static final WeatherDetailNavLambda INSTANCE = new WeatherDetailNavLambda();

    public WeatherDetailNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        d0_2.S((MapTopDirections.Companion) o, "$this$navigate");
        // A new argument in Default mode is built on each call, with the remaining values left to
        // defaults.
        WeatherDetailInputArg arg = new WeatherDetailInputArg(WeatherDetailInputArg.Mode.Default.INSTANCE, null, 2, null);
        return new MapTopDirections.ToWeatherDetail(arg);
    }
}
