/*
 * Builds the transportation top view model from its input argument plus member state, induction,
 * UI state and analytics use cases. These come from the app component and from the static
 * AppComponent and AppComponentImpl helpers.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopInputArg;
import app.navigation.TransportationTopViewModel;

public final class TransportationTopFactory
        implements TransportationTopViewModel.TransportationTopViewModelAssistedFactory {
    /**
     * Must carry both appComponent and appComponentImpl, since create reads each.
     */
    public final FragmentComponent.SwitchingProvider component;

    public TransportationTopFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final TransportationTopViewModel create(TransportationTopInputArg obj) {
        TransportationTopInputArg transportationTopInputArg = obj;
        // The induction use case and the UI state come from the singleton component.
        return new TransportationTopViewModel(
                transportationTopInputArg,
                AppComponent.createMemberStateUseCase(component.appComponent),
                component.appComponent.inductionUseCaseProvider.get(),
                component.appComponent.uiStateUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl));
    }
}
