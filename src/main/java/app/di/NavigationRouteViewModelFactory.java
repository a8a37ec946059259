/*
 * Creates NavigationRouteViewModel instances by gathering a long list of collaborators for each
 * input argument. Most come from the app component. The POI repository comes from the activity
 * component and the analytics use case from appComponentImpl, so the switching provider must carry
 * all three. Some collaborators are fetched through providers and others are built new on each
 * call.
 */
package app.di;

import app.repository.action.ZipFileCache;
import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import app.navigation.flow.NavigationVoiceGuide;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.NavigationRouteInputArg;

import mapper.DefaultMapper;
import app.usecase.DressResourceUseCase;
import dress.repository.DressResourceRepository;
import dispatcher.DispatcherProvider;

public final class NavigationRouteViewModelFactory implements NavigationRouteViewModel.Factory {
    /**
     * Gives access to the app, activity and app-implementation components that supply the view
     * model's dependencies.
     */
    public final FragmentComponent.SwitchingProvider component;

    public NavigationRouteViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }
    /**
     * Besides the voice guide, the dress resource use case, its repository, the ZipFileCache and
     * the DefaultMapper are also new objects on each create. The dress repository reads the local
     * data source, the dress header store and the app dispatcher, and the use case also takes the
     * dress setting repository.
     */
    @Override
    public final NavigationRouteViewModel create(NavigationRouteInputArg args) {
        // Arguments are positional and must follow the constructor's order. Each create builds a
        // new voice guide over the singleton navigation repositories. Every provider get()
        // runs again on each create.
        return new NavigationRouteViewModel(
                args,
                AppComponent.createRouteSearchUseCase(component.appComponent),
                AppComponent.provideNavigationRouteUseCase(component.appComponent),
                AppComponent.createNavigationVoiceGuide(component.appComponent),
                component.appComponent.navigationRepositoryProvider.get(),
                component.appComponent.routeMapControllerProvider.get(),
                component.activityComponent.createPoiRepository(),
                component.appComponent.mapSettingUseCaseProvider.get(),
                component.appComponent.mapHostProvider.get(),
                component.appComponent.positioningUseCaseProvider.get(),
                component.appComponent.uiStateUseCaseProvider.get(),
                AppComponent.providePoiDetailUseCase(component.appComponent),
                AppComponent.createMemberStateUseCase(component.appComponent),
                component.appComponent.appStateHolderProvider.get(),
                new DressResourceUseCase(new DressResourceRepository(component.appComponent.userSyviNexLocalDataSource.get(),
                        component.appComponent.dressHeaderStore.get(), AppModule.provideDispatcher()), component.appComponent.dressSettingRepository.get()),
                new ZipFileCache(0x8),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                DispatcherProvider.getDispatcher(),
                new DefaultMapper(),
                AppComponent.createNavigationRouteSearchUseCase(component.appComponent)
        );
    }
}
