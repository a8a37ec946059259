package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;

import java.util.Objects;

import navigation.NavigationOwner;
import screen.FragmentNavigation;

/**
 * Routes result-screen events. ShowSearchTopEvent navigates to the search top with the event's
 * ReSearch, HideSearchTopEvent pops the back stack, and any other event is ignored.
 */
public final class SearchEventHandler extends t20.k_2 implements s20.l_2 {
    public final TrafficInformationRoadSearchResultFragment fragment;

    public SearchEventHandler(TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment) {
        super(1);
        this.fragment = trafficInformationRoadSearchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TrafficRoadSearchResultViewModel.SearchEvent searchEvent = (TrafficRoadSearchResultViewModel.SearchEvent) obj;
        d30.d0_2.S(searchEvent, "it");
        TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = TrafficInformationRoadSearchResultFragment.$$delegatedProperties;
        Objects.requireNonNull(trafficInformationRoadSearchResultFragment);
        if (searchEvent instanceof TrafficRoadSearchResultViewModel.SearchEvent.ShowSearchTopEvent) {
            NavigationOwner.DefaultImpls.navigate$default(trafficInformationRoadSearchResultFragment, trafficInformationRoadSearchResultFragment, null, new OpenSearchTopLambda(searchEvent), 1, null);
        } else if (d30.d0_2.z(searchEvent, TrafficRoadSearchResultViewModel.SearchEvent.HideSearchTopEvent.INSTANCE)) {
            FragmentNavigation.popBackStack(trafficInformationRoadSearchResultFragment);
        }
        return h20.s_2.a;
    }
}
