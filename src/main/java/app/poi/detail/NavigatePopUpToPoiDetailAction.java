/*
 * Function object that takes the PoiDetailFragmentDirections companion as receiver and builds the
 * action to the POI detail screen from a captured location argument.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigatePopUpToPoiDetailAction extends Lambda implements Function1 {
    public final PoiDetailInputArg.LocationArg $inputArg;

    public NavigatePopUpToPoiDetailAction(PoiDetailInputArg.LocationArg locationArg) {
        super(1);
        this.$inputArg = locationArg;
    }

    @Override
    public final Object invoke(Object value) {
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) value;
        // Throws for a null receiver. The message names the receiver parameter instead of the
        // plain argument.
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigateWithPopUpTo");
        return navigationActionFactory.toPoiDetail(this.$inputArg);
    }
}
