/*
 * Builds a MoveRecordEditSelectMoveTypeViewModel from its input, a holiday cache source, the
 * timetable and route search use cases, a RepositoryAction and a DefaultMapper.
 */
package app.di;

import app.datasource.holiday.HolidayLocalCacheDataSource;
import app.repository.action.RepositoryAction;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg;

import mapper.DefaultMapper;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;

public final class MoveRecordEditSelectMoveTypeViewModelFactory
        implements MoveRecordEditSelectMoveTypeViewModel.ViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public MoveRecordEditSelectMoveTypeViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel.ViewModelFactory
    public final MoveRecordEditSelectMoveTypeViewModel create(MoveRecordEditSelectMoveTypeInputArg inputArg) {
        // A new holiday cache source is built on each call over the user data database. The two
        // use cases come from AppComponent static helpers, and the RepositoryAction wraps the move
        // repository from the component. The argument order follows the constructor.
        return new MoveRecordEditSelectMoveTypeViewModel(inputArg, new HolidayLocalCacheDataSource(switchingProvider.appComponent.userDataDatabase.get()),
                AppComponent.provideTimetableUseCase(switchingProvider.appComponent), AppComponent.createRouteSearchUseCase(switchingProvider.appComponent),
                new RepositoryAction(switchingProvider.appComponent.myMoveRepositoryProvider.get()), new DefaultMapper());
    }
}
