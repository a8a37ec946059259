/*
 * One-argument Kotlin function that uses the PoiDetailFragmentDirections companion to build the
 * toPoiDetail navigation action for the stored PoiArg.
 */
package poi.tenant;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import app.poi.detail.PoiDetailFragmentDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailNavigation extends Lambda implements Function1 {
    public final PoiDetailInputArg.PoiArg arg;

    public DetailNavigation(PoiDetailInputArg.PoiArg arg) {
        super(1);
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object navigationActionFactory) {
        PoiDetailFragmentDirections.Companion navigate = (PoiDetailFragmentDirections.Companion) navigationActionFactory;
        // A null argument passes the cast and fails here. An argument of another type already
        // fails the cast on the line above.
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        return navigate.toPoiDetail(this.arg);
    }
}
