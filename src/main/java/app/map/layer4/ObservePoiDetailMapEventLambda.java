/*
 * Turns each long-pressed map location into a request to show POI detail. create stores the
 * received location in L$0 on a fresh instance, and invoke runs that instance's invokeSuspend.
 * invokeSuspend builds a location argument from the location and the view model's current search
 * type, then emits it as a ShowPoiDetail event on the owning MapLayerViewModel. Every instance
 * made through create shares the same view model reference, so each event reaches the same view
 * model.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.maplayer.MapLongPressedLocation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/** Opens the POI detail screen for the location of each received map event */
@DebugMetadata(c = "com.sysazo.local.sysazo.map.layer.MapLayerViewModel$observePoiDetailMapEvent$2", f = "MapLayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePoiDetailMapEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the location passed to create; invokeSuspend reads it back, so create must run before
    // invokeSuspend.
    public Object L$0;
    public final MapLayerViewModel this$0;

    public ObservePoiDetailMapEventLambda(MapLayerViewModel mapLayerViewModel, Continuation<? super ObservePoiDetailMapEventLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mapLayerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObservePoiDetailMapEventLambda observePoiDetailMapEventLambda = new ObservePoiDetailMapEventLambda(this.this$0, (Continuation) continuation);
        observePoiDetailMapEventLambda.L$0 = obj;
        return (Continuation<Unit>) (Continuation) observePoiDetailMapEventLambda;
    }

    @Override
    public final Object invoke(Object mapLongPressedLocation, Object continuation) {
        // A new instance is built for each call, so each location sits in its own L$0 and a later
        // event cannot overwrite an earlier one.
        ObservePoiDetailMapEventLambda lambda = (ObservePoiDetailMapEventLambda) (Object) create((MapLongPressedLocation) mapLongPressedLocation, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; otherwise the value is not used, since
        // this step needs no earlier result.
        ResultKt.throwOnFailure(obj);
        MapLongPressedLocation mapLongPressedLocation = (MapLongPressedLocation) this.L$0;
        MapLayerViewModel mapLayerViewModel = this.this$0;
        // Only the location and the search type are given real values; the search type is read
        // from the view model's input at the moment the event is handled. The other arguments are
        // null or false.
        PoiDetailInputArg.LocationArg locationArg = PoiDetailInputArg.Companion.createLocationArg$default(PoiDetailInputArg.Companion, null, mapLongPressedLocation.location, this.this$0.getInput().getSearchType(), null, null, null, false, null, 1016);
        // The argument goes out as an event through the view model, not as a return value; the
        // lambda itself only returns Unit.
        mapLayerViewModel.emitEvent(new MapLayerViewModel.MapLayerEvent.ShowPoiDetail(locationArg));
        return Unit.INSTANCE;
    }
}
