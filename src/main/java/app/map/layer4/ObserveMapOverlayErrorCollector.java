/*
 * Coroutine body that, for each overlay layer type passed to invoke, marks the view model as
 * having an overlay error and emits a ShowErrorDialog whose message names the layer. create copies
 * the incoming value into layerType on a new instance, and invokeSuspend reads it back, so each
 * value is handled by its own instance. MapLayerEventHandler turns the emitted event into the
 * dialog.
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

@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observeMapEvent$4", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMapOverlayErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create before invokeSuspend runs, and holds the MapOverlayLayerType being reported.
    public Object layerType;

    public final MapLayerViewModel viewModel;

    public ObserveMapOverlayErrorCollector(MapLayerViewModel mapLayerViewModel, Continuation<? super ObserveMapOverlayErrorCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObserveMapOverlayErrorCollector observeMapOverlayErrorCollector = new ObserveMapOverlayErrorCollector(this.viewModel, (Continuation) continuation);
        // Storing the value here is what makes it visible to invokeSuspend, because invoke always
        // goes through create.
        observeMapOverlayErrorCollector.layerType = value;
        return (Continuation<Unit>) (Continuation) observeMapOverlayErrorCollector;
    }

    @Override
    public final Object invoke(Object mapOverlayLayerType, Object continuation) {
        return ((ObserveMapOverlayErrorCollector) (Object) create(mapOverlayLayerType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MapOverlayLayerType mapOverlayLayerType = (MapOverlayLayerType) this.layerType;
        // Set before emitEvent is called, so the flag is already true when the event is sent.
        this.viewModel.hasOverlayError = true;
        UiText.Companion companion = UiText.Companion;
        // Inserts the layer's status label resource into the map_overlay_layer_alert_error string.
        UiText message = companion.format(R.string.map_overlay_layer_alert_error, new UiText.Resource(MapOverlayLayerResources.getOverlayStatusLabel(mapOverlayLayerType)));
        this.viewModel.emitEvent(new MapLayerViewModel.MapLayerEvent.ShowErrorDialog(message));
        return Unit.INSTANCE;
    }
}
