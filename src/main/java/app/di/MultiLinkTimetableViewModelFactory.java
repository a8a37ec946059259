package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import app.timetable.multilink.MultiLinkTimetableUseSectionSelectViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;

/**
 * Builds MultiLinkTimetableUseSectionSelectViewModel. The argument must be a
 * MultiLinkTimetableUseSectionSelectInputArg, otherwise ClassCastException.
 */
public final class MultiLinkTimetableViewModelFactory implements MultiLinkTimetableUseSectionSelectViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;
    public MultiLinkTimetableViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ViewModel create(Object o) {
        MultiLinkTimetableUseSectionSelectInputArg inputArgs = (MultiLinkTimetableUseSectionSelectInputArg) o;
        // The use case comes from the app module. The multi-link timetable is fetched from its
        // data module provider on every create.
        return new MultiLinkTimetableUseSectionSelectViewModel(
                inputArgs,
                AppModule.provideMultiLinkTimetableUseCase(component.appComponent),
                component.appComponent.multiLinkTimetableProvider.get()
        );
    }
}
