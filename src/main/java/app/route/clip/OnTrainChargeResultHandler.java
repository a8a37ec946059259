package app.route.clip;

import androidx.lifecycle.s0_2;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;

import java.util.Objects;

/**
 * 鉄道料金表示画面の選択結果を受け取る
 */
public final class OnTrainChargeResultHandler extends t20.k_2 implements s20.l_2 {
    public OnTrainChargeResultHandler(s0_2 savedStateHandle, String resultKey, SolmeZaListFragment fragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.resultKey = resultKey;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        d30.d0_2.S(t, "t");
        s0_2 savedStateHandle = this.savedStateHandle;
        // The entry under resultKey is passed to c with null before the result is handled. Without
        // a handle, that step is skipped and handling still proceeds.
        if (savedStateHandle != null) {
            savedStateHandle.c(this.resultKey, null);
        }
        TrainChargeSelectionAndRouteIdResult trainChargeSelectionAndRouteIdResult = (TrainChargeSelectionAndRouteIdResult) t;
        SolmeZaListFragment fragment = this.fragment;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        SolmeZaListViewModel viewModel = fragment.getViewModel();
        // The route id comes from the result itself, not from any cached clip, so it targets
        // whichever route the sheet was opened for.
        String routeId = trainChargeSelectionAndRouteIdResult.getRouteId();
        TrainChargeSelection selection = trainChargeSelectionAndRouteIdResult.getSelection();
        Objects.requireNonNull(viewModel);
        d30.d0_2.S(routeId, "routeId");
        d30.d0_2.S(selection, "trainChargeSelection");
        // The update is handed to TrainChargeSelectionUpdateCoroutine on a scope taken from the
        // view model, so this handler does not perform the change itself.
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new TrainChargeSelectionUpdateCoroutine(viewModel, routeId, selection, null), 3);
        return h20.s_2.a;
    }

    public final s0_2 savedStateHandle;

    public final String resultKey;

    public final SolmeZaListFragment fragment;
}
