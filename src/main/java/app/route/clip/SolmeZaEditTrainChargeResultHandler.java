package app.route.clip;

import androidx.lifecycle.s0_2;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;

import java.util.Objects;

/**
 * Takes the train charge sheet's result on the edit screen and stores the chosen charge for that
 * route through the edit view model.
 */
public final class SolmeZaEditTrainChargeResultHandler extends t20.k_2 implements s20.l_2 {
    public final s0_2 savedStateHandle;
    public final String savedStateKey;
    public final SolmeZaListEditFragment fragment;

    @Override
    public final Object invoke(Object t) {
        d30.d0_2.S(t, "t");
        // A null handle skips this step, and the result is still applied.
        s0_2 handle = this.savedStateHandle;
        if (handle != null) {
            handle.c(this.savedStateKey, null);
        }
        // Any other result type fails here with ClassCastException.
        TrainChargeSelectionAndRouteIdResult trainChargeSelectionAndRouteIdResult = (TrainChargeSelectionAndRouteIdResult) t;
        SolmeZaListEditFragment solmeZaListEditFragment = this.fragment;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        SolmeZaListEditViewModel viewModel = solmeZaListEditFragment.getViewModel();
        // The route id is passed on as read, and it keys the stored selection.
        String routeId = trainChargeSelectionAndRouteIdResult.getRouteId();
        TrainChargeSelection selection = trainChargeSelectionAndRouteIdResult.getSelection();
        Objects.requireNonNull(viewModel);
        d30.d0_2.S(routeId, "routeId");
        d30.d0_2.S(selection, "trainChargeSelection");
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new SetTrainChargeSelectionContinuation(viewModel, routeId, selection, null), 3);
        return h20.s_2.a;
    }

    public SolmeZaEditTrainChargeResultHandler(s0_2 savedStateHandle, String savedStateKey, SolmeZaListEditFragment solmeZaListEditFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.savedStateKey = savedStateKey;
        this.fragment = solmeZaListEditFragment;
    }
}
