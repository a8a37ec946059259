/*
 * Interface whose one method hands a bus-stop list fragment to whatever implements it.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment;

public interface BusStopListBindable {
    void bindFragment(TimetableBusStopListFragment timetableBusStopListFragment);
}
