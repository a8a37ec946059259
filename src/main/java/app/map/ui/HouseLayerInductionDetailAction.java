/*
 * Runs when the house layer induction dialog's detail button is used. invoke looks up the sheet's
 * MapPartsOperationViewModel and launches onHouseLayerInductionClick in that view model's scope.
 * It returns Unit at once without waiting for the launched work.
 */
package app.map.ui;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.map.parts.LayerSelectSheet;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;

import app.map.control.HouseLayerInductionClickContinuationKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * "Detail" button of the house map layer induction dialog: it sends the same house layer
 * induction event as the map parts' induction button.
 */
public final class HouseLayerInductionDetailAction extends Lambda implements Function0 {
    /**
     * The sheet captured at construction; each invoke asks it for the view model again.
     */
    public final LayerSelectSheet $sheet;

    public HouseLayerInductionDetailAction(LayerSelectSheet layerSelectSheet) {
        super(0);
        this.$sheet = layerSelectSheet;
    }

    @Override
    public final Object invoke() {
        MapPartsOperationViewModel operationViewModel = LayerSelectSheet.getMapPartsViewModel(this.$sheet);
        // Launching in viewModelScope ties the job to the view model rather than the sheet. The
        // job is cancelled when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(operationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> HouseLayerInductionClickContinuationKt.onHouseLayerInductionClick(operationViewModel, $completion));
        return Unit.INSTANCE;
    }
}
