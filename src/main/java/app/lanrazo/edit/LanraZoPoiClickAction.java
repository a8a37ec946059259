/*
 * Handles a tap on a spot card, and the fragment's search type decides what happens. In a route
 * POI search, the spot's POI and the route POI type are sent back as a fragment result, keyed by
 * the search's navigation id. For any other search type, the list view model runs goThere for the
 * POI. Nothing in this class navigates directly; each case goes through the fragment result sender
 * or the view model.
 */
package app.lanrazo.edit;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoPoiClickAction extends Lambda implements Function0 {
    public final LanraZoListFragment this$0;
    public final LanraZo $spot;

    public LanraZoPoiClickAction(LanraZoListFragment lanraZoListFragment, LanraZo lanraZo) {
        super(0);
        this.this$0 = lanraZoListFragment;
        this.$spot = lanraZo;
    }

    @Override
    public final Object invoke() {
        LanraZoListFragment lanraZoListFragment = this.this$0;
        // The POI is taken from the spot captured when the card was created, not from current list
        // state.
        Poi poi = this.$spot.getPoi();
        KProperty<Object>[] kPropertyArr = LanraZoListFragment.$$delegatedProperties;
        // Read from the fragment's arguments at tap time, so it matches the search type that the
        // cards were built with.
        PoiSearchType searchType = lanraZoListFragment.getArgs().input.getSearchType();
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            // The result is sent from the fragment to itself as the sender argument. The
            // navigation id taken from the route search type decides where the result goes.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(lanraZoListFragment, lanraZoListFragment, new PoiSelectResult.RoutePoiSelectResult.PoiResult(poi, ((PoiSearchType.RoutePoiSearchType) searchType).getRoutePoiType()), ((PoiSearchType.RoutePoiSearchType) searchType).getNavigationId(), false, null, 12, null);
        } else {
            // For every other search type, the view model opens a route search to the spot
            // (goThere) in its scope.
            LanraZoListViewModel viewModel = lanraZoListFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(poi, "poi");
            // The coroutine starts immediately on viewModelScope and is cancelled together with
            // that scope when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> GoThereContinuationKt.goThere(viewModel, poi, c));
        }
        return Unit.INSTANCE;
    }
}
