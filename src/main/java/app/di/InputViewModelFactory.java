package app.di;

import androidx.lifecycle.ViewModel;

import app.timetable.nav.TimetableWidgetSettingViewModel;
import app.timetable.nav.TimetableWidgetSettingViewModelInput;

/**
 * Builds a TimetableWidgetSettingViewModel, whatever the generic class name suggests.
 */
public final class InputViewModelFactory
        implements TimetableWidgetSettingViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public InputViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final TimetableWidgetSettingViewModel create(TimetableWidgetSettingViewModelInput inputArg) {
        // Crypto support comes from dataModule and the repository bundle from appComponentImpl,
        // both fetched on each call.
        return new TimetableWidgetSettingViewModel(inputArg, switchingProvider.appComponent.provideCryptoSupport(),
                AppComponentImpl.createTimetableBookmarkHistoryUseCase(switchingProvider.appComponentImpl));
    }
}
