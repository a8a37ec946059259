package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;

import app.route.detail.TrainChargeSelectViewModel;

/**
 * Creates the train charge select view model for a route detail sheet.
 */
public final class RouteDetailTrainChargeSelectSheetViewModelFactory
        implements TrainChargeSelectViewModel.TrainChargeSelectViewModelFactory {

    public final AppModule.AppComponent appComponent;

    public RouteDetailTrainChargeSelectSheetViewModelFactory(AppModule.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ViewModel create(Object o) {
        RouteDetailTrainChargeSelectSheetInputArg inputArg = (RouteDetailTrainChargeSelectSheetInputArg) o;
        // The location repository comes from DataModule and the train charge use case from
        // AppModule.
        return new TrainChargeSelectViewModel(inputArg, DataModule.provideLocationRepository(appComponent.dataModule),
                AppModule.provideTrainChargeUseCase(appComponent.appModule));
    }
}
