/*
 * Runs as a coroutine body for each GuidanceEvent.RouteResult.RouteSuccess it receives; when the
 * event's reason is 1005, it marks the repository's current route as arrived in its section list.
 * create builds a fresh instance with the same repository and stores the event in item; invoke
 * then runs invokeSuspend on that instance, which reads item back. The shared NavigationRoutes
 * section list is changed under a lock on that object. The body never suspends and returns Unit
 * unless it throws.
 */
package navigation3;

import com.sysazo.components.routesearch.search.NTRouteSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navi.guidance.GuidanceEvent;
import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;

@DebugMetadata(c = "com.sysazo.local.sysazo.ntnavigation.refactor.NavigationRepository$observeOnStopNavigation$1", f = "NavigationRepository.kt", l = {}, m = "invokeSuspend")
public final class ObserveStopNavigationCoroutine extends SuspendLambda implements Function2<GuidanceEvent.RouteResult.RouteSuccess, Continuation<? super Unit>, Object> {

    // create sets this to the incoming RouteSuccess; invokeSuspend casts it back, so it must be
    // set before invokeSuspend runs.
    public Object item;
    public final NavigationRepository repository;


    public ObserveStopNavigationCoroutine(NavigationRepository navigationRepository, Continuation<? super ObserveStopNavigationCoroutine> continuation) {
        // Arity 2 counts the event plus the continuation, matching Function2.
        super(2, (Continuation) continuation);
        this.repository = navigationRepository;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveStopNavigationCoroutine coroutine = new ObserveStopNavigationCoroutine(this.repository, (Continuation) continuation);
        coroutine.item = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(GuidanceEvent.RouteResult.RouteSuccess routeSuccess, Continuation<? super Unit> continuation) {
        // Each call runs on a new instance from create, so concurrent events do not share the item
        // field.
        return ((ObserveStopNavigationCoroutine) (Object) create(routeSuccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        GuidanceEvent.RouteResult.RouteSuccess routeSuccess = (GuidanceEvent.RouteResult.RouteSuccess) this.item;
        NavigationRoutes navigationRoutes = this.repository.route;
        // Events with any other reason go straight to the return, leaving the routes untouched.
        if (routeSuccess.reason == 1005) {
            // Both missing-state cases throw IllegalArgumentException; the second message adds the
            // section count and selectionState to show which state was wrong.
            if (navigationRoutes == null) {
                throw new IllegalArgumentException("release the reference of the navigation route result set. check your state.".toString());
            }
            NavigationRoute currentRoute = navigationRoutes.currentRoute;
            if (currentRoute == null) {
                throw new IllegalArgumentException(("release the reference of the current route. size = " + navigationRoutes.sections.size() + ", check = " + navigationRoutes.selectionState).toString());
            }
            // Replace the current route with a copy marked as arrived.
            synchronized (navigationRoutes) {
                // indexOf uses the route's equals, so if an equal route appears twice, only the
                // first is replaced; a result of -1 leaves the list unchanged, and this code never
                // reassigns currentRoute itself.
                int indexOf = navigationRoutes.sections.indexOf(currentRoute);
                if (indexOf != -1) {
                    navigationRoutes.sections.set(indexOf, NavigationRoute.copy(currentRoute, true, null, null, 111));
                }
            }
            List<NavigationRoute> sections = navigationRoutes.sections;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (NavigationRoute navigationRoute2 : sections) {
                NTRouteSection ntRouteSection4 = navigationRoute2.routeSection;
                boolean z2 = navigationRoute2.arrived;
                arrayList.add("\t" + ntRouteSection4 + " arrived? → " + z2 + '\n');
            }
        }
        return Unit.INSTANCE;
    }

}
