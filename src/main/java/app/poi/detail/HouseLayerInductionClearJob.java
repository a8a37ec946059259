package app.poi.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that stores the POI detail's house-map layer banner as closed (see
 * PoiDetailViewModel.clearHouseLayerInduction). The completion passed to the constructor is not
 * used; launch supplies its own.
 */
public final class HouseLayerInductionClearJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PoiDetailViewModel viewModel;

    public HouseLayerInductionClearJob(PoiDetailViewModel viewModel, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.viewModel.clearHouseLayerInduction(continuation);
    }
}
