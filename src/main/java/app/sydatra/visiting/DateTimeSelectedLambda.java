package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimeSelectedLambda extends Lambda implements Function1 {
    public final androidx.lifecycle.s0_2 savedStateHandle;
    public final String key;
    public final SydaTraVisitingEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        androidx.lifecycle.s0_2 savedStateHandle = this.savedStateHandle;
        // Clears the stored result under key before the date is applied. When there is no handle,
        // nothing is cleared.
        if (savedStateHandle != null) {
            savedStateHandle.c(this.key, null);
        }
        // The cast assumes the delivered value is always a LocalDateTime.
        LocalDateTime localDateTime = (LocalDateTime) obj;
        SydaTraVisitingEditFragment sydaTraVisitingEditFragment = this.fragment;
        SydaTraVisitingEditFragment.Companion companion = SydaTraVisitingEditFragment.Companion;
        VisitingEditViewModel viewModel = sydaTraVisitingEditFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        g30.m1_2 uiState = viewModel.uiState;
        Object value;
        // Retries until the state is swapped without a concurrent change.
        while (!uiState.k(value = uiState.getValue(), (SydaTraVisitingEditInfo) value != null ? new SydaTraVisitingEditInfo(localDateTime) : null)) {}
        return Unit.INSTANCE;
    }

    public DateTimeSelectedLambda(androidx.lifecycle.s0_2 savedStateHandle, String str, SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = sydaTraVisitingEditFragment;
    }
}
