/*
 * Receives the result of the taxi fare divisor sheet and stores the chosen selection in the edit
 * view model's route fare set. The saved-state entry under the key is cleared first. The set is
 * then rewritten in a compare-and-set loop: each attempt copies the current set, drops the entries
 * that TaxiFareDivisorSectionFilter matches for the new selection, and adds the new one. Only the
 * selection is read from the result.
 */
package app.originalroute;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import java.util.Set;

import app.route.detail.TaxiFareDivisorSectionFilter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OriginalRouteTaxiFareObserver extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    public final String $stateKey;
    public final OriginalRouteEditFragment fragment;

    public OriginalRouteTaxiFareObserver(SavedStateHandle savedStateHandle, String str, OriginalRouteEditFragment originalRouteEditFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$stateKey = str;
        this.fragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // When the handle is null, the clearing is skipped and the result is still applied.
            savedStateHandle.set(this.$stateKey, null);
        }
        TaxiFareDivisorSelectionAndRouteIdResult result = (TaxiFareDivisorSelectionAndRouteIdResult) obj;
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel viewModel = originalRouteEditFragment.getEditViewModel();
        TaxiFareDivisorSelection selection = result.getSelection();
        MutableStateFlow selectionsFlow = viewModel.getRouteFareState();
        Object expected;
        Set selections;
        // Replace the selection for the same section, retrying until the state update succeeds.
        do {
            Object value;
            expected = value = selectionsFlow.getValue();
            // Each attempt takes a fresh copy, so a failed compareAndSet retries against the
            // latest set instead of reusing a stale one.
            selections = CollectionsKt.toMutableSet((Set) value);
            selections.removeIf(new TaxiFareDivisorSectionFilter(selection, 1));
            // Example: a set holding one old selection matched by the filter plus one unmatched
            // entry ends with two elements, the unmatched entry and the new selection.
            selections.add(selection);
        } while (!selectionsFlow.compareAndSet(expected, selections));
        return Unit.INSTANCE;
    }
}
