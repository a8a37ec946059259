package app.route.clip;

import androidx.lifecycle.s0_2;

import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

import java.util.Objects;

/**
 * Takes the taxi-fare divisor sheet's result on the clip list screen and writes the chosen divisor
 * for that route through the list view model. The 1 passed to super equals the single argument
 * invoke takes.
 */
public final class SolmeZaTaxiFareResultHandler extends t20.k_2 implements s20.l_2 {
    public final s0_2 savedStateHandle;
    public final String savedStateKey;
    public final SolmeZaListFragment fragment;

    @Override
    public final Object invoke(Object t) {
        d30.d0_2.S(t, "t");
        s0_2 handle = this.savedStateHandle;
        // A null handle skips this step, and the result is still applied.
        if (handle != null) {
            handle.c(this.savedStateKey, null);
        }
        // Any other result type fails here with ClassCastException.
        TaxiFareDivisorSelectionAndRouteIdResult taxiFareDivisorSelectionAndRouteIdResult = (TaxiFareDivisorSelectionAndRouteIdResult) t;
        SolmeZaListFragment solmeZaListFragment = this.fragment;
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        SolmeZaListViewModel viewModel = solmeZaListFragment.getViewModel();
        String routeId = taxiFareDivisorSelectionAndRouteIdResult.getRouteId();
        // The route id keys the stored selection, so a result without one throws
        // IllegalArgumentException and nothing is launched.
        if (routeId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        TaxiFareDivisorSelection selection = taxiFareDivisorSelectionAndRouteIdResult.getSelection();
        Objects.requireNonNull(viewModel);
        d30.d0_2.S(selection, "taxiFareDivisorSelection");
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new SetTaxiFareDivisorSelectionCoroutine(viewModel, routeId, selection, null), 3);
        return h20.s_2.a;
    }

    public SolmeZaTaxiFareResultHandler(s0_2 savedStateHandle, String savedStateKey, SolmeZaListFragment solmeZaListFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.savedStateKey = savedStateKey;
        this.fragment = solmeZaListFragment;
    }
}
