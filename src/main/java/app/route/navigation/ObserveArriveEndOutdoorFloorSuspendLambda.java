/*
 * Runs once for each NTRouteFloorInfo that the view model observes on arrival at the end outdoor
 * floor. It focuses the route map on that floor's indoor detail at the floor's start location,
 * then emits a Reset navigation event. invoke builds a fresh instance for each value through
 * create, so each run reads only its own routeFloor.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


import app.map2.RouteMapController;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeOnArriveEndOutdoorFloor$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveArriveEndOutdoorFloorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the emitted value. It is typed Object and cast to NTRouteFloorInfo in
    // invokeSuspend.
    public Object routeFloor;
    public final NavigationRouteViewModel viewModel;

    public ObserveArriveEndOutdoorFloorSuspendLambda(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ObserveArriveEndOutdoorFloorSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationRouteViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        ObserveArriveEndOutdoorFloorSuspendLambda observeArriveEndOutdoorFloorSuspendLambda = new ObserveArriveEndOutdoorFloorSuspendLambda(this.viewModel, (Continuation) continuation);
        observeArriveEndOutdoorFloorSuspendLambda.routeFloor = obj;
        return (Continuation) observeArriveEndOutdoorFloorSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Every call creates a new instance that holds the value, then runs it at once with Unit
        // as the resume result.
        return ((ObserveArriveEndOutdoorFloorSuspendLambda) (Object) create((NTRouteFloorInfo) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume result carries a failure. When started from invoke it is Unit and
        // passes.
        ResultKt.throwOnFailure(obj);
        NTRouteFloorInfo floorInfo = (NTRouteFloorInfo) this.routeFloor;
        RouteMapController mapRouteUseCase = this.viewModel.mapRouteUseCase;
        NTGeoLocation startLocation = floorInfo.getStartLocation();
        // A null start location throws here, before the map is touched or Reset is emitted.
        Intrinsics.checkNotNullExpressionValue(startLocation, "routeFloor.startLocation");
        mapRouteUseCase.focusIndoorDetail(floorInfo, startLocation);
        // Emitted only after focusIndoorDetail returns, so the map change always comes before the
        // event.
        this.viewModel.emitEvent(NavigationRouteViewModel.NavigationEvent.Reset.INSTANCE);
        return Unit.INSTANCE;
    }
}
