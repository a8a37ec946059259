package trafficinfo.search;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;

/**
 * Navigation builder for the search top screen. The event must be a ShowSearchTopEvent, or invoke
 * throws ClassCastException.
 */
public final class OpenSearchTopLambda extends t20.k_2 implements s20.l_2 {
    public final TrafficRoadSearchResultViewModel.SearchEvent event;

    public OpenSearchTopLambda(TrafficRoadSearchResultViewModel.SearchEvent searchEvent) {
        super(1);
        this.event = searchEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        d30.d0_2.S((RoadSearchResultDirections.OptionsBuilder) obj, "$this$navigate");
        TrafficInformationRoadSearchTopType.ReSearch reSearch = ((TrafficRoadSearchResultViewModel.SearchEvent.ShowSearchTopEvent) this.event).searchTopType;
        d30.d0_2.S(reSearch, "searchTopType");
        // The ReSearch is passed on so the top screen can prefill the previous word.
        return new RoadSearchResultDirections.SearchTopDirection(reSearch);
    }
}
