/*
 * A sequential route task over a list of sections that carries what a multi-section search needs:
 * a name, the date-time converter, a list of route summaries, the shared holder and the
 * continuation that receives the final NavigationRoutesState. It adds no behaviour of its own. The
 * section list goes to SequentialRouteTask, and the other values are stored in public fields for
 * code that reads them.
 */
package app.routesearch.adapter;

import com.sysazo.components.routesearch.search.NTRouteSection;

import kotlin.coroutines.Continuation;

import app.datetime.DateTimeConverter;

import navi.guidance.NavigationRouteSummary;
import navi.guidance.NavigationRoutesState;

import java.util.List;

import app.route.search.SequentialRouteTask;

public final class RouteSearchRequest extends SequentialRouteTask {

    public final String searchName;
    public final DateTimeConverter searchParams;
    public final List<NavigationRouteSummary> options;
    public final RouteSearchHolder holder;
    public final Continuation<NavigationRoutesState> continuation;

    public RouteSearchRequest(List<? extends NTRouteSection> sections, String name, DateTimeConverter searchParams, List<NavigationRouteSummary> options, RouteSearchHolder holder, Continuation<? super NavigationRoutesState> continuation) {
        // The raw cast lets the wildcard list of sections be passed to the base constructor.
        super((List) sections);
        this.searchName = name;
        this.searchParams = searchParams;
        this.options = options;
        this.holder = holder;
        // Stored as Continuation<NavigationRoutesState>, although the caller may pass a continuation of any
        // supertype.
        this.continuation = (Continuation<NavigationRoutesState>) continuation;
    }

}
