/*
 * Turns a NumberPicker value into the hour of the traffic information picker's selected date-time.
 * The new value becomes the hour, the minutes are reset to zero, and the result is passed to the
 * view model's selectDateTime. Nothing happens while the binding has no view model.
 */
package common.listener;

import android.widget.NumberPicker;

import app.databinding2.TrafficInfoDateTimePickerBindingImpl;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class NumberPickerChangeListener
        implements NumberPicker.OnValueChangeListener {

    public interface NumberPickerHost {
    }

    public final NumberPickerHost host;

    public NumberPickerChangeListener(final NumberPickerHost host) {
        this.host = host;
    }

    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int oldValue, final int newValue) {
        // host must be a TrafficInfoDateTimePickerBindingImpl, or this cast throws
        // ClassCastException.
        TrafficInformationDateTimePickerViewModel viewModel = ((TrafficInfoDateTimePickerBindingImpl) this.host).viewModel;
        if (viewModel != null) {
            // Example: a selection of 09:45 with newValue 14 becomes 14:00. The date and the
            // seconds are kept.
            LocalDateTime selectedDate = viewModel.getSelectedDateTime().withHour(newValue).withMinute(0);
            Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate");

            viewModel.selectDateTime(selectedDate);
        }
    }
}
