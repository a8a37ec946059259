package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;
import kotlin.jvm.functions.Function1;
import poidetail.PoiDetailDirections;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the visit list navigation action, run with the navigator factory as receiver.
 */
public final class SydaTraListNavigation extends Lambda implements Function1 {
    public final SydaTraVisitingListInputArg input;

    public SydaTraListNavigation(SydaTraVisitingListInputArg sydaTraVisitingListInputArg) {
        super(1);
        this.input = sydaTraVisitingListInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        PoiDetailDirections.NavigationActionFactory navigationActionFactory = (PoiDetailDirections.NavigationActionFactory) obj;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        SydaTraVisitingListInputArg input = this.input;
        // A null input fails here, at navigation time, not when the lambda is built.
        Intrinsics.checkNotNullParameter(input, "input");
        return new PoiDetailDirections.SydaTraVisitingListAction(input);
    }
}
