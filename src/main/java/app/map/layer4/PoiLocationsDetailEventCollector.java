/*
 * Runs as a coroutine body for each PoiAndLocationList that the map layer view model's POI detail
 * map event flow delivers. It turns the item's POI into a detail argument and emits a
 * ShowPoiDetail event. create stores the delivered item in L$0 on a fresh copy bound to the same
 * view model. invoke runs that copy's invokeSuspend at once. invokeSuspend reads the item back,
 * builds the argument from its poi and the view model's current search type, and emits the event.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import poi.PoiAndLocationList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observePoiDetailMapEvent$4", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PoiLocationsDetailEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the item handed to create. invokeSuspend casts it back to PoiAndLocationList.
    public Object L$0;
    public final MapLayerViewModel this$0;

    public PoiLocationsDetailEventCollector(MapLayerViewModel mapLayerViewModel, Continuation<? super PoiLocationsDetailEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        PoiLocationsDetailEventCollector collector = new PoiLocationsDetailEventCollector(this.this$0, (Continuation) completion);
        collector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Anything other than a PoiAndLocationList makes this cast throw ClassCastException before
        // the body runs.
        PoiLocationsDetailEventCollector collector = (PoiLocationsDetailEventCollector) (Object) create((PoiAndLocationList) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, so no event is emitted for it.
        ResultKt.throwOnFailure(obj);
        PoiAndLocationList poiAndLoc = (PoiAndLocationList) this.L$0;
        // The last argument is the bit mask of the parameters left at their defaults.
        PoiDetailInputArg.PoiArg poiDetailInputArgFactory = PoiDetailInputArg.PoiDetailInputArgFactory.createPoiArg$default(PoiDetailInputArg.Companion, poiAndLoc.poi, this.this$0.getInput().getSearchType(), null,
                false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, null,
                null, 1048572);
        // The search type was read from getInput when this item arrived, so each emission reflects
        // the input at that moment rather than at launch.
        MapLayerViewModel mapLayerViewModel = this.this$0;
        // Emits one ShowPoiDetail event for each delivered item. Two identical items emit two
        // events.
        mapLayerViewModel.emitEvent(new MapLayerViewModel.MapLayerEvent.ShowPoiDetail(poiDetailInputArgFactory));
        return Unit.INSTANCE;
    }
}
