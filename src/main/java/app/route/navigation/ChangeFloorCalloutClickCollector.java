/*
 * Handles one clicked indoor route marker as a coroutine step. invoke builds a fresh instance
 * through create, which stores the marker, and then runs invokeSuspend at once. When the marker
 * carries a destination location list, destination floor info and a destination location, the view
 * model's map route use case is told to focus that floor and then to switch its floor marker. If
 * any of the three is missing, the click changes nothing.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.map4.MarkerData;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeRouteMarkerClick$5", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeFloorCalloutClickCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the clicked marker between create and invokeSuspend. An instance made only through the
    // constructor leaves it null.
    public Object L$0;
    public final /* synthetic */ NavigationRouteViewModel this$0;

    public ChangeFloorCalloutClickCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ChangeFloorCalloutClickCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each click gets its own instance, so runs do not share a stored marker.
        ChangeFloorCalloutClickCollector routeMarkerClickCollector2 = new ChangeFloorCalloutClickCollector(this.this$0, (Continuation) continuation);
        routeMarkerClickCollector2.L$0 = value;
        return (Continuation<Unit>) (Continuation) routeMarkerClickCollector2;
    }

    // Casts the incoming value to an indoor route marker, so any other marker type fails here with
    // ClassCastException. invokeSuspend's own result is dropped and Unit is returned.
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((ChangeFloorCalloutClickCollector) (Object) create((MarkerData.IndoorRouteMarkerData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MarkerData.IndoorRouteMarkerData floorChangeMarkerData = (MarkerData.IndoorRouteMarkerData) this.L$0;
        List<NTGeoLocation> destinationLocationList = floorChangeMarkerData.getDestinationFloorLocationList();
        NTRouteFloorInfo destinationRouteFloorInfo = floorChangeMarkerData.getDestinationRouteFloorInfo();
        NTGeoLocation destinationLocation = floorChangeMarkerData.getDestinationLocation();
        // All three values are needed. Focusing uses the list and the floor info, and switching
        // the marker uses the floor info and the location. The focus call runs before the marker
        // switch.
        if (destinationLocationList != null && destinationRouteFloorInfo != null && destinationLocation != null) {
            this.this$0.mapRouteUseCase.focusFloor(destinationLocationList, destinationRouteFloorInfo);
            this.this$0.mapRouteUseCase.switchFloorMarker(destinationRouteFloorInfo, destinationLocation);
        }
        return Unit.INSTANCE;
    }
}
