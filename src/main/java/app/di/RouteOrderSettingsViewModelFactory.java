package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg;

import mapper.DefaultMapper;
import app.route.order.RouteOrderSettingsViewModel;

public final class RouteOrderSettingsViewModelFactory
        implements RouteOrderSettingsViewModel.ViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public RouteOrderSettingsViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The route order use case comes from the component impl and the member state use case from
     * the app component. A new DefaultMapper is created per view model.
     */
    @Override
    public RouteOrderSettingsViewModel create(RouteOrderSettingsInputArg routeOrderSettingsInputArg) {
        return new RouteOrderSettingsViewModel(routeOrderSettingsInputArg, AppComponentImpl.createRouteOrderUseCase(this.holder.appComponentImpl), AppComponent.createMemberStateUseCase(this.holder.appComponent), new DefaultMapper());
    }
}
