/*
 * Declares the one hook through which a TimetableCompanyListFragment is handed to an implementer.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyListFragment;

public interface TimetableCompanyListFragmentCallback {
    void bindTimetableCompanyListFragment(TimetableCompanyListFragment fragment);
}
