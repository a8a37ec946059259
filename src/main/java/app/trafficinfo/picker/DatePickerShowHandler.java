/*
 * Opens the platform date picker when the date field is clicked, preset to the day held in the
 * picker view model. The opened picker is stored in the dialog's datePickerDialog field. That
 * field is checked first, so a click while a picker is showing opens no second one. The chosen
 * date comes back through a DatePickerCallback bound to the dialog.
 */
package app.trafficinfo.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import app.route.datetime.DatePickerCallback;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerShowHandler extends Lambda implements Function1 {
    public final TrafficInformationDateTimePickerDialog $dialog;

    public DatePickerShowHandler(TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog) {
        super(1);
        this.$dialog = trafficInformationDateTimePickerDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and plays no other part.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        boolean canShow = true;
        Dialog currentDialog = this.$dialog.datePickerDialog;
        // A picker that exists but has been dismissed does not block; a new one replaces it in the
        // field.
        if (currentDialog != null && currentDialog.isShowing()) {
            canShow = false;
        }
        if (canShow) {
            TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog = this.$dialog;
            LocalDateTime selectedDateTime = trafficInformationDateTimePickerDialog.getViewModel().getSelectedDateTime();
            // The month is lowered by one because the platform picker counts months from 0
            // (January is 0), while getMonthValue runs from 1 to 12.
            trafficInformationDateTimePickerDialog.datePickerDialog = new DatePickerDialog(trafficInformationDateTimePickerDialog.requireContext(), new DatePickerCallback(trafficInformationDateTimePickerDialog, 3), selectedDateTime.getYear(), selectedDateTime.getMonthValue() - 1, selectedDateTime.getDayOfMonth());
            Dialog dialog = this.$dialog.datePickerDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
