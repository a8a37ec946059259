package listener;

import android.widget.TimePicker;

import app.binding.VisitDateTimePickerBinding;

import app.sydatra.visiting.SydaTraVisitingDateTimePickerSheetViewModel;


import kotlinx.coroutines.flow.MutableStateFlow;

import org.threeten.bp.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {

    public interface TimeChangedHost {
    }

    public final TimeChangedHost mHost;

    public TimeChangedListener(TimeChangedHost host) {
        this.mHost = host;
    }

    @Override
    public final void onTimeChanged(android.widget.TimePicker timePicker, int hour, int minute) {
        // The host must be a VisitDateTimePickerBinding, and the flow must hold a non-null
        // LocalDateTime.
        SydaTraVisitingDateTimePickerSheetViewModel vm = ((VisitDateTimePickerBinding) this.mHost).viewModel;

        if (vm != null) {
            MutableStateFlow flow = vm.selectedDateTime;

            Object old;
            SydaTraVisitingDateTimePickerSheetViewModel.Companion dr;
            LocalDateTime local;
            // Retries until the value is replaced without a concurrent update in between
            do {
                old = flow.getValue();
                LocalDateTime it = (LocalDateTime) old;
                dr = SydaTraVisitingDateTimePickerSheetViewModel.Companion;
                // Only hour and minute are replaced; the date and any seconds or nanos carry over
                // from the value read on this attempt.
                local = it.withHour(hour).withMinute(minute);

                // Each retry rebuilds the time from a fresh read, and what gets stored is the
                // result of the companion's clamp, not the raw time.
                Intrinsics.checkNotNullExpressionValue(local,
                        "it.withHour(hour).withMinute(minute)"
                );
            } while (!flow.compareAndSet(old, dr.clamp(local)));
        }

    }

}
