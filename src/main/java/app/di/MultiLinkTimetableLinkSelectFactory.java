/*
 * Creates the multi-link timetable link select view model from the screen's input arg alone;
 * nothing is injected, so the factory has no fields.
 */
package app.di;

import app.timetable.multilink.MultiLinkTimetableLinkSelectViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableLinkSelectInputArg;

public final class MultiLinkTimetableLinkSelectFactory implements MultiLinkTimetableLinkSelectViewModel.AssistedFactory {
    public MultiLinkTimetableLinkSelectFactory() {
    }

    @Override
    public MultiLinkTimetableLinkSelectViewModel create(MultiLinkTimetableLinkSelectInputArg input) {
        return new MultiLinkTimetableLinkSelectViewModel(input);
    }
}
