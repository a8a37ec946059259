/*
 * Component contract used by the detail fragment base to inject a MultiLinkTimetableDetailFragment
 * on first attach.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

public interface MultiLinkTimetableDetailFragmentInjector {
    void inject(MultiLinkTimetableDetailFragment fragment);
}
