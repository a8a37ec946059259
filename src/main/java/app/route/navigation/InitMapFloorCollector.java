/*
 * Collects PoiAndLocationList values during map setup and turns each one into a request to open
 * the POI detail screen. create copies the incoming value into L$0 on a fresh instance, and invoke
 * runs that instance. invokeSuspend reads L$0 back, builds the detail input from the POI and its
 * region, and emits ShowPoiDetail through the view model. It never suspends, so each value is
 * handled in one step.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import poi.PoiAndLocationList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initMapAndMapLayer$5", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitMapFloorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public InitMapFloorCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super InitMapFloorCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitMapFloorCollector initMapFloorCollector = new InitMapFloorCollector(this.this$0, continuation);
        // L$0 is how the collected value reaches invokeSuspend; a new instance per value keeps
        // each value on its own object.
        initMapFloorCollector.L$0 = obj;
        return initMapFloorCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((InitMapFloorCollector) create((PoiAndLocationList) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PoiAndLocationList poiAndLocationList = (PoiAndLocationList) this.L$0;
        // Unlike the map-tag collector, this passes the region and leaves the map tag and the
        // third input null.
        this.this$0.emitEvent(new NavigationRouteViewModel.NavigationEvent.ShowPoiDetail(this.this$0.createPoiDetailInput(poiAndLocationList.poi, null, null, poiAndLocationList.region)));
        return Unit.INSTANCE;
    }
}
