/*
 * Applies the train charge sheet's result in the route list edit screen. It clears the saved-state
 * entry under savedStateKey when a handle exists, which consumes the result. It then launches, in
 * the edit view model's scope, a coroutine that stores the chosen train charge selection for the
 * result's route id.
 */
package app.route.clip;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SolmeZaEditTrainChargeResultHandler extends Lambda implements Function1 {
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
        TrainChargeSelectionAndRouteIdResult trainChargeSelectionAndRouteIdResult = (TrainChargeSelectionAndRouteIdResult) t;
        SolmeZaListEditFragment solmeZaListEditFragment = this.fragment;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        SolmeZaListEditViewModel viewModel = solmeZaListEditFragment.getViewModel();
        String routeId = trainChargeSelectionAndRouteIdResult.getRouteId();
        TrainChargeSelection selection = trainChargeSelectionAndRouteIdResult.getSelection();
        Objects.requireNonNull(viewModel);
        // A null route id fails this parameter check before anything is launched, after the
        // saved-state entry has already been cleared.
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(selection, "trainChargeSelection");
        // launch with default start schedules the coroutine and returns at once. The store update
        // happens later in viewModelScope and stops if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetTrainChargeSelectionContinuation(viewModel, routeId, selection, null));
        return Unit.INSTANCE;
    }

    public SolmeZaEditTrainChargeResultHandler(SavedStateHandle savedStateHandle, String savedStateKey, SolmeZaListEditFragment solmeZaListEditFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.savedStateKey = savedStateKey;
        this.fragment = solmeZaListEditFragment;
    }
}
