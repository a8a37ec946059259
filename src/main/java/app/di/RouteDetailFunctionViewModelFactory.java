package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailConvenientFunctionInputArg;

import app.route.detail2.ConvenientFunctionViewModel;

public final class RouteDetailFunctionViewModelFactory implements ConvenientFunctionViewModel.ViewModelFactory {
    public final AppModule.SwitchingProvider activityComponent;

    @Override
    public final ViewModel create(Object assistedArg) {
        RouteDetailConvenientFunctionInputArg args = (RouteDetailConvenientFunctionInputArg) assistedArg;
        AppModule.SwitchingProvider component = this.activityComponent;
        return new ConvenientFunctionViewModel(args, AppComponent.provideLocationRepository(component.appComponent));
    }

    public RouteDetailFunctionViewModelFactory(AppModule.SwitchingProvider activityComponent) {
        this.activityComponent = activityComponent;
    }
}
