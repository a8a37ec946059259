/*
 * Consumes a train charge selection result delivered under resultKey. It first sets that key to
 * null in the saved state so the stored value is not read again. It then unpacks the route id and
 * selection and launches SetTrainChargeSelectionCoroutine in the view model scope of the
 * fragment's SolmeZaListViewModel. The handler returns Unit right after launching, before the
 * coroutine finishes.
 */
package app.route.clip;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 鉄道料金表示画面の選択結果を受け取る
 */
public final class OnTrainChargeResultHandler extends Lambda implements Function1 {
    public OnTrainChargeResultHandler(SavedStateHandle savedStateHandle, String resultKey, SolmeZaListFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.resultKey = resultKey;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // A null handle is allowed: the clearing step is then skipped and the result is still
        // applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.resultKey, null);
        }
        // The value must be a TrainChargeSelectionAndRouteIdResult. Any other type fails with
        // ClassCastException, and by then the key has already been cleared.
        TrainChargeSelectionAndRouteIdResult trainChargeSelectionAndRouteIdResult = (TrainChargeSelectionAndRouteIdResult) t;
        SolmeZaListFragment fragment = this.fragment;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        SolmeZaListViewModel viewModel = fragment.getViewModel();
        String routeId = trainChargeSelectionAndRouteIdResult.getRouteId();
        TrainChargeSelection selection = trainChargeSelectionAndRouteIdResult.getSelection();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(selection, "trainChargeSelection");
        // The update is handed to SetTrainChargeSelectionCoroutine on a scope taken from the
        // view model, so this handler does not perform the change itself.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetTrainChargeSelectionCoroutine(viewModel, routeId, selection, null));
        return Unit.INSTANCE;
    }

    public final SavedStateHandle savedStateHandle;

    public final String resultKey;

    public final SolmeZaListFragment fragment;
}
