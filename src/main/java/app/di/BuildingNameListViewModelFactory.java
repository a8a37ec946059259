package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;

import app.poi.address.BuildingNameListViewModel;

public final class BuildingNameListViewModelFactory
        implements BuildingNameListViewModel.Factory {

    public final AppModule.Holder holder;

    public BuildingNameListViewModelFactory(AppModule.Holder holder) {
        this.holder = holder;
    }

    /**
     * Builds the building name list from the input argument and a POI source resolved from the
     * module on every call.
     */
    @Override
    public ViewModel create(Object o) {
        BuildingNameListInputArg buildingNameListInputArg = (BuildingNameListInputArg) o;
        return new BuildingNameListViewModel(
                buildingNameListInputArg,
                AppModule.providePoiSource(this.holder.module));
    }
}
