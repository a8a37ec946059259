/*
 * Declares one callback that hands the date-time picker sheet fragment to its implementer.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingDateTimePickerSheetFragment;

public interface DateTimePickerSheetCallback {
    void onDateTimePickerAction(SydaTraVisitingDateTimePickerSheetFragment fragment);
}
