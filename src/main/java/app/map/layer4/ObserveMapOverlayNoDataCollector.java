/*
 * Coroutine body that, for each overlay layer type that has no data, emits a ShowNoDataDialog
 * whose message names that layer. invoke passes the value to create, which stores it in layerType
 * on a fresh instance; invokeSuspend then reads it from there. MapLayerEventHandler shows the
 * dialog with only an OK button.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.combine.MapOverlayLayerResources;
import app.text.UiText;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observeMapEvent$2", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMapOverlayNoDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Filled by create with the MapOverlayLayerType, and read once in invokeSuspend.
    public Object layerType;

    public final MapLayerViewModel viewModel;

    public ObserveMapOverlayNoDataCollector(MapLayerViewModel mapLayerViewModel, Continuation<? super ObserveMapOverlayNoDataCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveMapOverlayNoDataCollector observeMapOverlayNoDataCollector = new ObserveMapOverlayNoDataCollector(this.viewModel, (Continuation) continuation);
        // Without this assignment invokeSuspend would read null and fail when the label is looked
        // up.
        observeMapOverlayNoDataCollector.layerType = value;
        return (Continuation<Unit>) (Continuation) observeMapOverlayNoDataCollector;
    }

    @Override
    public final Object invoke(Object mapOverlayLayerType, Object continuation) {
        return ((ObserveMapOverlayNoDataCollector) (Object) create(mapOverlayLayerType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MapOverlayLayerType mapOverlayLayerType = (MapOverlayLayerType) this.layerType;
        UiText.Companion companion = UiText.Companion;
        // The layer's status label is inserted into the map_overlay_layer_alert_no_data string.
        UiText message = companion.format(R.string.map_overlay_layer_alert_no_data, new UiText.Resource(MapOverlayLayerResources.getOverlayStatusLabel(mapOverlayLayerType)));
        // Unlike the error collector, this path leaves hasOverlayError unchanged.
        this.viewModel.emitEvent(new MapLayerViewModel.MapLayerEvent.ShowNoDataDialog(message));
        return Unit.INSTANCE;
    }
}
