/*
 * Applies a train-charge selection result to the original-route edit screen. It clears the stored
 * result, then replaces the view model's set of train-charge selections with a copy. In that copy,
 * the entries matched by a SectionIndexPredicate built from the new selection are removed, and the
 * new selection is added. The new set is published with compareAndSet and the update is retried on
 * conflict.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import java.util.Objects;
import java.util.Set;

import filter.SectionIndexPredicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class UpdateTrainChargeSelection extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String resultKey;
    public final OriginalRouteEditFragment fragment;

    public UpdateTrainChargeSelection(SavedStateHandle savedStateHandle, String str, OriginalRouteEditFragment originalRouteEditFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.resultKey = str;
        this.fragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object oldValue;
        Set set;
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            // Clearing the key means a later read of it no longer finds this result.
            savedStateHandle.set(this.resultKey, null);
        }
        // A result of another type fails this cast with ClassCastException.
        OriginalRouteTrainChargeSelection originalRouteTrainChargeSelection = (OriginalRouteTrainChargeSelection) obj;
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel originalRouteEditViewModel = originalRouteEditFragment.getEditViewModel();
        Objects.requireNonNull(originalRouteEditViewModel);
        MutableStateFlow trainChargeSelectionsState = originalRouteEditViewModel.getTrainChargeSelectionsState();
        do {
            oldValue = trainChargeSelectionsState.getValue();
            // Each pass works on a fresh mutable copy, so the set held by the flow is never
            // modified in place.
            set = CollectionsKt.toMutableSet((Set) oldValue);
            set.removeIf(new SectionIndexPredicate(originalRouteTrainChargeSelection, 3));
            // The add comes after the removal, so the new selection stays in the set even when the
            // predicate matches an equal entry.
            set.add(originalRouteTrainChargeSelection);
        } while (!trainChargeSelectionsState.compareAndSet(oldValue, set));
        return Unit.INSTANCE;
    }
}
