package app.di;

import androidx.lifecycle.ViewModel;

import app.navigation.flow.NavigationVoiceGuide;
import app.route.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import mapper.DefaultMapper;
import platform.DispatcherProvider;

/**
 * The argument must be a NavigationRouteInputArg, otherwise the cast throws ClassCastException.
 */
public final class NavigationRouteViewModelFactory implements NavigationRouteViewModel.ViewModelFactory {
    public final AppModule.AppComponent component;

    public NavigationRouteViewModelFactory(AppModule.AppComponent component) {
        this.component = component;
    }
    @Override
    public final ViewModel create(Object o) {
        NavigationRouteInputArg args = (NavigationRouteInputArg) o;
        // Arguments are positional and must follow the constructor's order. Each create builds a
        // new voice guide from four guide providers and its own dispatcher. Every provider get()
        // runs again on each create.
        return new NavigationRouteViewModel(
                args,
                DataModule.provideLocationRepository(component.dataModule),
                AppModule.provideNavigationRouteUseCase(component.appModule),
                new NavigationVoiceGuide(
                        component.appModule.dataModule.guideSettingsProvider.get(),
                        component.appModule.dataModule.guideSoundProvider.get(),
                        component.appModule.dataModule.guideTextProvider.get(),
                        component.appModule.dataModule.guideStateProvider.get(),
                        DispatcherProvider.dispatcher()),
                component.dataModule.repositoryBundleProvider.get(),
                component.dataModule.routeMapControllerProvider.get(),
                component.dataModule.mapMarkerUseCaseProvider.get(),
                component.dataModule.mapSettingUseCaseProvider.get(),
                AppModule.provideMapHost(component.appModule),
                component.dataModule.positioningUseCaseProvider.get(),
                DataModule.provideDataSource(component.dataModule),
                AppModule.providePoiDetailUseCase(component.appModule),
                AppModule.provideMemberStateUseCase(component.appModule),
                component.dataModule.appStateHolderProvider.get(),
                AppModule.provideDressResourceUseCase(component.appModule),
                component.dataModule.sessionHolderProvider.get(),
                ActivityModule.provideAnalyticsEventUseCase(component.activityModule),
                DispatcherProvider.dispatcher(),
                new DefaultMapper(),
                RetainedModule.provideRouteSearchUseCase(component.retainedModule)
        );
    }
}
