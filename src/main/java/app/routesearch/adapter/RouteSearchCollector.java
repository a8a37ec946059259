/*
 * A route search task that hands its outcome to a suspended caller as a list of route states, one
 * per requested route id and priority. processResult builds every state from the same guidance
 * route and wraps it as cancelled or completed according to the inherited cancelled flag. It then
 * resumes the continuation with the whole list; processError resumes it with an empty list
 * instead. A continuation may be resumed only once, so each task should reach only one of these
 * two methods.
 */
package app.routesearch.adapter;

import com.sysazo.components.routesearch.search.NTRouteSection;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import app.datetime.DateTimeConverter;

import navi.guidance.NavigationRouteSummary;
import navi.guidance.NavigationRoutes;
import navi.guidance.NavigationRoutesState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.route2.RouteIdAndPriority;

import app.route.search.GuidanceRoute;
import app.route.search.RouteSearchTask;

public final class RouteSearchCollector extends RouteSearchTask {

    /**
     * One state is produced per entry, in this order; an empty list resumes the caller with an
     * empty result.
     */
    public final List<RouteIdAndPriority> requests;
    public final Continuation<List<? extends NavigationRoutesState>> continuation;
    public final DateTimeConverter searchParams;
    public final NavigationRouteSummary options;
    public final Boolean useFlag;

    public RouteSearchCollector(NTRouteSection section, boolean stopped, List<RouteIdAndPriority> requests, Continuation<? super List<? extends NavigationRoutesState>> continuation, DateTimeConverter searchParams, NavigationRouteSummary options, Boolean useFlag) {
        super(section, stopped);
        this.requests = requests;
        this.continuation = (Continuation<List<? extends NavigationRoutesState>>) (Continuation) continuation;
        this.searchParams = searchParams;
        this.options = options;
        this.useFlag = useFlag;
    }

    @Override
    public final void processResult(GuidanceRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        Iterable requests = this.requests;
        DateTimeConverter searchParams = this.searchParams;
        NavigationRouteSummary options = this.options;
        Boolean flag = this.useFlag;
        // collectionSizeOrDefault presizes the list to the request count, or to 10 when requests
        // is not a Collection.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (RouteIdAndPriority t : (Iterable<RouteIdAndPriority>) requests) {
            // The cancelled flag only chooses the wrapper; both branches build NavigationRoutes
            // from the route, this entry's priority and routeId, and the shared searchParams,
            // options and useFlag.
            arrayList.add(cancelled ?
                    new NavigationRoutesState.CancelledRoutesState(NavigationRoutes.Companion.createFromPriorityRoute(route, t.priority, t.routeId, searchParams, options, flag)) :
                    new NavigationRoutesState.CompletedRoutesState(NavigationRoutes.Companion.createFromPriorityRoute(route, t.priority, t.routeId, searchParams, options, flag)));
        }
        // The list is passed as a plain value rather than a failure, so the caller receives it as
        // a successful result.
        continuation.resumeWith(arrayList);
    }

    /**
     * Failure resumes the continuation with an empty list; start does nothing beyond the d0_2.S
     * call.
     */
    @Override
    public final void processError(NTRouteSection section, int errorCode) {
        Intrinsics.checkNotNullParameter(section, "section");
        // The errorCode is not passed on, so the caller sees the same empty list it would get for
        // an empty requests list.
        continuation.resumeWith(new ArrayList<NavigationRoutesState>());
    }

    @Override
    public final void finishSection(NTRouteSection section) {
        // Nothing is reported when a section finishes; the caller is resumed only from
        // processResult or processError.
        Intrinsics.checkNotNullParameter(section, "section");
    }

}
