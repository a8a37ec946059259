/*
 * Navigation lambda for the visit list screen. Given the directions companion as its receiver, it
 * returns a SydaTraVisitingListAction carrying the stored input argument.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;
import kotlin.jvm.functions.Function1;
import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.internal.Lambda;

public final class SydaTraListNavigation extends Lambda implements Function1 {
    public final SydaTraVisitingListInputArg input;

    public SydaTraListNavigation(SydaTraVisitingListInputArg sydaTraVisitingListInputArg) {
        super(1);
        this.input = sydaTraVisitingListInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // A receiver of any other type throws ClassCastException, and a null receiver throws on
        // the next line.
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        SydaTraVisitingListInputArg input = this.input;
        // A null stored input throws here, so no action is built without an argument.
        Intrinsics.checkNotNullParameter(input, "input");
        return new PoiDetailFragmentDirections.SydaTraVisitingListAction(input);
    }
}
