/*
 * Keeps the view model's selected day type in step with the day-type tab bar. Only selection
 * matters here; unselect and reselect do nothing.
 */
package app.timetable.detail;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import kotlin.reflect.KProperty;

public final class DayTypeTabListener implements TabLayout.OnTabSelectedListener {
    public final TimetableDetailFragment fragment;

    public DayTypeTabListener(TimetableDetailFragment timetableDetailFragment) {
        this.fragment = timetableDetailFragment;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    // Selecting a tab switches the day type shown
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored and leaves the current day type unchanged.
        if (tab != null) {
            KProperty<Object>[] properties = TimetableDetailFragment.bindingProperties;
            TimetableDetailViewModel timetableViewModel = this.fragment.getTimetableViewModel();
            int position = tab.getPosition();
            timetableViewModel.getClass();
            // The tab position indexes TimetableDayType.values() directly, so tabs must be laid
            // out in enum declaration order: position 1 picks the second constant, and a position
            // past the last constant throws ArrayIndexOutOfBoundsException.
            timetableViewModel.selectedDayType = TimetableDayType.values()[position];
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
