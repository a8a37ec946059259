package melderia.coroutines;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs only after the user confirms clearing all history in ClearHistoryDialog.
 */
public final class ClearHistoryAction extends Lambda implements Function0 {
    public final BaseMeldeRiaFragment $fragment;

    public ClearHistoryAction(BaseMeldeRiaFragment baseMeldeRiaFragment) {
        super(0);
        this.$fragment = baseMeldeRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MeldeRiaViewModel viewModel = this.$fragment.getViewModel();
        // The loading state is reset before the delete-all coroutine is launched, not after it
        // finishes.
        viewModel.loadingState.setValue(null);
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new DeleteAllPoiHistoryCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
