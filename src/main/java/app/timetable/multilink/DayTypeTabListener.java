/*
 * Sets the timetable day type on the multi-link detail fragment's view model from the selected
 * tab, using the tab's position as an index into the TimetableDayType constants; unselect and
 * reselect events do nothing.
 */
package app.timetable.multilink;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import java.util.Objects;

import kotlin.reflect.KProperty;

/**
 * 日付種別切り替え用リスナー
 */
public final class DayTypeTabListener implements TabLayout.OnTabSelectedListener {
    public final MultiLinkTimetableDetailFragment fragment;

    public DayTypeTabListener(MultiLinkTimetableDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored, so the selected day type stays unchanged.
        if (tab != null) {
            MultiLinkTimetableDetailFragment fragment = this.fragment;
            KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
            MultiLinkTimetableDetailViewModel viewModel = fragment.getViewModel();
            int position = tab.getPosition();
            Objects.requireNonNull(viewModel);
            // Tab order must match the declaration order of TimetableDayType: position 0 picks the
            // first constant, and a position past the last constant throws
            // ArrayIndexOutOfBoundsException.
            viewModel.selectedDayType = TimetableDayType.values()[position];
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
