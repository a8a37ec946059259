/*
 * Produces a navigation direction to the POI detail screen for the POI argument captured at
 * construction, returning a new PoiDetailDirection on each call.
 */
package app.poi.address;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TenantPoiDetailNavigationAction extends Lambda implements Function1 {
    public final /* synthetic */ PoiDetailInputArg.PoiArg $input;

    public TenantPoiDetailNavigationAction(PoiDetailInputArg.PoiArg poiArg) {
        super(1);
        this.$input = poiArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The directions companion receiver is only null-checked; the result depends on the
        // captured argument alone.
        Intrinsics.checkNotNullParameter((PoiDirections.Companion) obj, "$this$navigate");
        PoiDetailInputArg.PoiArg poiArg = this.$input;
        Intrinsics.checkNotNullParameter(poiArg, "input");
        return new PoiDirections.PoiDetailDirection(poiArg);
    }
}
