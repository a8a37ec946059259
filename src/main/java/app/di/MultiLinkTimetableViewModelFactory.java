package app.di;

import androidx.lifecycle.ViewModel;

import app.timetable.multilink.MultiLinkTimetableUseSectionSelectViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;

/**
 * Builds MultiLinkTimetableUseSectionSelectViewModel. The argument must be a
 * MultiLinkTimetableUseSectionSelectInputArg, otherwise ClassCastException.
 */
public final class MultiLinkTimetableViewModelFactory implements MultiLinkTimetableUseSectionSelectViewModel.Factory {
    public final AppModule.AppComponent component;
    public MultiLinkTimetableViewModelFactory(AppModule.AppComponent component) {
        this.component = component;
    }

    @Override
    public final ViewModel create(Object o) {
        MultiLinkTimetableUseSectionSelectInputArg inputArgs = (MultiLinkTimetableUseSectionSelectInputArg) o;
        // The use case comes from the app module. The multi-link timetable is fetched from its
        // data module provider on every create.
        return new MultiLinkTimetableUseSectionSelectViewModel(
                inputArgs,
                AppModule.provideMultiLinkTimetableUseCase(component.appModule),
                component.dataModule.multiLinkTimetableProvider.get()
        );
    }
}
