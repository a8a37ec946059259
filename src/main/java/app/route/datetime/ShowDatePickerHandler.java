/*
 * Opens a platform date picker preset to the view model's selected date when invoked with a
 * clicked view. The chosen date comes back through DatePickerCallback branch 0. A call while a
 * picker is already showing does nothing, so repeated taps do not stack pickers.
 */
package app.route.datetime;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;

import kotlin.Unit;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDatePickerHandler extends Lambda implements Function1 {
    public final DateTimePickerDialog this$0;

    public ShowDatePickerHandler(DateTimePickerDialog dateTimePickerDialog) {
        super(1);
        this.this$0 = dateTimePickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The stored picker is used here only to test whether one is showing; a dismissed or
        // never-created picker lets a new one open.
        Dialog currentPicker = this.this$0.datePicker;
        if (!(currentPicker != null && currentPicker.isShowing())) {
            DateTimePickerDialog dateTimePickerDialog = this.this$0;
            LocalDateTime selectedTime = dateTimePickerDialog.getViewModel().getSelectedTime();
            // Months are one-based in LocalDateTime but zero-based in the platform picker, hence
            // the minus 1, so March (3) is passed as 2. Each opening stores a new picker in place
            // of the old one.
            dateTimePickerDialog.datePicker = new DatePickerDialog(dateTimePickerDialog.requireContext(), new DatePickerCallback(dateTimePickerDialog, 0), selectedTime.getYear(), selectedTime.getMonthValue() - 1, selectedTime.getDayOfMonth());
            Dialog newPicker = this.this$0.datePicker;
            if (newPicker != null) {
                newPicker.show();
            }
        }
        return Unit.INSTANCE;
    }
}
