package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;

import mapper.DefaultMapper;
import files.FileRepository;
import app.route.detail.RouteDetailPageItemViewModel;
import app.accumulate.ValdeVanLocalDataSource;
import app.repository.route.GaldeBexDataSource;
import app.usecase.ValdeVanUseCase;
import image.ImageRepository;
import app.repository.action.ZipFileCache;

public final class RouteDetailPagerItemViewModelFactory
        implements RouteDetailPageItemViewModel.RouteDetailFactoryKey {

    public final FragmentComponent.SwitchingProvider holder;

    public RouteDetailPagerItemViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Each view model gets its own ZipFileCache over a new FileRepository. Only the file storage
     * itself comes from the provider.
     */
    @Override
    public RouteDetailPageItemViewModel create(RouteDetailPagerItemInputArg o) {
        RouteDetailPagerItemInputArg routeDetailPagerItemInputArg = o;
        // Settings come from the app component and the route detail source from the fragment
        // component, so the holder must carry both.
        return new RouteDetailPageItemViewModel(
                routeDetailPagerItemInputArg,
                AppComponent.createRouteSearchUseCase(this.holder.appComponent),
                this.holder.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponent.createMemberStateUseCase(this.holder.appComponent),
                AppComponentImpl.createRepositoryAction(this.holder.appComponentImpl),
                new ImageRepository(this.holder.appComponent.imageStoreProvider.get(), AppModule.provideDispatcher()),
                AppComponentImpl.createRepositoryAction(this.holder.appComponentImpl),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                new ValdeVanUseCase(new GaldeBexDataSource(new ValdeVanLocalDataSource(this.holder.appComponent.userDataDatabase.get()), AppModule.provideDispatcher()),
                        AppComponent.createRouteSearchUseCase(this.holder.appComponent), this.holder.appComponent.authDataRepository.get(),
                        AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl)),
                AppComponentImpl.createInductionUseCase(this.holder.appComponentImpl),
                new ZipFileCache(new FileRepository(this.holder.appComponent.fileStorageProvider.get())),
                FragmentComponentImpl.newRouteRepository(this.holder.activityComponent),
                new DefaultMapper());
    }
}
