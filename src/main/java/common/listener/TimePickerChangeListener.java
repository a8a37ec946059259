/*
 * Copies a TimePicker's hour and minute into the timetable picker's view model. It starts from the
 * selected date, or now, and keeps that date and zone. Nothing happens while the binding has no
 * view model.
 */
package common.listener;

import android.widget.TimePicker;

import app.databinding2.TimetableDateTimePickerBinding;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class TimePickerChangeListener
        implements TimePicker.OnTimeChangedListener {

    public interface TimePickerHost {
    }

    public final TimePickerHost host;

    public TimePickerChangeListener(final TimePickerHost host) {
        this.host = host;
    }

    @Override
    public final void onTimeChanged(final TimePicker timePicker, final int hour, final int minute) {
        // host must be a TimetableDateTimePickerBinding, or this cast throws ClassCastException.
        TimetableDateTimePickerViewModel vm = ((TimetableDateTimePickerBinding) this.host).viewModel;
        if (vm != null) {
            ZonedDateTime selectedDateTime = vm.getSelectedDateOrNow();

            // Example: hour 7 and minute 5 replace only those two fields, so 18:30:20 becomes
            // 07:05:20 on the same day.
            ZonedDateTime date = selectedDateTime.withHour(hour).withMinute(minute);
            Intrinsics.checkNotNullExpressionValue(date, "getSelectedDateOrNow().w…(hour).withMinute(minute)");

            vm.setSelectedDate(date);
        }
    }
}
