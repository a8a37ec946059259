/*
 * Builds the navigation target for a POI detail screen from a ShowPoiDetail event. Invoked with
 * the LanraZoNavDirections companion, it returns a ToPoiDetail that wraps the event's input
 * argument.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailNavigation extends Lambda implements Function1 {
    public final LanraZoListViewModel.LanraZoListEvent $event;

    public PoiDetailNavigation(LanraZoListViewModel.LanraZoListEvent memoAction) {
        super(1);
        this.$event = memoAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LanraZoNavDirections.Companion lanraZoNavDirectionsCompanion = (LanraZoNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(lanraZoNavDirectionsCompanion, "$this$navigate");
        // The event is cast only when invoked, so a lambda built with another event type fails at
        // this point with ClassCastException.
        PoiDetailInputArg poiDetailInputArg = ((LanraZoListViewModel.LanraZoListEvent.ShowPoiDetail) this.$event).getInput();
        Intrinsics.checkNotNullParameter(poiDetailInputArg, "input");
        return new ToPoiDetail(poiDetailInputArg);
    }
}
