/*
 * Assisted factory of the multi-link timetable edit filter view model: the screen's input is its
 * only argument, so the factory keeps no state.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableEditInputArg;

import app.timetable.multilink.EditFilterViewModel;

public final class EditFilterFactory implements EditFilterViewModel.EditFilterViewModelFactoryAssisted {
    public EditFilterFactory() {
    }

    @Override
    public EditFilterViewModel create(MultiLinkTimetableEditInputArg input) {
        return new EditFilterViewModel(input);
    }
}
