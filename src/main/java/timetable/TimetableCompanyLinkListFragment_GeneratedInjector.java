package timetable;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableCompanyLinkListFragment;

/**
 * Implemented by the fragment component; injects the fields of TimetableCompanyLinkListFragment once on attach.
 */
public interface TimetableCompanyLinkListFragment_GeneratedInjector {
  void injectTimetableCompanyLinkListFragment(TimetableCompanyLinkListFragment fragment);
}
