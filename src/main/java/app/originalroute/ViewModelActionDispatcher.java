/*
 * Runs one view model action per click, chosen by an int kind fixed at construction. Each kind
 * casts the held view model to one class and calls one of its loading or fetching methods. The
 * constructor takes the view model first and the kind second, the opposite of the field order.
 */
package app.originalroute;

import androidx.lifecycle.ViewModel;
import text.search.BindingAdapters;
import app.timetable.search.FetchMoreBusStopListCoroutine;
import app.traffic.info.TrafficInformationLocalSummaryViewModel;
import app.timetable.search.TimetableBusStopListViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;
import status.model.DialogViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelActionDispatcher implements DialogViewModel.ActionCallback {
    public final int kind;
    public final ViewModel viewModel;

    @Override
    public final void onClick() {
        // viewModel must be of the class that matches kind, or the cast throws ClassCastException.
        // Any kind other than 0–4 falls to TalraTecTopViewModel.
        switch (kind) {
            // Reloads the original routes of the edit list.
            case 0:
                ((OriginalRouteEditListViewModel) this.viewModel).loadOriginalRoutes();
                return;
            // Fetches the route memo again.
            case 1:
                ((OriginalRouteEditViewModel) this.viewModel).fetchOriginalRouteMemo();
                return;
            case 2:
                TimetableBusStopListViewModel busStopListViewModel = (TimetableBusStopListViewModel) this.viewModel;
                // The fetch runs as a coroutine in the view model's scope with default start, so
                // it is cancelled when that scope is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(busStopListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchMoreBusStopListCoroutine(busStopListViewModel).invoke(continuation));
                return;
            case 3:
                TrafficInformationLocalSummaryViewModel trafficInformationLocalSummaryViewModel = (TrafficInformationLocalSummaryViewModel) this.viewModel;
                // Applies the currently selected summary type again.
                trafficInformationLocalSummaryViewModel.changeSummaryType(BindingAdapters.requireValue(trafficInformationLocalSummaryViewModel.getSelectedType()));
                return;
            case 4:
                TrafficInformationLocalTopViewModel trafficInformationLocalTopViewModel = (TrafficInformationLocalTopViewModel) this.viewModel;
                // The area list is loaded again on every click.
                trafficInformationLocalTopViewModel.loadLocalAreaList();
                return;
            default:
                ((TalraTecTopViewModel) this.viewModel).mightFetchMyStationTalraTec();
                return;
        }
    }

    /**
     * Neither argument is checked, so a view model that does not match kind fails only at the
     * first click.
     */
    public ViewModelActionDispatcher(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
