/*
 * Builds a TrainChargeSelectViewModel from its input, a route search use case and a
 * RepositoryAction.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;

import app.route.detail.TrainChargeSelectViewModel;

public final class RouteDetailTrainChargeSelectSheetViewModelFactory
        implements TrainChargeSelectViewModel.TrainChargeSelectViewModelFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public RouteDetailTrainChargeSelectSheetViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * Both dependencies are made on each call. The route search use case comes from AppComponent's
     * helper, and the RepositoryAction wraps the source returned by solmeZaSourceProvider.
     */
    @Override
    public final TrainChargeSelectViewModel create(RouteDetailTrainChargeSelectSheetInputArg inputArg) {
        // The train charge store is the singleton one, the same one the clip list uses.
        return new TrainChargeSelectViewModel(inputArg, AppComponent.createRouteSearchUseCase(switchingProvider.appComponent),
                new app.repository.action.RepositoryAction(switchingProvider.appComponent.solmeZaSourceProvider.get()));
    }
}
