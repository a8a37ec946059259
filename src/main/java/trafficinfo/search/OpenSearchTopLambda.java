package trafficinfo.search;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation builder for the search top screen. The event must be a ShowSearchTopEvent, or invoke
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
        Intrinsics.checkNotNullParameter((RoadSearchResultDirections.OptionsBuilder) obj, "$this$navigate");
        TrafficInformationRoadSearchTopType.ReSearch reSearch = ((TrafficRoadSearchResultViewModel.SearchEvent.ShowSearchTopEvent) this.event).searchTopType;
        Intrinsics.checkNotNullParameter(reSearch, "searchTopType");
        // The ReSearch is passed on so the top screen can prefill the previous word.
        return new RoadSearchResultDirections.SearchTopDirection(reSearch);
    }
}
