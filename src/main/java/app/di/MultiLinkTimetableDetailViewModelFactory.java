package app.di;

import app.history.repository.KeyValueStoreImpl;
import app.viewmodel.factory.ViewModelCreator;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableCautionInfoDisplayPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableSortTypePref;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import mapper.DefaultMapper;
import app.timetable.multilink.MultiLinkTimetableDetailViewModel;

/**
 * Builds the multi-link timetable detail view model. The use cases are created new on every call;
 * the sort order and the dismissed caution infos are the app's preferences.
 */
public final class MultiLinkTimetableDetailViewModelFactory
        implements ViewModelCreator<MultiLinkTimetableDetailViewModel, MultiLinkTimetableDetailInput> {
    public final FragmentComponent.SwitchingProvider component;

    public MultiLinkTimetableDetailViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final MultiLinkTimetableDetailViewModel create(MultiLinkTimetableDetailInput input) {
        // Arguments are positional, so their order must follow the view model constructor.
        return new MultiLinkTimetableDetailViewModel(input, AppComponent.provideTimetableUseCase(component.appComponent),
                AppComponentImpl.createTimetableBookmarkHistoryUseCase(component.appComponentImpl), TimetableSortTypePref.INSTANCE,
                new KeyValueStoreImpl(TimetableCautionInfoDisplayPref.INSTANCE), new DefaultMapper());
    }
}
