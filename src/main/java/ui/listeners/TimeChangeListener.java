/*
 * Copies time picker changes into the bound DateTimePickerViewModel, replacing only the hour and
 * minute of its selected time.
 */
package ui.listeners;

import android.widget.TimePicker;

import app.databinding.DateTimePickerBinding;

import app.route.datetime.DateTimePickerViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final Listener owner;

    public TimeChangeListener(Listener owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // The owner must be a DateTimePickerBinding. If it has no view model bound, the change is
        // ignored.
        DateTimePickerViewModel state = ((DateTimePickerBinding) this.owner).viewModel;
        if (state != null) {
            // The date, seconds and nanos are kept. For example, 09:30:15 with a pick of 14:05
            // becomes 14:05:15 on the same day.
            LocalDateTime localDateTime = state.getSelectedTime().withHour(hourOfDay).withMinute(minute);
            Intrinsics.checkNotNullExpressionValue(localDateTime, "selectedDate.withHour(hour).withMinute(minute)");
            state.setSelectedTime(localDateTime);
        }
    }

    public interface Listener {
    }
}
