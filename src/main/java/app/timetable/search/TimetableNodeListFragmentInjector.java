/*
 * Component contract that TimetableNodeListFragmentBase casts to for its one-time injection.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableNodeListFragment;

public interface TimetableNodeListFragmentInjector {
    void inject(TimetableNodeListFragment timetableNodeListFragment);
}
