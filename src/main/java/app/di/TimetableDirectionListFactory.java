package app.di;

import app.timetable.search.TimetableDirectionListViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import mapper.DefaultMapper;

import androidx.lifecycle.ViewModel;

/**
 * Builds a new view model on every create call, taking its dependencies from the app component at
 * that moment.
 */
public final class TimetableDirectionListFactory implements TimetableDirectionListViewModel.Key {
    public final AppModule.AppComponent dependencies;

    public TimetableDirectionListFactory(AppModule.AppComponent appComponent) {
        this.dependencies = appComponent;
    }

    @Override
    public final ViewModel create(Object obj) {
        // The argument must be a TimetableDirectionListInputArg, or the cast throws
        // ClassCastException.
        TimetableDirectionListInputArg timetableDirectionListInputArg = (TimetableDirectionListInputArg) obj;
        // Each view model gets its own new DefaultMapper; every other dependency comes from a
        // module or component provider.
        return new TimetableDirectionListViewModel(timetableDirectionListInputArg, AppModule.provideTimetableRepository(this.dependencies.appModule), AppModule.provideTimetableUseCase(this.dependencies.appModule), AppComponentImpl.createTransportUseCase(this.dependencies.appComponentImpl), DataSourceModule.provideDataSource(this.dependencies.dataSourceModule), AppModule.provideUserPreference(this.dependencies.appModule), AppComponentImpl.createRouteUseCase(this.dependencies.appComponentImpl), new DefaultMapper());
    }
}
