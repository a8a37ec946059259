/*
 * Routes each road search action to navigation or a result, depending on how the fragment was
 * opened. For EmptySearch, a SearchResultDirectionsBuilder is handed to FragmentValueSender, so
 * the fragment navigates to the road search result screen with the search word. For ReSearch, the
 * word is sent back through FragmentKeyedSender as a keyed result instead of opening a new screen.
 * Any other top type, and any action that is neither SearchAction nor NoAction, has no effect.
 */
package trafficinfo.search;

import app.util.UtilsKt;
import androidx.navigation.NavDirections;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationRoadSearchTopType;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles actions from the road search top view model. A search action is routed by the fragment's
 * searchTopType, and NoAction is passed to UtilsKt.hasBackStackEntries with the fragment.
 */
public final class RoadSearchTopClickHandler extends Lambda<Unit> implements Function1<RoadSearchTopViewModel.RoadSearchAction, Unit> {

    public final TrafficInformationRoadSearchTopFragment fragment;

    /**
     * Builds the ToRoadSearchResultDirection from the captured action. The action must be a
     * SearchAction, because build casts it and throws ClassCastException otherwise. onAction keeps
     * this rule by constructing the builder only after its instanceof check.
     */
    public static final class SearchResultDirectionsBuilder extends Lambda<NavDirections> implements Function1<RoadSearchNavigationDirections.Companion, NavDirections> {

        public final RoadSearchTopViewModel.RoadSearchAction searchAction;

        public SearchResultDirectionsBuilder(RoadSearchTopViewModel.RoadSearchAction searchAction) {
            super(1);
            this.searchAction = searchAction;
        }

        @Override
        public final NavDirections invoke(RoadSearchNavigationDirections.Companion companion) {
            return build(companion);
        }

        public final NavDirections build(RoadSearchNavigationDirections.Companion companion) {
            Intrinsics.checkNotNullParameter(companion, "$this$navigate");
            String str = ((RoadSearchTopViewModel.RoadSearchAction.SearchAction) this.searchAction).searchWord;
            Intrinsics.checkNotNullParameter(str, "searchWord");
            return new RoadSearchNavigationDirections.ToRoadSearchResultDirection(str);
        }
    }

    public RoadSearchTopClickHandler(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment) {
        super(1);
        this.fragment = trafficInformationRoadSearchTopFragment;
    }

    @Override
    public final Unit invoke(RoadSearchTopViewModel.RoadSearchAction roadSearchAction) {
        onAction(roadSearchAction);
        return Unit.INSTANCE;
    }

    public final void onAction(final RoadSearchTopViewModel.RoadSearchAction roadSearchAction) {
        Intrinsics.checkNotNullParameter(roadSearchAction, "it");
        if (!(roadSearchAction instanceof RoadSearchTopViewModel.RoadSearchAction.SearchAction)) {
            if (Intrinsics.areEqual(roadSearchAction, RoadSearchTopViewModel.RoadSearchAction.NoAction.INSTANCE)) {
                UtilsKt.hasBackStackEntries(this.fragment);
            }
            return;
        }
        // The top type is read from the fragment's navigation arguments on each action. Example:
        // if the fragment was opened with EmptySearch, a search for A1 navigates to the result
        // screen with searchWord A1. If it was opened with ReSearch, A1 goes back to the sender as
        // the keyed result instead.
        TrafficInformationRoadSearchTopType trafficInformationRoadSearchTopType = ((RoadSearchTopFragmentArgs) this.fragment.navArgs.getValue()).searchTopType;
        if (trafficInformationRoadSearchTopType instanceof TrafficInformationRoadSearchTopType.EmptySearch) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new SearchResultDirectionsBuilder(roadSearchAction), 1, null);
        } else if (trafficInformationRoadSearchTopType instanceof TrafficInformationRoadSearchTopType.ReSearch) {
            FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(this.fragment, this.fragment, ((RoadSearchTopViewModel.RoadSearchAction.SearchAction) roadSearchAction).searchWord, null, null, 6, null);
        }
    }
}
