/*
 * Implements RouteApi over a route-search holder. Searches run through the Libra session's
 * RouteSearchManager or on the holder's coroutine context, and results arrive on the holder's
 * shared pendingResults flow. getRouteLocation queues one reroute search from a given origin, and
 * setRouteCallback cancels queued tasks tied to a converter object. updateRoute and
 * updateRouteList run priority or grouped searches and suspend until these finish. pendingResults
 * is exposed either as a flow of lists or flattened into single route states.
 */
package app.navigation3;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.guidance.LibraSessionHolder;
import app.guidance.NavigationController;

import navi.guidance.NavigationRouteSearchSection;
import navi.guidance.NavigationRoutesState;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import navigation3.RouteApi;

import app.route2.RouteIdAndPriority;

import app.route.search.GuidanceRoute;
import app.route.search.RouteSearchManager;
import app.route.search.RouteTask;

import app.routesearch.adapter.GroupedRouteSearch;
import app.routesearch.adapter.OnRouteSearchEventSuspend;
import app.routesearch.adapter.PriorityRouteSearch;
import app.routesearch.adapter.RouteSearchHolder;
import app.routesearch.adapter.RouteSearchListener;


import app.datetime.DateTimeConverter;
import kotlin.Unit;

public final class RouteSectionRepository implements RouteApi {
    /**
     * Provides the Libra service, the pendingResults flow and the coroutine context used by the
     * suspending searches.
     */
    public final RouteSearchHolder sectionHost;

    public RouteSectionRepository(RouteSearchHolder host) {
        this.sectionHost = host;
    }

    @Override
    public Flow<NavigationRoutesState> getRouteFlow() {
        // Each call builds a new flattened stream over the same shared pending results.
        MutableSharedFlow pendingResults = this.sectionHost.pendingResults;
        OnRouteSearchEventSuspend transform = new OnRouteSearchEventSuspend(null);
        // flatMapConcat collects the flow built for each emitted list to completion before it
        // takes the next list, so the states keep the order of the lists.
        return FlowKt.flatMapConcat(pendingResults, transform);
    }

    @Override
    public void setRouteCallback(DateTimeConverter predicate) {
        LibraSessionHolder session = this.sectionHost.searchService.getLibraService();
        RouteSearchManager manager = session.getRouteSearchService();
        if (!manager.isShutdown()) {
            // The whole scan runs while holding the task list's monitor.
            synchronized (manager.tasks) {
                Iterator<RouteTask> it = manager.tasks.iterator();
                while (it.hasNext()) {
                    RouteTask next = it.next();
                    if (!next.registered) {
                        if (next.payload == predicate) {
                            next.cancel();
                        }
                    }
                }
            }
        }
    }

    @Override
    public SharedFlow<List<NavigationRoutesState>> getRouteListFlow() {
        return this.sectionHost.pendingResults;
    }

    /**
     * Takes the navigation handler's current route section, or else builds a reroute section;
     * returns null when neither gives a section.
     */
    @Override
    public RouteTask getRouteLocation(NTGeoLocation from) {
        RouteSearchHolder host = this.sectionHost;
        LibraSessionHolder session = host.searchService.getLibraService();
        NTRouteSection section = session.requireContext().getNavigationHandler().getRouteSection();
        if (section == null) {
            NavigationController navigationController = session.requireContext().getNavigationHandler();
            LibraContext libraContext = session.requireContext();
            GuidanceRoute guidanceRoute = null;
            // The primary request is used as the route to reroute from only while navigating, and
            // a secondary request counts as none; otherwise createRerouteSection gets null
            // together with the search identifier.
            if (libraContext.getNavigationHandler().navigating) {
                GuidanceRoute currentRoute = libraContext.getPrimaryRequest();
                guidanceRoute = currentRoute == null ? null : currentRoute.secondary ? null : currentRoute;
            }
            section = navigationController.createRerouteSection(guidanceRoute, session.requireContext().getRouteSearchIdentifier());
        }
        if (section != null) {
            // The section is set to start at from, wrapped in a listener that reports to the
            // holder, and added with false; the added task is the result.
            section.setOriginSpot(from);
            RouteSearchListener adapter = new RouteSearchListener(section, host);
            LibraSessionHolder searchSession = host.searchService.getLibraService();
            return searchSession.getRouteSearchService().add(adapter, false);
        }
        return null;
    }

    @Override
    public Object updateRoute(NavigationRouteSearchSection currentContext, List<RouteIdAndPriority> updates, DateTimeConverter predicate, Boolean enabled, Continuation<? super Unit> continuation) {
        RouteSearchHolder host = this.sectionHost;
        // The priority search runs inside withContext on the holder's routeSearchAdapter context.
        Object result = BuildersKt.withContext(host.routeSearchAdapter, (scope, cont) -> new PriorityRouteSearch(host, currentContext, updates, predicate, enabled).run(cont), continuation);
        // The suspension marker is passed back so that the caller's coroutine resumes later; any
        // finished result is replaced by Unit, so the search's own return value is dropped.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public Object updateRouteList(List<? extends Pair<String, ? extends List<NavigationRouteSearchSection>>> list, DateTimeConverter dateTimeConverter, Continuation<? super Unit> continuation) {
        // Same pattern as updateRoute, but each pair of a key and its section list is searched as
        // a group by GroupedRouteSearch, which also receives the coroutine scope.
        Object result = BuildersKt.withContext(this.sectionHost.routeSearchAdapter, (scope, cont) -> new GroupedRouteSearch((List) list, this.sectionHost, dateTimeConverter).run(scope, cont), continuation);
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }
}
