/*
 * Creates OriginalRouteEditViewModel for an OriginalRouteEditInputArg, combining original-route
 * data, analytics, search conditions, a timetable detail source and an image repository.
 */
package app.di;

import app.transit.api.NodeDiagramApi;
import app.transit.api.TimetableDetailRemoteDataSource;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;

import mapper.DefaultMapper;
import app.originalroute.OriginalRouteEditViewModel;

public final class OriginalRouteTrainChargeSelectViewModelFactory
        implements OriginalRouteEditViewModel.ViewModelFactory {

    /**
     * Its app component supplies the providers, and its component impl supplies the analytics use
     * case.
     */
    public final FragmentComponent.SwitchingProvider holder;

    public OriginalRouteTrainChargeSelectViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * The timetable detail source wraps a NodeDiagramApi client made from the Retrofit provider,
     * and the image repository pairs the image store with the module dispatcher. Both are new on
     * each call, and the argument order must match the view model's constructor.
     */
    @Override
    public OriginalRouteEditViewModel create(OriginalRouteEditInputArg originalRouteEditInputArg) {
        // The route search condition use case comes from the provider's get() on each call. Each
        // view model gets its own new DefaultMapper.
        return new OriginalRouteEditViewModel(
                originalRouteEditInputArg,
                this.holder.appComponent.originalRouteDataSourceProvider.get(),
                this.holder.appComponent.originalRouteDataSourceProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(this.holder.appComponentImpl),
                this.holder.appComponent.routeSearchConditionUseCaseProvider.get(),
                new TimetableDetailRemoteDataSource(this.holder.appComponent.retrofitProvider.get().create(NodeDiagramApi.class)),
                new image.ImageRepository(this.holder.appComponent.imageStoreProvider.get(), app.account.AppModule.provideDispatcher()),
                new DefaultMapper());
    }
}
