/*
 * Confirm action of the delete-all dialog. It shows the view model's loading state, then launches
 * the coroutine that deletes every history entry. ClearHistoryDialog creates it as the OK button
 * action.
 */
package melderia.coroutines;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClearHistoryAction extends Lambda implements Function0 {
    public final BaseMeldeRiaFragment $fragment;

    public ClearHistoryAction(BaseMeldeRiaFragment baseMeldeRiaFragment) {
        super(0);
        this.$fragment = baseMeldeRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MeldeRiaViewModel viewModel = this.$fragment.getViewModel();
        // The loading state is shown before the delete-all coroutine is launched, not after it
        // finishes.
        viewModel.getLoadingState().showLoading(null);
        // Launched in viewModelScope, not the fragment's scope, so the deletion keeps running
        // after the dialog closes. It is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> DeleteAllPoiHistoryCoroutineKt.deleteAllPoiHistoryCoroutine(viewModel, $completion));
        return Unit.INSTANCE;
    }
}
