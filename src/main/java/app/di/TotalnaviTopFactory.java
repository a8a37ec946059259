/*
 * Builds the route search top view model; create takes an Object and returns a ViewModel, so the
 * argument is cast to TotalnaviTopInputArg here. Dependencies come from app-level providers,
 * static AppComponent helpers, static builders given the activity component, and a new around-node
 * data source on the shared Retrofit.
 */
package app.di;

import app.node.NodeDelegateRepository;
import transport.node.api.AroundNodeApi;
import transport.node.api.AroundNodeRemoteDataSource;
import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import route.top.TotalNaviTopViewModel;

public final class TotalnaviTopFactory
        implements TotalNaviTopViewModel.TotalNaviTopFactory {
    public final FragmentComponent.SwitchingProvider component;

    public TotalnaviTopFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    /**
     * Arguments are evaluated left to right, so an argument that is not a TotalnaviTopInputArg
     * throws ClassCastException before any dependency is fetched; null passes the cast.
     */
    @Override
    public final ViewModel create(Object obj) {
        // newRouteRepository and newRouteSearchDelegate are static on FragmentComponentImpl but
        // take the activity component.
        return new TotalNaviTopViewModel(
                (TotalnaviTopInputArg) obj,
                component.appComponent.inductionUseCaseProvider.get(),
                component.activityComponent.createLocationSourceFacade(),
                component.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponent.createRouteSearchUseCase(component.appComponent),
                AppComponent.createMemberStateUseCase(component.appComponent),
                component.appComponent.myHomeOfficeUseCaseProvider.get(),
                component.appComponent.positioningUseCaseProvider.get(),
                component.appComponent.routePoiInputsRepositoryProvider.get(),
                component.appComponent.analyticsDataSourceProvider.get(),
                FragmentComponentImpl.newRouteRepository(component.activityComponent),
                FragmentComponentImpl.newRouteSearchDelegate(component.activityComponent),
                new NodeDelegateRepository(new AroundNodeRemoteDataSource(component.appComponent.retrofitProvider.get().create(AroundNodeApi.class))));
    }
}
