package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;

import app.poi.address.BuildingNameListViewModel;

public final class BuildingNameListViewModelFactory
        implements BuildingNameListViewModel.Factory {

    public final FragmentComponent.SwitchingProvider holder;

    public BuildingNameListViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Builds the building name list from the input argument and a POI source resolved from the
     * module on every call.
     */
    @Override
    public BuildingNameListViewModel create(BuildingNameListInputArg buildingNameListInputArg) {
        return new BuildingNameListViewModel(
                buildingNameListInputArg,
                AppModule.providePoiSource(this.holder.appComponent));
    }
}
