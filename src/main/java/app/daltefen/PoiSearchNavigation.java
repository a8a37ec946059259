/*
 * When invoked with the directions companion as receiver, builds the navigation action to the POI
 * search top screen from the stored input.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class PoiSearchNavigation extends Lambda implements Function1 {

    public final PoiSearchTopInputArg input;

    public PoiSearchNavigation(PoiSearchTopInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DalteFenDirections.Companion) obj, "$this$navigate");
        PoiSearchTopInputArg input = this.input;
        // A null stored input fails here, before any action is built.
        Intrinsics.checkNotNullParameter(input, "input");
        return new DalteFenDirections.ToPoiSearchTopAction(input);
    }
}
