/*
 * Handles a date-time picked for the visiting edit screen. Each call first clears the saved-state
 * entry under the captured key, then writes new edit info built from the picked value into the
 * editState flow of the fragment's view model. The write goes through compare-and-set on that
 * shared flow, so it is not lost if another writer changes the state in between.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeSelectedLambda extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final SydaTraVisitingEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // The handle may be null; then nothing is cleared, but the state update still runs.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }
        LocalDateTime localDateTime = (LocalDateTime) obj;
        SydaTraVisitingEditFragment sydaTraVisitingEditFragment = this.fragment;
        SydaTraVisitingEditFragment.Companion companion = SydaTraVisitingEditFragment.Companion;
        VisitingEditViewModel viewModel = sydaTraVisitingEditFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        MutableStateFlow uiState = viewModel.editState;
        // A null current state stays null, and any non-null state is replaced by an info built
        // only from the picked date-time.
        Object value;
        // Retries until the state is swapped without a concurrent change.
        while (!uiState.compareAndSet(value = uiState.getValue(), (SydaTraVisitingEditInfo) value != null ? new SydaTraVisitingEditInfo(localDateTime) : null)) {}
        return Unit.INSTANCE;
    }

    public DateTimeSelectedLambda(SavedStateHandle savedStateHandle, String str, SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = sydaTraVisitingEditFragment;
    }
}
