/*
 * When navigation resumes, reacts to each collected NTRouteFloorInfo by selecting that floor in
 * the current route state and focusing the map on it. create stores the floor in L$0.
 * invokeSuspend looks the floor up in the active route's indoor floor list before moving the map.
 * The route state lives in the view model's navigationRouteUseCase, so the selection made here is
 * visible to any other code reading that state.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import routeinfo.IndoorInfo;
import routeinfo.NavigationRouteInfo;
import usecase.NavigationRouteUseCase;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeResumeNavigation$2", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResumeNavigationFloorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public ResumeNavigationFloorCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ResumeNavigationFloorCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResumeNavigationFloorCollector resumeNavigationFloorCollector = new ResumeNavigationFloorCollector(this.this$0, continuation);
        resumeNavigationFloorCollector.L$0 = obj;
        return resumeNavigationFloorCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeNavigationFloorCollector) create((NTRouteFloorInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NTRouteFloorInfo nTRouteFloorInfo = (NTRouteFloorInfo) this.L$0;
        NavigationRouteUseCase navigationRouteUseCase = this.this$0.navigationRouteUseCase;
        // With no active route, or a route without indoor info, the selection step is skipped, but
        // the map is still focused below.
        NavigationRouteInfo route = navigationRouteUseCase.routeState.route;
        if (route != null) {
            IndoorInfo indoorInfo = route.indoorInfo;
            if (indoorInfo != null) {
                // indexOf relies on equals, so the collected floor must equal an entry of the
                // route's list; for floors [B1, 1F, 2F] and 1F, index 1 is selected.
                int floorIndex = indoorInfo.floors.indexOf(nTRouteFloorInfo);
                // only floors that belong to the current route can be selected
                if (floorIndex != -1) {
                    navigationRouteUseCase.routeState.floorSelection.select(floorIndex);
                }
            }
        }
        // This runs in every case, including when the floor was not found, and centres the indoor
        // detail on the floor's start location.
        this.this$0.mapRouteUseCase.focusIndoorDetail(nTRouteFloorInfo, nTRouteFloorInfo.getStartLocation());
        return Unit.INSTANCE;
    }
}
