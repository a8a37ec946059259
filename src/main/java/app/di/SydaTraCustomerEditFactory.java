/*
 * Creates the customer edit view model from its input argument plus repositories, the map host,
 * map settings, the layer store, analytics and a new mapper. Most of these come from app-level
 * providers at call time. The POI repository is built by the activity component, and the analytics
 * use case by a static AppComponentImpl helper.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import app.location.LocationProvider;
import mapper.DefaultMapper;
import app.sydatra.coroutines.SydaTraCustomerEditViewModel;

public final class SydaTraCustomerEditFactory
        implements SydaTraCustomerEditViewModel.SydaTraCustomerEditViewModelFactory {
    /**
     * Supplies appComponent, appComponentImpl and activityComponent, and create reads all three.
     */
    public final FragmentComponent.SwitchingProvider component;

    public SydaTraCustomerEditFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final SydaTraCustomerEditViewModel create(SydaTraCustomerEditInputArg obj) {
        // Map and map-setting use cases are read from singleton providers at call time; the marker
        // use case comes from the activity component.
        return new SydaTraCustomerEditViewModel(
                obj,
                component.appComponent.sydaTraRepositoryProvider.get(),
                component.appComponent.mapHostProvider.get(),
                component.activityComponent.createPoiRepository(),
                component.appComponent.mapSettingUseCaseProvider.get(),
                component.appComponent.mapLayerStoreProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                new DefaultMapper());
    }
}
