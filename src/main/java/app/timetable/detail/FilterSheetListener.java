/*
 * Callback handed the filter method sheet fragment once that sheet is ready.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterMethodSheetFragment;

public interface FilterSheetListener {
    void onFilterSheetReady(TimetableFilterMethodSheetFragment sheetFragment);
}
