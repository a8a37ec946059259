package app.navigation3;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import kotlin.coroutines.Continuation;

import flows.EventStream;
import kotlinx.coroutines.flow.Flow;
import flows.MutableEventStream;
import flows.StreamConfig;
import flows.TransformedStream;
import flows.WrappedStream;

import app.guidance.LibraSessionHolder;
import app.guidance.NavigationController;

import navi.guidance.NavigationRouteSearchSection;
import navi.guidance.NavigationRoutesState;

import java.util.Iterator;
import java.util.List;

import lang.KeyValue;

import markers.CoroutineState;

import navigation3.RouteApi;

import app.route2.RouteIdAndPriority;

import app.route.search.GuidanceRoute;
import app.route.search.RouteSearchManager;
import app.route.search.RouteTask;

import app.routesearch.adapter.GroupedRouteSearch;
import app.routesearch.adapter.OnRouteSearchEventSuspend;
import app.routesearch.adapter.PriorityRouteSearch;
import app.routesearch.adapter.RouteSearchHolder;
import searchadapters.SearchListenerAdapter;


import timeconv.DateTimeConverter;
import shared.CoroutineLauncher;
import kotlin.Unit;

/**
 * Implements RouteApi on the route search holder. Searches run through its Libra route search
 * service and its coroutine adapter.
 */
public final class RouteSectionRepository implements RouteApi {
    public final RouteSearchHolder sectionHost;

    public RouteSectionRepository(RouteSearchHolder host) {
        this.sectionHost = host;
    }

    @Override
    public Flow<NavigationRoutesState> getRoutesState() {
        // Each call builds a new transformed and wrapped stream over the same shared pending
        // results.
        MutableEventStream pendingResults = this.sectionHost.pendingResults;
        OnRouteSearchEventSuspend transform = new OnRouteSearchEventSuspend(null);
        int streamConfig = StreamConfig.value;
        TransformedStream transformed = new TransformedStream(pendingResults, transform);
        return new WrappedStream(transformed);
    }

    @Override
    public void getFloorIndex(DateTimeConverter predicate) {
        LibraSessionHolder session = this.sectionHost.serviceHolder.getLibraService();
        RouteSearchManager manager = session.getRouteSearchService();
        // A closed manager is left untouched and nothing is cancelled.
        if (!manager.isClosed()) {
            // The tasks lock is held for the whole scan, so the list cannot change while it is
            // iterated.
            synchronized (manager.tasks) {
                Iterator<RouteTask> it = manager.tasks.iterator();
                while (it.hasNext()) {
                    RouteTask next = it.next();
                    // Registered tasks are never cancelled here.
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
    public EventStream<List<NavigationRoutesState>> getPendingResults() {
        return this.sectionHost.pendingResults;
    }

    @Override
    public RouteTask getSnapshot(NTGeoLocation from) {
        RouteSearchHolder host = this.sectionHost;
        LibraSessionHolder session = host.serviceHolder.getLibraService();
        NTRouteSection section = session.getContext().getNavigationController().getCurrentSection();
        // Without a current section, a reroute section is built. The guided route is passed only
        // while guiding and only when it is not secondary; otherwise null is passed.
        if (section == null) {
            NavigationController navigationController = session.getContext().getNavigationController();
            LibraContext libraContext = session.getContext();
            GuidanceRoute guidanceRoute = null;
            if (libraContext.getNavigationController().guiding) {
                GuidanceRoute currentRoute = libraContext.getGuidanceRoute();
                guidanceRoute = currentRoute == null ? null : currentRoute.secondary ? null : currentRoute;
            }
            section = navigationController.createRerouteSection(guidanceRoute, session.getContext().getRouteCondition());
        }
        // If no section can be obtained, no search starts and null is returned.
        if (section != null) {
            // The origin is replaced by the given location before the search starts.
            section.setOriginSpot(from);
            SearchListenerAdapter adapter = new SearchListenerAdapter(section, host);
            LibraSessionHolder searchSession = host.serviceHolder.getLibraService();
            return searchSession.getRouteSearchService().startSearch(adapter, false);
        }
        return null;
    }

    @Override
    public Object searchRoutes(NavigationRouteSearchSection currentContext, List<RouteIdAndPriority> updates, DateTimeConverter predicate, Boolean enabled, Continuation<? super Unit> continuation) {
        RouteSearchHolder host = this.sectionHost;
        Object result = CoroutineLauncher.runWithContext(host.routeSearchAdapter, new GroupedRouteSearch(host, currentContext, updates, predicate, enabled, null), continuation);
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // The suspend marker is returned as is, and any other result collapses to Unit, so the
        // search's own result value is discarded.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public Object setRouteComponent(List<? extends KeyValue<String, ? extends List<NavigationRouteSearchSection>>> list, DateTimeConverter dateTimeConverter, Continuation<? super Unit> continuation) {
        Object result = CoroutineLauncher.runWithContext(this.sectionHost.routeSearchAdapter, new PriorityRouteSearch(list, this.sectionHost, dateTimeConverter, null), continuation);
        // Same suspend handling as searchRoutes: the marker is passed through, anything else
        // becomes Unit.
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }
}
