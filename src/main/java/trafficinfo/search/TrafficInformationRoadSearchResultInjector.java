/*
 * Injection entry point that RoadSearchResultFragmentBase gets from its generated component and
 * calls once, on first attach, with itself.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;

public interface TrafficInformationRoadSearchResultInjector {
    void injectRoadSearchResult(TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment);
}
