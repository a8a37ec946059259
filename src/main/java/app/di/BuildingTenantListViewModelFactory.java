/*
 * Creates BuildingTenantListViewModel instances for a BuildingTenantListInputArg. The data stack
 * is built on demand from the app component reached through the held switching provider.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;

import app.poi.address.BuildingTenantListViewModel;

public final class BuildingTenantListViewModelFactory
        implements BuildingTenantListViewModel.ViewModelFactoryContract {

    /**
     * Only its app component's Retrofit provider is used, and nothing is cached between calls.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public BuildingTenantListViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Takes the same dependencies as the building name list factory: the input argument plus a
     * building search source built per call.
     */
    @Override
    public BuildingTenantListViewModel create(BuildingTenantListInputArg buildingTenantListInputArg) {
        // Apart from what the Retrofit provider returns, view models share nothing: the API
        // client, remote source, repository and holder are all new on each call.
        return new BuildingTenantListViewModel(
                buildingTenantListInputArg,
                new app.listing.ListingRepositoryHolder(new app.building.BuildingRepositoryImpl(new api.building.ZenrinRemoteDataSource(
                        this.holder.appComponent.retrofitProvider.get().create(api.building.BuildingSearchApi.class)))));
    }
}
