/*
 * Applies the taxi fare divisor sheet's result in the route list edit screen. It first clears the
 * saved-state entry under savedStateKey, consuming the result. It then requires a route id and
 * launches, in the edit view model's scope, a coroutine that stores the chosen selection for that
 * route.
 */
package app.route.clip;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SolmeZaEditTaxiFareResultHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String savedStateKey;
    public final SolmeZaListEditFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle handle = this.savedStateHandle;
        // A null handle skips the clearing step, but the result is still applied.
        if (handle != null) {
            handle.set(this.savedStateKey, null);
        }
        TaxiFareDivisorSelectionAndRouteIdResult taxiFareDivisorSelectionAndRouteIdResult = (TaxiFareDivisorSelectionAndRouteIdResult) t;
        SolmeZaListEditFragment solmeZaListEditFragment = this.fragment;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        SolmeZaListEditViewModel viewModel = solmeZaListEditFragment.getViewModel();
        String routeId = taxiFareDivisorSelectionAndRouteIdResult.getRouteId();
        // A result with no route id throws IllegalArgumentException before anything is launched.
        // By then the saved-state entry has already been cleared.
        if (routeId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TaxiFareDivisorSelection selection = taxiFareDivisorSelectionAndRouteIdResult.getSelection();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(selection, "taxiFareDivisorSelection");
        // launch with default start schedules the coroutine and returns at once. The store update
        // runs later in viewModelScope and is cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetTaxiFareDivisorSelectionContinuation(viewModel, routeId, selection, null));
        return Unit.INSTANCE;
    }

    public SolmeZaEditTaxiFareResultHandler(SavedStateHandle savedStateHandle, String savedStateKey, SolmeZaListEditFragment solmeZaListEditFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.savedStateKey = savedStateKey;
        this.fragment = solmeZaListEditFragment;
    }
}
