package timetable;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyListFragment;

/**
 * Implemented by the fragment component; injects the fields of TimetableCompanyListFragment once on attach.
 */
public interface TimetableCompanyListFragment_GeneratedInjector {
  void injectTimetableCompanyListFragment(TimetableCompanyListFragment fragment);
}
