/*
 * Builds a TimetableDirectionListViewModel for one input argument. It wires in a remote node-info
 * source and a nearby-node repository, both backed by fresh Retrofit API proxies, plus a local
 * holder for the route-display preference, a default mapper, and three use cases. Every dependency
 * is reached through the switching provider's app component references.
 */
package app.di;

import app.account.AppModule;
import app.node.NodeDelegateRepository;
import app.history.repository.LocalDataSourceHolder;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableOriginalRouteDisplayPref;
import transport.node.api.AroundNodeApi;
import transport.node.api.AroundNodeRemoteDataSource;
import transport.node.api.NodeInfoApi;
import transport.node.api.NodeRemoteDataSource;
import app.timetable.search.TimetableDirectionListViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import mapper.DefaultMapper;

import androidx.lifecycle.ViewModel;

/**
 * Builds a new view model on every create call, taking its switchingProvider from the app component at
 * that moment.
 */
public final class TimetableDirectionListFactory implements TimetableDirectionListViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    /**
     * The parameter is named appComponent, but it is the switching provider, and both component
     * references are read through it.
     */
    public TimetableDirectionListFactory(FragmentComponent.SwitchingProvider appComponent) {
        this.switchingProvider = appComponent;
    }

    @Override
    public final TimetableDirectionListViewModel create(TimetableDirectionListInputArg obj) {
        // The argument must be a TimetableDirectionListInputArg, or the ViewModelCreator bridge
        // throws ClassCastException.
        TimetableDirectionListInputArg timetableDirectionListInputArg = obj;
        // Each call asks retrofitProvider for an instance twice and creates a new proxy for each
        // of the two APIs. The analytics use case comes from appComponentImpl, while the other
        // component-sourced dependencies come from appComponent.
        return new TimetableDirectionListViewModel(timetableDirectionListInputArg, new NodeRemoteDataSource(this.switchingProvider.appComponent.retrofitProvider.get().create(NodeInfoApi.class)), new LocalDataSourceHolder(TimetableOriginalRouteDisplayPref.INSTANCE), new NodeDelegateRepository(new AroundNodeRemoteDataSource(this.switchingProvider.appComponent.retrofitProvider.get().create(AroundNodeApi.class))), AppComponent.createMemberStateUseCase(this.switchingProvider.appComponent), this.switchingProvider.appComponent.inductionUseCaseProvider.get(), AppComponentImpl.createAnalyticsEventUseCase(this.switchingProvider.appComponentImpl), new DefaultMapper());
    }
}
