/*
 * An action callback shared by several screens' view models. The constructor stores a view model
 * together with a selector. onClick casts the view model to the type that selector expects and
 * calls one of its fetch or reload actions. The cast happens only on click, so a mismatched pair
 * fails at that point with ClassCastException, not at construction.
 */
package app.timetable.search;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopViewModel;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.search.TalraTecAreaListViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;
import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;

import com.sysazo.local.sysazo.network.request.RequestHeader;
import kotlin.coroutines.EmptyCoroutineContext;
import app.trafficinfo.highway.HighwaySummaryViewModel;
import app.talratec.ui.FetchTalraTecAreaListContinuation;
import status.model.DialogViewModel;
import app.common.CommonExtKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared callback for several view models; {@code run} selects which action is performed.
 */
public final class ViewModelActionRunnable implements DialogViewModel.ActionCallback {
    /**
     * Selects the action in onClick. Values 1 to 7 (no 0 or 5) each expect one specific view model type, and
     * any other value falls through to the train service info top screen.
     */
    public final int run;
    public final ViewModel viewModel;

    @Override
    public final void onClick() {
        // Example: a TalraTecSettingViewModel with selector 7 emits Retry, while the same model
        // with selector 2 throws ClassCastException.
        switch (this.run) {
            case 1:
                TimetableDirectionListViewModel directionListViewModel = (TimetableDirectionListViewModel) this.viewModel;
                // Reloads node info for the node held in the view model's current input.
                directionListViewModel.loadNodeInfo(directionListViewModel.getInput().getNode().getId());
                break;
            case 2:
                ((TimetableTopViewModel) this.viewModel).fetchMyStation();
                break;
            case 3:
                TrafficInformationDetailViewModel detailViewModel = (TrafficInformationDetailViewModel) this.viewModel;
                // The current selection is unwrapped, and the detail
                // search is repeated for it.
                detailViewModel.searchTrafficDetail(CommonExtKt.requireValue(detailViewModel.getSelectedType()));
                break;
            case 4:
                ((HighwaySummaryViewModel) this.viewModel).fetchTrafficMapParameter();
                break;
            case 6:
                TalraTecAreaListViewModel areaListViewModel = (TalraTecAreaListViewModel) this.viewModel;
                // Runs the area list fetch as a coroutine in the view model's scope, which is
                // cancelled when the view model is cleared; onClick returns without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(areaListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchTalraTecAreaListContinuation.fetchTalraTecAreaList(areaListViewModel, continuation));
                break;
            case 7:
                ((TalraTecSettingViewModel) this.viewModel).emitEvent(TalraTecSettingViewModel.ViewEvent.Retry.INSTANCE);
                break;
            default:
                ((TalraTecTopViewModel) this.viewModel).fetchAroundTalraTec();
                break;
        }
    }

    /**
     * Arguments come view model first, then selector, which is the reverse of the field order.
     */
    public ViewModelActionRunnable(ViewModel viewModel, int run) {
        this.run = run;
        this.viewModel = viewModel;
    }
}
