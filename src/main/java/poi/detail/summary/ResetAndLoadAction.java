/*
 * When invoked with no argument, it sets the view model's loading flag to false. It then starts a
 * HouseLayerInductionClearJob coroutine in that view model's scope.
 */
package poi.detail.summary;

import app.poi.detail.HouseLayerInductionClearJob;
import app.poi.detail.PoiDetailViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetAndLoadAction extends Lambda implements Function0 {
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        PoiDetailSummaryFragment fragment = this.fragment;
        PoiDetailSummaryFragment.Companion companion = PoiDetailSummaryFragment.Companion;
        PoiDetailViewModel viewModel = fragment.getViewModel();
        // The flag is set synchronously, before the coroutine is launched, so observers see false
        // even if the job has not started.
        viewModel.loading.setValue(Boolean.FALSE);
        // Launched in viewModelScope with the default start, so the job is cancelled when the view
        // model is cleared. The job receives the view model and a null continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HouseLayerInductionClearJob(viewModel, null));
        return Unit.INSTANCE;
    }

    public ResetAndLoadAction(PoiDetailSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
