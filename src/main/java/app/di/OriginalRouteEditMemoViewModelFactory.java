package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import mapper.DefaultMapper;
import app.originalroute.OriginalRouteEditMemoViewModel;

public final class OriginalRouteEditMemoViewModelFactory
        implements OriginalRouteEditMemoViewModel.OriginalRouteEditMemoFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public OriginalRouteEditMemoViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Uses the same original-route source and route search condition use case as the route edit factory.
     * Unlike that factory, it passes no route input or editor.
     */
    @Override
    public OriginalRouteEditMemoViewModel create(OriginalRouteEditMemoInputArg originalRouteEditMemoInputArg) {
        return new OriginalRouteEditMemoViewModel(
                originalRouteEditMemoInputArg,
                this.holder.appComponent.originalRouteDataSourceProvider.get(),
                this.holder.appComponent.analyticsDataSourceProvider.get(),
                this.holder.appComponent.routeSearchConditionUseCaseProvider.get(),
                new DefaultMapper());
    }
}
