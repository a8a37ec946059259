package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import mapper.DefaultMapper;
import app.sydatra.coroutines.SydaTraCustomerEditViewModel;

public final class SydaTraCustomerEditFactory
        implements SydaTraCustomerEditViewModel.SydaTraCustomerEditViewModelFactory {
    public final FragmentComponent.SwitchingProvider component;

    public SydaTraCustomerEditFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    /**
     * A wrong argument type throws ClassCastException before any dependency is created.
     */
    @Override
    public final SydaTraCustomerEditViewModel create(SydaTraCustomerEditInputArg obj) {
        // Map and map-setting use cases are read from singleton providers at call time; the search
        // client comes from the fragment component.
        return new SydaTraCustomerEditViewModel(
                (SydaTraCustomerEditInputArg) obj,
                FragmentComponentImpl.newSearchClient(component.activityComponent),
                component.appComponent.mapUseCase.get(),
                FragmentComponent.provideMapRouteUseCase(component.appComponentImpl),
                component.appComponent.mapSettingUseCaseProvider.get(),
                FragmentComponent.provideLocationProvider(component.appComponentImpl),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                new DefaultMapper());
    }
}
