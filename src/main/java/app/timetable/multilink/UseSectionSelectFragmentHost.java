/*
 * Single-method contract for receiving a use-section selection fragment through attachFragment.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableUseSectionSelectFragment;

public interface UseSectionSelectFragmentHost {
    void attachFragment(MultiLinkTimetableUseSectionSelectFragment multiLinkTimetableUseSectionSelectFragment);
}
