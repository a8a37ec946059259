package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;

import mapper.DefaultMapper;
import files.FileRepository;
import routedetail.RouteDetailPageItemViewModel;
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
    public ViewModel create(Object o) {
        RouteDetailPagerItemInputArg routeDetailPagerItemInputArg = (RouteDetailPagerItemInputArg) o;
        // Settings come from the app component and the route detail source from the fragment
        // component, so the holder must carry both.
        return new RouteDetailPageItemViewModel(
                routeDetailPagerItemInputArg,
                AppComponent.createRouteSearchUseCase(this.holder.appComponent),
                this.holder.appComponent.routeSearchConditionUseCaseProvider.get(),
                AppComponent.createMemberStateUseCase(this.holder.appComponent),
                AppComponentImpl.provideRouteSource(this.holder.appComponentImpl),
                AppModule.provideRouteInput(this.holder.appComponent),
                AppModule.provideRouteStore(this.holder.appComponent),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                AppModule.provideRouteSearchSource(this.holder.appComponent),
                AppComponentImpl.provideLocationSource(this.holder.appComponentImpl),
                new ZipFileCache(new FileRepository(this.holder.appComponent.fileStorageProvider.get())),
                FragmentComponentImpl.newRouteRepository(this.holder.activityComponent),
                new DefaultMapper());
    }
}
