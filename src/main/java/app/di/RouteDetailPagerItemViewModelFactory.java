/*
 * Creates RouteDetailPageItemViewModel for a RouteDetailPagerItemInputArg from twelve
 * collaborators. These include route search, member state, analytics and induction use cases from
 * the component factories, image and URL stacks, a ValdeVanUseCase chain and a route repository
 * from the activity component.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;

import mapper.DefaultMapper;
import app.url.UrlRepository;
import app.url2.UrlRemoteDataSource;
import app.url2.UrlShortener;
import app.route.detail.RouteDetailPageItemViewModel;
import app.accumulate.ValdeVanLocalDataSource;
import app.repository.route.GaldeBexDataSource;
import app.usecase.ValdeVanUseCase;
import image.ImageRepository;
import app.repository.action.ZipFileCache;
import app.repository.action.RepositoryAction;

public final class RouteDetailPagerItemViewModelFactory
        implements RouteDetailPageItemViewModel.RouteDetailFactoryKey {

    /**
     * Used to reach the app component, its impl and the activity component, all read at create
     * time.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public RouteDetailPagerItemViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Each view model gets its own ZipFileCache over a new URL shortener source. Only the Retrofit
     * instance itself comes from the provider.
     */
    @Override
    public RouteDetailPageItemViewModel create(RouteDetailPagerItemInputArg o) {
        // Only rebinds the parameter to a descriptive local name.
        RouteDetailPagerItemInputArg routeDetailPagerItemInputArg = o;
        // AppComponent.createRouteSearchUseCase is called twice, once for the view model and once
        // inside ValdeVanUseCase, and the analytics factory is called three times. The
        // ValdeVanUseCase chain runs from a local source over the user data database, to
        // GaldeBexDataSource on the module dispatcher, to the use case with route search, auth
        // data and analytics. The argument order must match the constructor.
        return new RouteDetailPageItemViewModel(
                routeDetailPagerItemInputArg,
                AppComponent.createRouteSearchUseCase(this.holder.appComponent),
                this.holder.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponent.createMemberStateUseCase(this.holder.appComponent),
                AppComponentImpl.createRepositoryAction(this.holder.appComponentImpl),
                new ImageRepository(this.holder.appComponent.imageStoreProvider.get(), AppModule.provideDispatcher()),
                new RepositoryAction(this.holder.appComponent.solmeZaSourceProvider.get()),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                new ValdeVanUseCase(new GaldeBexDataSource(new ValdeVanLocalDataSource(this.holder.appComponent.userDataDatabase.get()), AppModule.provideDispatcher()),
                        AppComponent.createRouteSearchUseCase(this.holder.appComponent), this.holder.appComponent.authDataRepository.get(),
                        AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl)),
                AppComponentImpl.createInductionUseCase(this.holder.appComponentImpl),
                new ZipFileCache(new UrlRepository(new UrlRemoteDataSource(this.holder.appComponent.retrofitProvider.get().create(UrlShortener.class)))),
                FragmentComponentImpl.newRouteRepository(this.holder.activityComponent),
                new DefaultMapper());
    }
}
