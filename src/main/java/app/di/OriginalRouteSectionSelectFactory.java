package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg;

import app.originalroute.OriginalRouteSectionSelectViewModel;
import app.repository.action.ZipFileCache;
import app.versioned.DelegateHolder;

/**
 * Builds the original route section select ViewModel with a new timetable use case, the stop
 * location repository and the line name formatter used by the station list.
 */
public final class OriginalRouteSectionSelectFactory implements OriginalRouteSectionSelectViewModel.InputArgViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public OriginalRouteSectionSelectFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final OriginalRouteSectionSelectViewModel create(OriginalRouteSectionSelectInputArg input) {
        return new OriginalRouteSectionSelectViewModel(input, AppComponent.provideTimetableUseCase(switchingProvider.appComponent),
                new ZipFileCache(switchingProvider.appComponent.stopLocationRepositoryProvider.get()),
                new DelegateHolder(AppComponent.provideContext(switchingProvider.appComponent), 17));
    }
}
