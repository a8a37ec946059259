/*
 * Coroutine body that turns each PoiAndMapTag into a PoiDetailInputArg.PoiArg and emits a
 * ShowPoiDetail event. MapLayerEventHandler handles that event by navigating to the detail screen
 * through PoiDetailNavigation. The incoming value reaches invokeSuspend through create, which
 * stores it in the value field of a new instance.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import poi.PoiAndMapTag;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observePoiDetailMapEvent$1", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePoiDetailMapEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the PoiAndMapTag passed to invoke, and is set by create.
    public Object value;

    public final MapLayerViewModel viewModel;

    public ObservePoiDetailMapEventCollector(MapLayerViewModel mapLayerViewModel, Continuation<? super ObservePoiDetailMapEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ObservePoiDetailMapEventCollector observePoiDetailMapEventCollector = new ObservePoiDetailMapEventCollector(this.viewModel, (Continuation) continuation);
        observePoiDetailMapEventCollector.value = value;
        return (Continuation<Unit>) (Continuation) observePoiDetailMapEventCollector;
    }

    @Override
    public final Object invoke(Object poiAndMapTag, Object continuation) {
        return ((ObservePoiDetailMapEventCollector) (Object) create(poiAndMapTag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PoiAndMapTag poiAndMapTag = (PoiAndMapTag) this.value;
        // Only the POI, the search type from the view model's input and the map tag are supplied.
        // The other arguments take their defaults, according to the trailing mask.
        PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.PoiDetailInputArgFactory.createPoiArg$default(PoiDetailInputArg.Companion, poiAndMapTag.poi, this.viewModel.getInput().getSearchType(), null, false, false, null, null, null, null, false, null, null, null, null, null, false, poiAndMapTag.mapTag, null, null, null, 983036);
        // The event carries the built PoiArg, which is later read by PoiDetailNavigation.
        this.viewModel.emitEvent(new MapLayerViewModel.MapLayerEvent.ShowPoiDetail(poiArg));
        return Unit.INSTANCE;
    }
}
