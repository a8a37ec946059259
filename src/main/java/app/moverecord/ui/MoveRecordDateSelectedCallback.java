/*
 * A one-argument callback that takes a chosen LocalDate and makes it the move record view model's
 * selectedDate. Before the update it clears the value stored under its key in the
 * SavedStateHandle, when a handle was given. The handle, key and fragment are fixed at
 * construction.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import java.util.Objects;

import org.threeten.bp.LocalDate;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordDateSelectedCallback extends Lambda<Unit> implements Function1<LocalDate, Unit> {
    public final MoveRecordFragment fragment;
    public final SavedStateHandle savedStateHandle;
    public final String key;

    public MoveRecordDateSelectedCallback(SavedStateHandle savedStateHandle, String str, MoveRecordFragment moveRecordFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = moveRecordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LocalDate localDate) {
        LocalDate localDate2 = localDate;
        Intrinsics.checkNotNullParameter(localDate2, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // With a null handle this step is skipped and only the date update runs.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        KProperty<Object>[] kPropertyArr = MoveRecordFragment.$$delegatedProperties;
        MoveRecordViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        MutableStateFlow selectedDate = viewModel.selectedDate;
        Object current;
        // Replace the selected date atomically
        do {
            current = selectedDate.getValue();
        } while (!selectedDate.compareAndSet(current, localDate2));
        return Unit.INSTANCE;
    }
}
