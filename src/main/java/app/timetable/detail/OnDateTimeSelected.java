/*
 * Handles a date-time result for the timetable detail screen. It first clears the result stored
 * under the captured key in the saved state handle, then casts the value to ZonedDateTime and
 * hands it to the fragment's timetable view model as the new search time.
 */
package app.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import org.threeten.bp.ZonedDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class OnDateTimeSelected extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    public final String $stateKey;
    public final TimetableDetailFragment $fragment;

    public OnDateTimeSelected(SavedStateHandle savedStateHandle, String stateKey, TimetableDetailFragment fragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$stateKey = stateKey;
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        // With no handle the new time is still applied, and only the clearing is skipped.
        if (savedStateHandle != null) {
            // Clear the stored result so it is handled only once
            savedStateHandle.set(this.$stateKey, null);
        }
        // A value that is not a ZonedDateTime fails here with ClassCastException, after the stored
        // entry has already been cleared.
        ZonedDateTime time = (ZonedDateTime) t;
        TimetableDetailFragment timetableDetailFragment = this.$fragment;
        KProperty<Object>[] delegatedProperties = TimetableDetailFragment.bindingProperties;
        TimetableDetailViewModel timetableViewModel = timetableDetailFragment.getTimetableViewModel();
        timetableViewModel.updateSearchTime(time);
        return Unit.INSTANCE;
    }
}
