/*
 * Navigation lambda that asks the directions factory for the node search screen, starting from an
 * empty search with results laid out as a list. It holds no state, so one shared INSTANCE is
 * reused; TimetableTopEventHandler passes it for RetryLocationEvent.
 */
package app.timetable3;

import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToNodeSearch extends Lambda implements Function1 {
    public static final NavigateToNodeSearch INSTANCE = new NavigateToNodeSearch();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        // Throws if invoked with a null factory.
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        return navDirectionsFactory.nodeSearchTopAction(new NodeSearchTopInputArg(PoiSearchType.EmptyNodeSearch.INSTANCE, PoiSearchResultLayoutMode.LIST, null));
    }

    public NavigateToNodeSearch() {
        super(1);
    }
}
