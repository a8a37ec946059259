/*
 * Handles one visit marker per call. invoke passes the marker to create, which makes a fresh
 * instance holding it in L$0, and then runs that instance's invokeSuspend at once. invokeSuspend
 * reads the marker's customer summary. It builds a PoiArg from the summary's POI, the view model's
 * current search type and the summary itself, and hands a ShowPoiDetail event to the view model.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import app.map4.MarkerData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that turns each tapped visit (SydaTra) marker into a ShowPoiDetail event for the
 * customer's POI. Markers without a customer summary are skipped.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observePoiDetailMapEvent$3", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class PoiDetailEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the marker given to create; invokeSuspend casts it to MarkerData.SydaTraMarkerData, so
    // any other value fails there with ClassCastException.
    public Object L$0;
    public final MapLayerViewModel this$0;

    public PoiDetailEventCollector(MapLayerViewModel mapLayerViewModel, Continuation<? super PoiDetailEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance per call keeps each marker in its own L$0, so overlapping calls do not
        // overwrite each other's input.
        PoiDetailEventCollector collector = new PoiDetailEventCollector(this.this$0, (Continuation) completion);
        collector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        PoiDetailEventCollector collector = (PoiDetailEventCollector) (Object) create((MarkerData.SydaTraMarkerData) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it has finished by the time invoke returns Unit.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before the marker is read.
        ResultKt.throwOnFailure(obj);
        SydaTraCustomerSummary customerSummary = ((MarkerData.SydaTraMarkerData) this.L$0).customerSummary;
        if (customerSummary == null) {
            // No summary means no POI to show, so this returns without emitting any event.
            return Unit.INSTANCE;
        }
        // The last argument is the bit mask of the parameters left at their defaults; the customer
        // summary (bit 0x40000) is passed.
        PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.PoiDetailInputArgFactory.createPoiArg$default(PoiDetailInputArg.Companion, customerSummary.poi, this.this$0.getInput().getSearchType(), null,
                false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, customerSummary,
                null, 786428);
        this.this$0.emitEvent(new MapLayerViewModel.MapLayerEvent.ShowPoiDetail(poiArg));
        return Unit.INSTANCE;
    }
}
