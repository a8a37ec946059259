/*
 * Declares the one hook through which a TimetableCompanyLinkListFragment is handed to an
 * implementer.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyLinkListFragment;

public interface TimetableCompanyLinkListFragmentCallback {
    void bindTimetableCompanyLinkListFragment(TimetableCompanyLinkListFragment fragment);
}
