/*
 * Coroutine body that focuses one POI from a list: given an index, it reports the click to
 * LanraZoListViewModel and scrolls the map to that POI's location. create copies the captured view
 * model and list into a fresh instance holding the index, and invoke runs that instance's body
 * straight away.
 */
package app.lanrazo.edit;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import app.map2.MapController;
import kotlin.ResultKt;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListViewModel$setupMarker$3", f = "LanraZoListViewModel.kt", l = {}, m = "invokeSuspend")
public final class LanraZoMarkerFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Poi> $pois;
    // Index into $pois, set by create from its first argument, which has to be a Number.
    public int I$0;
    public final LanraZoListViewModel this$0;

    public LanraZoMarkerFocusCoroutine(LanraZoListViewModel lanraZoListViewModel, List<? extends Poi> list, Continuation<? super LanraZoMarkerFocusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = lanraZoListViewModel;
        this.$pois = (List<Poi>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LanraZoMarkerFocusCoroutine lanraZoMarkerFocusCoroutine = new LanraZoMarkerFocusCoroutine(this.this$0, this.$pois, (Continuation) continuation);
        // A non-Number argument fails here with ClassCastException.
        lanraZoMarkerFocusCoroutine.I$0 = ((Number) obj).intValue();
        return (Continuation<Unit>) (Continuation) lanraZoMarkerFocusCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend is called directly and its result is dropped, so the body finishes, or
        // throws, before invoke returns Unit.
        LanraZoMarkerFocusCoroutine lanraZoMarkerFocusCoroutine = (LanraZoMarkerFocusCoroutine) (Object) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lanraZoMarkerFocusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int index = this.I$0;
        // onPoiClick runs before the location is read, so it has already happened when the lookup
        // or the null check below throws.
        this.this$0.onPoiClick(index, this.$pois);
        MapController mapController = this.this$0.mapUseCase.getMapController();
        // List.get throws for an index outside the list, for example 3 on a three-element list.
        NTGeoLocation location = this.$pois.get(index).getLocation();
        if (location != null) {
            mapController.scrollToLocation(location, true);
            return Unit.INSTANCE;
        }
        // A POI without a location ends the call with IllegalArgumentException instead of
        // scrolling.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
