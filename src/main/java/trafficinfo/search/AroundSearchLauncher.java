/*
 * Dialog button callback that acts on a traffic-around search result view model in one of two
 * ways, picked by the integer given at construction. With variant 0 a click starts a coroutine
 * that pushes Unit into the view model's fetchSignal. With any other value a click calls
 * fetchAroundTrafficInfo at once. Only the view model reference and the variant are kept, so each
 * click reads the view model's state as it is then.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel;

import status.model.DialogViewModel;
import text.search.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dialog action callback with two behaviours chosen by variant: 0 emits the view model's
 * fetchSignal, anything else refetches around traffic info.
 */
public final class AroundSearchLauncher implements DialogViewModel.ActionCallback {
    public final int variant;
    public final TrafficInformationAroundSearchResultViewModel viewModel;

    public AroundSearchLauncher(TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel, int i) {
        this.variant = i;
        this.viewModel = trafficInformationAroundSearchResultViewModel;
    }

    @Override
    public final void onClick() {
        switch (this.variant) {
            case 0:
                final TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel = this.viewModel;
                // emit takes a continuation, so it can only run inside a coroutine; launching it
                // in the view model's scope ties that coroutine to the view model's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(trafficInformationAroundSearchResultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> trafficInformationAroundSearchResultViewModel.fetchSignal.emit(kotlin.Unit.INSTANCE, continuation));
                return;
            // Every variant other than 0, including negative values, lands here.
            default:
                TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel2 = this.viewModel;
                // The request header comes from trafficType as it stands when the click
                // happens.
                trafficInformationAroundSearchResultViewModel2.fetchAroundTrafficInfo(BindingAdapters.requireValue(trafficInformationAroundSearchResultViewModel2.getTrafficType()));
                return;
        }
    }
}
