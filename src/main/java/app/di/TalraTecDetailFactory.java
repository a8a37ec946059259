package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;
import talratec.detail.TalraTecDetailViewModel;
import viewmodel.init.MultiAdapter;

/**
 * Builds the train service detail view model; the argument to create must be a
 * TalraTecDetailInputArg.
 */
public final class TalraTecDetailFactory implements TalraTecDetailViewModel.ViewModelArgKey {
    public final FragmentComponent.SwitchingProvider component;

    public TalraTecDetailFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final ViewModel create(Object obj) {
        TalraTecDetailInputArg talraTecDetailInputArg =
                (TalraTecDetailInputArg) obj;
        // A new MultiAdapter wraps the singleton visit store on every call, while the remaining
        // dependencies come from appModule, selfRef and the singleton component.
        return new TalraTecDetailViewModel(
                talraTecDetailInputArg,
                new MultiAdapter(component.appComponent.sydaTraStore.get()),
                FragmentComponent.provideRoutePoiInputUseCase(component.appComponentImpl),
                component.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                AppComponent.createMemberStateUseCase(component.appComponent));
    }
}
