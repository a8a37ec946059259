package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;

import app.poi.address.BuildingTenantListViewModel;

public final class BuildingTenantListViewModelFactory
        implements BuildingTenantListViewModel.ViewModelFactoryContract {

    public final FragmentComponent.SwitchingProvider holder;

    public BuildingTenantListViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Takes the same dependencies as the building name list factory: the input argument plus the
     * module's POI source, resolved per call.
     */
    @Override
    public BuildingTenantListViewModel create(BuildingTenantListInputArg buildingTenantListInputArg) {
        return new BuildingTenantListViewModel(
                buildingTenantListInputArg,
                AppModule.providePoiSource(this.holder.appComponent));
    }
}
