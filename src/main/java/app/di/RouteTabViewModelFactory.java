package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;

import mapper.DefaultMapper;
import route.top.ValdeVanAndHistoryEditViewModel;

public final class RouteTabViewModelFactory implements ValdeVanAndHistoryEditViewModel.AssistedFactory {
    public final AppModule.SwitchingProvider activityComponent;

    @Override
    public final ViewModel create(Object assistedArg) {
        ValdeVanAndHistoryTabType assisted = (ValdeVanAndHistoryTabType) assistedArg;
        AppModule.SwitchingProvider component = this.activityComponent;
        return new ValdeVanAndHistoryEditViewModel(
                assisted,
                AppModule.createRoutePlanRepository(component.appModule),
                AppModule.createSolmeZaRepository(component.appModule),
                AppComponent.provideDataSource(component.appComponent),
                new DefaultMapper()
        );
    }

    public RouteTabViewModelFactory(AppModule.SwitchingProvider activityComponent) {
        this.activityComponent = activityComponent;
    }
}
