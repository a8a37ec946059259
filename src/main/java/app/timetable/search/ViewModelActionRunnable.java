package app.timetable.search;

import androidx.activity.ViewModelScopes;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwayTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;

import com.sysazo.local.sysazo.network.request.RequestHeader;
import kotlin.coroutines.EmptyCoroutineContext;
import app.trafficinfo.highway.HighwaySummaryViewModel;
import app.trafficinfo.highway.LoadHighwayAreaListCoroutine;
import app.talratec.ui.FetchTalraTecAreaListContinuation;
import status.model.DialogViewModel;
import text.search.BindingAdapters;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared callback for several view models; {@code run} selects which action is performed.
 */
public final class ViewModelActionRunnable implements DialogViewModel.ActionCallback {
    /**
     * Selects the action in onClick. Values 0 to 7 each expect one specific view model type, and
     * any other value falls through to the train service info top screen.
     */
    public final int run;
    public final ViewModel viewModel;

    /**
     * Each case casts viewModel to the type that matches run. A mismatched pair passes the
     * constructor and only throws ClassCastException when clicked.
     */
    @Override
    public final void onClick() {
        switch (this.run) {
            case 0:
                BusStopListViewModel busStopListViewModel = (BusStopListViewModel) this.viewModel;
                // The fetch is launched in the scope obtained from this view model, not in the
                // caller's scope.
                BuildersKt.launch(ViewModelScopes.getViewModelScope(busStopListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchBusStopListCoroutine(busStopListViewModel, null));
                break;
            case 1:
                TimetableDirectionListViewModel directionListViewModel = (TimetableDirectionListViewModel) this.viewModel;
                // Reloads with the node id from the screen's input argument, so a retry always
                // targets the node the screen was opened with.
                directionListViewModel.loadNodeInfo(directionListViewModel.inputArg.getNode().getId());
                break;
            case 2:
                ((TimetableTopViewModel) this.viewModel).fetchMyStation();
                break;
            case 3:
                TrafficInformationDetailViewModel detailViewModel = (TrafficInformationDetailViewModel) this.viewModel;
                // The current selection is unwrapped and cast to RequestHeader, and the detail
                // search is repeated for it.
                detailViewModel.searchTrafficDetail((RequestHeader) BindingAdapters.unwrap(detailViewModel.mutableSelectedType));
                break;
            case 4:
                ((HighwaySummaryViewModel) this.viewModel).fetchTrafficMapParameter();
                break;
            case 5:
                TrafficInformationHighwayTopViewModel highwayTopViewModel = (TrafficInformationHighwayTopViewModel) this.viewModel;
                BuildersKt.launch(ViewModelScopes.getViewModelScope(highwayTopViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHighwayAreaListCoroutine(highwayTopViewModel, null));
                break;
            case 6:
                TalraTecAreaListViewModel areaListViewModel = (TalraTecAreaListViewModel) this.viewModel;
                BuildersKt.launch(ViewModelScopes.getViewModelScope(areaListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTalraTecAreaListContinuation(areaListViewModel, null));
                break;
            case 7:
                ((TalraTecSettingViewModel) this.viewModel).emitEvent(TalraTecSettingViewModel.ViewEvent.Retry.INSTANCE);
                break;
            // Covers 8 and every value not listed above, including negative ones.
            default:
                ((TalraTecTopViewModel) this.viewModel).fetchAroundTalraTec();
                break;
        }
    }

    /**
     * Arguments come in the order (viewModel, run), the reverse of the field order.
     */
    public ViewModelActionRunnable(ViewModel viewModel, int run) {
        this.run = run;
        this.viewModel = viewModel;
    }
}
