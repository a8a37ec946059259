/*
 * Navigation lambda for the visit edit screen. Given the directions companion as its receiver, it
 * returns a SydaTraVisitingEditAction carrying the stored UpdateVisiting input.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;
import kotlin.jvm.functions.Function1;
import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.internal.Lambda;

public final class SydaTraEditNavigation extends Lambda implements Function1 {
    public final SydaTraVisitingEditInputArg.UpdateVisiting input;

    public SydaTraEditNavigation(SydaTraVisitingEditInputArg.UpdateVisiting updateVisiting) {
        super(1);
        this.input = updateVisiting;
    }

    @Override
    public final Object invoke(Object obj) {
        // A receiver of any other type throws ClassCastException, and a null receiver throws on
        // the next line.
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        SydaTraVisitingEditInputArg.UpdateVisiting input = this.input;
        // A null stored input throws here, so the action is never built without an argument.
        Intrinsics.checkNotNullParameter(input, "input");
        return new PoiDetailFragmentDirections.SydaTraVisitingEditAction(input);
    }
}
