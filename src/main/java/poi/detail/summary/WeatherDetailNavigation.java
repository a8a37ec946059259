/*
 * Navigation lambda for the weather detail screen. Given the directions companion, it wraps the
 * stored specific location in a new WeatherDetailInputArg, with null as the second argument, and
 * returns a WeatherDetailAction.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;
import kotlin.jvm.functions.Function1;
import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.internal.Lambda;

public final class WeatherDetailNavigation extends Lambda implements Function1 {
    public final WeatherDetailInputArg.WeatherDetailLocation.Specific input;

    public WeatherDetailNavigation(WeatherDetailInputArg.WeatherDetailLocation.Specific specificLocation) {
        super(1);
        this.input = specificLocation;
    }

    @Override
    public final Object invoke(Object obj) {
        // A receiver of any other type throws ClassCastException, and a null receiver throws on
        // the next line.
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        // A fresh argument is built on every invocation from the same stored location.
        WeatherDetailInputArg arg = new WeatherDetailInputArg(this.input, null);
        return new PoiDetailFragmentDirections.WeatherDetailAction(arg);
    }
}
