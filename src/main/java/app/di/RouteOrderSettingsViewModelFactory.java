package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg;

import dispatchers.DispatcherProvider;
import app.route.order.RouteOrderSettingsViewModel;

public final class RouteOrderSettingsViewModelFactory
        implements RouteOrderSettingsViewModel.ViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public RouteOrderSettingsViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The route order source comes from the component impl and search settings from the app
     * component. A new DispatcherProvider is created per view model.
     */
    @Override
    public RouteOrderSettingsViewModel create(RouteOrderSettingsInputArg routeOrderSettingsInputArg) {
        return new RouteOrderSettingsViewModel(routeOrderSettingsInputArg, AppComponentImpl.provideRouteOrderSource(this.holder.appComponentImpl), AppComponent.provideSearchSettings(this.holder.appComponent), new DispatcherProvider());
    }
}
