/*
 * Builds the navigation action that opens the road search top screen, using the re-search type
 * carried by the captured result-screen event.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;
import kotlin.jvm.functions.Function1;
import transportation.TransportationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation builder for the search top screen. The event must be a ShowSearchTop, or invoke
 * throws ClassCastException.
 */
public final class OpenSearchTopLambda extends Lambda implements Function1 {
    public final TrafficRoadSearchResultViewModel.SearchEvent event;

    public OpenSearchTopLambda(TrafficRoadSearchResultViewModel.SearchEvent searchEvent) {
        super(1);
        this.event = searchEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only checked for null; the action depends on nothing but the event.
        Intrinsics.checkNotNullParameter(obj, "$this$navigate");
        TrafficInformationRoadSearchTopType.ReSearch reSearch = ((TrafficRoadSearchResultViewModel.SearchEvent.ShowSearchTop) this.event).getReSearchType();
        Intrinsics.checkNotNullParameter(reSearch, "searchTopType");
        // The ReSearch value passes straight into the action, so the top screen gets the same type
        // the event carried.
        return new TransportationDirections.ToTrafficInformationRoadSearchTopAction(reSearch);
    }
}
