/*
 * Turns each PoiAndMapTag collected during map setup into a ShowPoiDetail event. create stores the
 * value in L$0 on a new instance, and invoke runs it. invokeSuspend builds the detail input from
 * the POI and its map tag and emits the event through the view model without suspending.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import poi.PoiAndMapTag;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initMapAndMapLayer$4", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitMapRouteLocationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public InitMapRouteLocationCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super InitMapRouteLocationCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitMapRouteLocationCollector initMapRouteLocationCollector = new InitMapRouteLocationCollector(this.this$0, continuation);
        // Each collected value gets its own instance, so L$0 is not overwritten by a later value
        // while invokeSuspend reads it.
        initMapRouteLocationCollector.L$0 = obj;
        return initMapRouteLocationCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((InitMapRouteLocationCollector) create((PoiAndMapTag) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PoiAndMapTag poiAndMapTag = (PoiAndMapTag) this.L$0;
        // Here the map tag is supplied and the last two inputs are null, the reverse of the floor
        // collector, which passes a region and no map tag.
        this.this$0.emitEvent(new NavigationRouteViewModel.NavigationEvent.ShowPoiDetail(this.this$0.createPoiDetailInput(poiAndMapTag.poi, poiAndMapTag.mapTag, null, null)));
        return Unit.INSTANCE;
    }
}
