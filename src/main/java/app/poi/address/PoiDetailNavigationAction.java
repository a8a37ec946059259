/*
 * Navigation callback that, when invoked on the directions receiver, returns a ToPoiDetail
 * direction carrying the POI argument captured at construction. The receiver is only null-checked.
 */
package app.poi.address;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailNavigationAction extends Lambda implements Function1 {
    public final PoiDetailInputArg.PoiArg $input;

    public PoiDetailNavigationAction(PoiDetailInputArg.PoiArg poiArg) {
        super(1);
        this.$input = poiArg;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BuildingNavDirections.Companion) obj, "$this$navigate");
        PoiDetailInputArg.PoiArg input = this.$input;
        // A null captured argument fails here, when the direction is built, not when this action
        // is created.
        Intrinsics.checkNotNullParameter(input, "input");
        return new BuildingNavDirections.ToPoiDetail(input);
    }
}
