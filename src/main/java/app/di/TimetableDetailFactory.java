package app.di;

import androidx.lifecycle.ViewModel;
import app.timetable.detail.TimetableDetailViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;
import mapper.DefaultMapper;

public final class TimetableDetailFactory
        implements TimetableDetailViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public TimetableDetailFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final ViewModel create(Object obj) {
        // Must be a TimetableDetailInputArg; other types throw ClassCastException.
        TimetableDetailInputArg timetableDetailInputArg = (TimetableDetailInputArg) obj;
        // Two timetable use cases are passed, one from the appModule provider and one from
        // selfRef; their positions must match the view model constructor.
        return new TimetableDetailViewModel(
                timetableDetailInputArg,
                FragmentComponent.provideBookmarkUseCase(component.appComponentImpl),
                FragmentComponent.provideTimetableUseCase(component.appComponentImpl),
                AppComponentImpl.createTimetableUseCase(component.appComponentImpl),
                AppComponentImpl.createTransportUseCase(component.appComponentImpl),
                AppComponentImpl.createRouteUseCase(component.appComponentImpl),
                AppComponent.provideDataSource(component.appComponent),
                new DefaultMapper(),
                FragmentComponentImpl.newSearchHelper(component.activityComponent));
    }
}
