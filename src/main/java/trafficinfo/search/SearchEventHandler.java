/*
 * Handles events from the road search result view model for its fragment. A ShowSearchTop is sent
 * to the search top screen through the fragment value sender, with OpenSearchTopLambda building
 * the navigation action; HideSearchTopEvent pops the back stack.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;

import java.util.Objects;

import androidx.navigation.fragment.FragmentKt;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Routes result-screen events. ShowSearchTop navigates to the search top with the event's
 * ReSearch, HideSearchTopEvent pops the back stack, and any other event is ignored.
 */
public final class SearchEventHandler extends Lambda implements Function1 {
    public final TrafficInformationRoadSearchResultFragment fragment;

    public SearchEventHandler(TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment) {
        super(1);
        this.fragment = trafficInformationRoadSearchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Input that is not a SearchEvent throws ClassCastException here, before the null check.
        TrafficRoadSearchResultViewModel.SearchEvent searchEvent = (TrafficRoadSearchResultViewModel.SearchEvent) obj;
        Intrinsics.checkNotNullParameter(searchEvent, "it");
        TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = TrafficInformationRoadSearchResultFragment.$$delegatedProperties;
        Objects.requireNonNull(trafficInformationRoadSearchResultFragment);
        if (searchEvent instanceof TrafficRoadSearchResultViewModel.SearchEvent.ShowSearchTop) {
            // The event is handed to OpenSearchTopLambda only in this branch, so its cast to
            // ShowSearchTop always holds.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationRoadSearchResultFragment, trafficInformationRoadSearchResultFragment, null, new OpenSearchTopLambda(searchEvent), 1, null);
        } else if (Intrinsics.areEqual(searchEvent, TrafficRoadSearchResultViewModel.SearchEvent.HideSearchTopEvent.INSTANCE)) {
            // Whether the pop succeeded is ignored.
            FragmentKt.findNavController(trafficInformationRoadSearchResultFragment).popBackStack();
        }
        // Unit is returned for every event, handled or not.
        return Unit.INSTANCE;
    }
}
