/*
 * Single-method callback that receives a TimetableDetailFragment.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

public interface TimetableDetailCallback {
    void showDetail(TimetableDetailFragment timetableDetailFragment);
}
