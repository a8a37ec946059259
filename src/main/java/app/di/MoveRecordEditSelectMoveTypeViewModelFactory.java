package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg;

import mapper.DefaultMapper;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;

/**
 * Creates the move-type picker view model for move record editing.
 */
public final class MoveRecordEditSelectMoveTypeViewModelFactory
        implements MoveRecordEditSelectMoveTypeViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public MoveRecordEditSelectMoveTypeViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel.ViewModelFactory
    public final ViewModel create(Object o) {
        MoveRecordEditSelectMoveTypeInputArg inputArg = (MoveRecordEditSelectMoveTypeInputArg) o;
        // The arguments must follow the constructor's order: input, holiday repository, timetable
        // use case, location repository, timetable provider, mapper.
        return new MoveRecordEditSelectMoveTypeViewModel(inputArg, AppModule.provideHolidayRepository(switchingProvider.appComponent),
                AppModule.provideTimetableUseCase(switchingProvider.appComponent), AppComponent.createRouteSearchUseCase(switchingProvider.appComponent),
                AppModule.provideTimetableProvider(switchingProvider.appComponent), new DefaultMapper());
    }
}
