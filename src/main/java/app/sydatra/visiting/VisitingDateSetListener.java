/*
 * Receives the date chosen in the DatePickerDialog opened by ShowDatePickerLambda and writes it
 * into the picker view model's selectedDateTime. The existing time of day is kept. As in
 * VisitingDatePagerCallback, year, month and day are replaced inside a compare-and-set retry loop,
 * and the clamped result is stored.
 */
package app.sydatra.visiting;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingDateTimePickerSheetFragment;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class VisitingDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final SydaTraVisitingDateTimePickerSheetFragment fragment;

    public VisitingDateSetListener(SydaTraVisitingDateTimePickerSheetFragment sydaTraVisitingDateTimePickerSheetFragment) {
        this.fragment = sydaTraVisitingDateTimePickerSheetFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        SydaTraVisitingDateTimePickerSheetFragment sheetFragment = this.fragment;
        KProperty<Object>[] properties = SydaTraVisitingDateTimePickerSheetFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(sheetFragment, "this$0");
        SydaTraVisitingDateTimePickerSheetViewModel viewModel = sheetFragment.getViewModel();
        // The dialog reports months zero-based, so 11 becomes 12 (December), the 1 to 12 value
        // LocalDateTime expects.
        int month = monthOfYear + 1;
        MutableStateFlow selectedDateTime = viewModel.selectedDateTime;
        Object current;
        SydaTraVisitingDateTimePickerSheetViewModel.Companion companion;
        LocalDateTime updated;
        // Loops until compareAndSet succeeds, re-reading the value each time, so a concurrent
        // write is built on rather than overwritten. Only clamp's result is stored, never the raw
        // date.
        do {
            Object value;
            current = value = selectedDateTime.getValue();
            LocalDateTime localDateTime = (LocalDateTime) value;
            companion = SydaTraVisitingDateTimePickerSheetViewModel.Companion;
            updated = localDateTime.withYear(year).withMonth(month).withDayOfMonth(dayOfMonth);
            Intrinsics.checkNotNullExpressionValue(updated, "it.withYear(year).withMo\u2026ithDayOfMonth(dayOfMonth)");
        } while (!selectedDateTime.compareAndSet(current, companion.clamp(updated)));
    }
}
