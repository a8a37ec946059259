/*
 * Supplies BuildingNameListViewModel instances through the view model's Factory interface. Each
 * create call takes the input argument and wires a fresh building search stack from the app
 * component's Retrofit.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;

import app.poi.address.BuildingNameListViewModel;

public final class BuildingNameListViewModelFactory
        implements BuildingNameListViewModel.Factory {

    /**
     * Fragment-level provider whose appComponent is read at each create call, not at construction.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public BuildingNameListViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Builds the building name list from the input argument and a building search source built
     * on every call.
     */
    @Override
    public BuildingNameListViewModel create(BuildingNameListInputArg buildingNameListInputArg) {
        // The stack is built inside out: Retrofit creates the BuildingSearchApi client, which
        // feeds the remote source, then BuildingRepositoryImpl, then the ListingRepositoryHolder
        // the view model receives.
        return new BuildingNameListViewModel(
                buildingNameListInputArg,
                new app.listing.ListingRepositoryHolder(new app.building.BuildingRepositoryImpl(new api.building.ZenrinRemoteDataSource(
                        this.holder.appComponent.retrofitProvider.get().create(api.building.BuildingSearchApi.class)))));
    }
}
