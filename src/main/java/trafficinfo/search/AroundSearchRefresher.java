/*
 * Dialog button callback that refetches around traffic info for the held view model on every
 * click. The switch has three arms, for 0, 1 and every other value, but all three make the same
 * call with the current traffic type, so the variant given at construction does not change what a
 * click does.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel;

import status.model.DialogViewModel;
import text.search.BindingAdapters;

public final class AroundSearchRefresher implements DialogViewModel.ActionCallback {
    public final int variant;
    public final TrafficInformationAroundSearchResultViewModel viewModel;

    public AroundSearchRefresher(TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel, int i) {
        this.variant = i;
        this.viewModel = trafficInformationAroundSearchResultViewModel;
    }

    @Override
    public final void onClick() {
        // The arms differ only in the local variable that names the view model.
        switch (this.variant) {
            case 0:
                TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel = this.viewModel;
                // The header is read from trafficType at click time, not at construction,
                // so a later change of traffic type is picked up.
                trafficInformationAroundSearchResultViewModel.fetchAroundTrafficInfo(BindingAdapters.requireValue(trafficInformationAroundSearchResultViewModel.getTrafficType()));
                return;
            case 1:
                TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel2 = this.viewModel;
                // Same call as case 0, so the traffic type is also read at click time here.
                trafficInformationAroundSearchResultViewModel2.fetchAroundTrafficInfo(BindingAdapters.requireValue(trafficInformationAroundSearchResultViewModel2.getTrafficType()));
                return;
            default:
                TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel3 = this.viewModel;
                // Any other variant, negative ones included, behaves like 0 and 1.
                trafficInformationAroundSearchResultViewModel3.fetchAroundTrafficInfo(BindingAdapters.requireValue(trafficInformationAroundSearchResultViewModel3.getTrafficType()));
                return;
        }
    }
}
