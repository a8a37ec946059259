/*
 * Navigation builder run with SydaTraCustomerSortNavDirections.Companion as its receiver. It
 * returns a ToPoiDetail direction carrying the POI argument captured at construction.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPoiDetail extends Lambda implements Function1 {

    public final PoiDetailInputArg.PoiArg input;

    @Override
    public final Object invoke(Object o) {
        // The receiver is only null-checked and cast. Any other receiver type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((SydaTraCustomerSortNavDirections.Companion) o, "$this$navigate");
        PoiDetailInputArg.PoiArg poiInput = input;
        Intrinsics.checkNotNullParameter(poiInput, "input");
        return new SydaTraCustomerSortNavDirections.ToPoiDetail(poiInput);
    }

    public NavigateToPoiDetail(PoiDetailInputArg.PoiArg poiArg) {
        super(1);
        this.input = poiArg;
    }
}
