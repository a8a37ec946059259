package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import app.navigation.flow.NavigationVoiceGuide;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import mapper.DefaultMapper;
import dispatcher.DispatcherProvider;

/**
 * The argument must be a NavigationRouteInputArg, otherwise the cast throws ClassCastException.
 */
public final class NavigationRouteViewModelFactory implements NavigationRouteViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public NavigationRouteViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }
    @Override
    public final NavigationRouteViewModel create(NavigationRouteInputArg args) {
        // Arguments are positional and must follow the constructor's order. Each create builds a
        // new voice guide from four guide providers and its own dispatcher. Every provider get()
        // runs again on each create.
        return new NavigationRouteViewModel(
                args,
                AppComponent.createRouteSearchUseCase(component.appComponent),
                AppModule.provideNavigationRouteUseCase(component.appComponent),
                new NavigationVoiceGuide(
                        component.appComponent.guideSettingsProvider.get(),
                        component.appComponent.guideSoundProvider.get(),
                        component.appComponent.guideTextProvider.get(),
                        component.appComponent.guideStateProvider.get(),
                        DispatcherProvider.getDispatcher()),
                component.appComponent.repositoryBundleProvider.get(),
                component.appComponent.routeMapControllerProvider.get(),
                component.activityComponent.createPoiRepository(),
                component.appComponent.mapSettingUseCaseProvider.get(),
                component.appComponent.mapHostProvider.get(),
                component.appComponent.positioningUseCaseProvider.get(),
                AppComponent.provideDataSource(component.appComponent),
                AppComponent.providePoiDetailUseCase(component.appComponent),
                AppComponent.createMemberStateUseCase(component.appComponent),
                component.appComponent.appStateHolderProvider.get(),
                AppModule.provideDressResourceUseCase(component.appComponent),
                component.appComponent.sessionHolderProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                DispatcherProvider.getDispatcher(),
                new DefaultMapper(),
                FragmentComponentImpl.provideRouteSearchUseCase(component.activityComponent)
        );
    }
}
