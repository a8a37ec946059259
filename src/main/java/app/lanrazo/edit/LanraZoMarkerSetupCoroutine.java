/*
 * Coroutine body run for a tapped map marker: it finds the marker's POI in the captured list,
 * reports the click for that index to LanraZoListViewModel, and publishes the index as the new
 * scroll position. create stores the marker argument on a fresh instance, and invoke runs that
 * instance's body at once and returns Unit.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import app.map4.MarkerData;
import kotlin.ResultKt;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListViewModel$setupMarker$2", f = "LanraZoListViewModel.kt", l = {}, m = "invokeSuspend")
public final class LanraZoMarkerSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Poi> $pois;
    // The marker passed to create; invokeSuspend expects a MarkerData.PoiMarkerData here.
    public Object result;
    public final LanraZoListViewModel this$0;

    public LanraZoMarkerSetupCoroutine(List<? extends Poi> list, LanraZoListViewModel lanraZoListViewModel, Continuation<? super LanraZoMarkerSetupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$pois = (List<Poi>) list;
        this.this$0 = lanraZoListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LanraZoMarkerSetupCoroutine lanraZoMarkerSetupCoroutine = new LanraZoMarkerSetupCoroutine(this.$pois, this.this$0, (Continuation) continuation);
        // Each call works on its own instance, so the shared list and view model are reused while
        // the marker differs per call.
        lanraZoMarkerSetupCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) lanraZoMarkerSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LanraZoMarkerSetupCoroutine lanraZoMarkerSetupCoroutine = (LanraZoMarkerSetupCoroutine) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lanraZoMarkerSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any other marker type fails this cast with ClassCastException.
        MarkerData.PoiMarkerData poiMarkerData = (MarkerData.PoiMarkerData) this.result;
        // Matches with equals, and the first match wins: for [a, b, c] and marker poi b the index
        // is 1. A POI missing from the list gives -1, and that -1 is passed on to both calls
        // below.
        int indexOf = CollectionsKt.indexOf(this.$pois, poiMarkerData.poi);
        this.this$0.onPoiClick(indexOf, this.$pois);
        // Runs after onPoiClick, so the click is handled before scrollPosition receives the new
        // index.
        this.this$0.scrollPosition.setValue(new Integer(indexOf));
        return Unit.INSTANCE;
    }
}
