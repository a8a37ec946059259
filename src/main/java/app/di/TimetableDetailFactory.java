/*
 * Assembles the timetable detail view model from its input argument and many collaborators. Remote
 * diagram data flows from a NodeDiagramApi client on the shared Retrofit, into a remote data
 * source, then into a DataSourceHolder that uses the app dispatcher. Three preference singletons
 * each back their own holder. The bookmark history, analytics, member state and induction use
 * cases come from the app components, and a new mapper and ad banner delegate are made per call.
 */
package app.di;

import app.account.AppModule;
import app.history.repository.CacheDataSourceHolder;
import app.history.repository.DataSourceHolder;
import app.history.repository.KeyValueStoreImpl;
import app.history.repository.LocalDataSourceHolder;
import app.transit.api.NodeDiagramApi;
import app.transit.api.TimetableDetailRemoteDataSource;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableCautionInfoDisplayPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableSortTypePref;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableOriginalRouteDisplayPref;
import app.timetable.detail.TimetableDetailViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;
import mapper.DefaultMapper;

public final class TimetableDetailFactory
        implements TimetableDetailViewModel.Factory {
    /**
     * Provides appComponent and appComponentImpl, which create reads at each call.
     */
    public final FragmentComponent.SwitchingProvider component;

    public TimetableDetailFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    /**
     * Each preference holder wraps a singleton INSTANCE, so every view model made here wraps the
     * same preference objects, while the holders, mapper and AdBannerDelegate are new each time.
     */
    @Override
    public final TimetableDetailViewModel create(TimetableDetailInputArg timetableDetailInputArg) {
        // Arguments are positional; their positions must match the view model constructor.
        return new TimetableDetailViewModel(
                timetableDetailInputArg,
                AppComponentImpl.createTimetableBookmarkHistoryUseCase(component.appComponentImpl),
                new DataSourceHolder(new TimetableDetailRemoteDataSource(component.appComponent.retrofitProvider.get().create(NodeDiagramApi.class)),
                        AppModule.provideDispatcher()),
                new CacheDataSourceHolder(TimetableSortTypePref.INSTANCE),
                new KeyValueStoreImpl(TimetableCautionInfoDisplayPref.INSTANCE),
                component.appComponent.inductionUseCaseProvider.get(),
                AppComponentImpl.createAnalyticsEventUseCase(component.appComponentImpl),
                new DefaultMapper(),
                AppComponent.createMemberStateUseCase(component.appComponent),
                new LocalDataSourceHolder(TimetableOriginalRouteDisplayPref.INSTANCE),
                new AdBannerDelegate());
    }
}
