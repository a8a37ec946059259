/*
 * Builds a TimetableWidgetSettingViewModel from its input, a TimetableWidgetUseCase and a
 * timetable bookmark/history use case.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.timetable.nav.TimetableWidgetSettingViewModel;
import app.timetable.nav.TimetableWidgetSettingViewModelInput;

public final class InputViewModelFactory
        implements TimetableWidgetSettingViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public InputViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The widget repository comes from the component's provider. The app widget repository wraps
     * AppWidgetPref.INSTANCE and, like the widget use case, gets its own
     * AppModule.provideDispatcher() call. The bookmark/history use case is made from
     * appComponentImpl, not from appComponent.
     */
    @Override
    public final TimetableWidgetSettingViewModel create(TimetableWidgetSettingViewModelInput inputArg) {
        // The widget use case (over the widget repository and the widget preferences) and the bookmark/history use
        // case are built anew on each call.
        return new TimetableWidgetSettingViewModel(inputArg, new timetable.widget.TimetableWidgetUseCase(
                switchingProvider.appComponent.timetableWidgetRepositoryProvider.get(), new app.widget.repository.AppWidgetRepositoryImpl(
                com.sysazo.local.sysazo.infra.datasource.preferences.appwidget.AppWidgetPref.INSTANCE, app.account.AppModule.provideDispatcher()),
                app.account.AppModule.provideDispatcher()),
                AppComponentImpl.createTimetableBookmarkHistoryUseCase(switchingProvider.appComponentImpl));
    }
}
