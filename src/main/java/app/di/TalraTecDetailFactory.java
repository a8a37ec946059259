package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;
import talratec.detail.TalraTecDetailViewModel;

/**
 * Builds the train service detail view model; the argument to create must be a
 * TalraTecDetailInputArg.
 */
public final class TalraTecDetailFactory implements TalraTecDetailViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public TalraTecDetailFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final TalraTecDetailViewModel create(TalraTecDetailInputArg talraTecDetailInputArg) {
        // The train service repository is the singleton one; the remaining dependencies come from
        // appModule, selfRef and the singleton component.
        return new TalraTecDetailViewModel(
                talraTecDetailInputArg,
                component.appComponent.talraTecRepositoryProvider.get(),
                new routesearch.RoutePoiInputUseCase(component.appComponent.routePoiInputsRepositoryProvider.get()),
                component.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                AppComponent.createMemberStateUseCase(component.appComponent));
    }
}
