package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;

import dispatchers.DispatcherProvider;
import files.FileRepository;
import routedetail.RouteDetailPageItemViewModel;
import app.repository.action.ZipFileCache;

public final class RouteDetailPagerItemViewModelFactory
        implements RouteDetailPageItemViewModel.RouteDetailFactoryKey {

    public final AppModule.Holder holder;

    public RouteDetailPagerItemViewModelFactory(AppModule.Holder holder) {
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
                AppComponent.provideRouteDetailSettings(this.holder.component),
                this.holder.component.userDataProvider.get(),
                AppComponent.provideSearchSettings(this.holder.component),
                AppComponentImpl.provideRouteSource(this.holder.componentImpl),
                AppModule.provideRouteInput(this.holder.module),
                AppModule.provideRouteStore(this.holder.module),
                AppComponentImpl.provideSharedState(this.holder.componentImpl),
                AppModule.provideRouteSearchSource(this.holder.module),
                AppComponentImpl.provideLocationSource(this.holder.componentImpl),
                new ZipFileCache(new FileRepository(this.holder.module.component.fileStorageProvider.get())),
                FragmentComponentImpl.provideRouteDetailSource(this.holder.fragmentComponent),
                new DispatcherProvider());
    }
}
