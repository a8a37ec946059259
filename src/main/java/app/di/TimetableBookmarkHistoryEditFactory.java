/*
 * Builds the timetable bookmark history edit view model from its input argument and a bookmark
 * history use case. A static AppComponentImpl helper creates that use case from the app component
 * implementation at each call.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.timetable.bookmarkhistory.TimetableBookmarkHistoryEditViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryEditInputArg;

public final class TimetableBookmarkHistoryEditFactory
        implements TimetableBookmarkHistoryEditViewModel.Factory {
    /**
     * create reads only its appComponentImpl field.
     */
    public final FragmentComponent.SwitchingProvider component;

    public TimetableBookmarkHistoryEditFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final TimetableBookmarkHistoryEditViewModel create(TimetableBookmarkHistoryEditInputArg obj) {
        TimetableBookmarkHistoryEditInputArg timetableBookmarkHistoryEditInputArg =
                obj;
        return new TimetableBookmarkHistoryEditViewModel(
                timetableBookmarkHistoryEditInputArg,
                AppComponentImpl.createTimetableBookmarkHistoryUseCase(component.appComponentImpl));
    }
}
