/*
 * Searches the request's section again and passes the found route to the navigation handler's
 * compareRoute. run() blocks on a one-count latch until the listener stores a result. A changed
 * route comes back as a ValidatedRoute with its RouteDiff. Unchanged, invalid or failed checks
 * destroy the new route and come back as events. cancel() opens the latch early, so run() may
 * return null.
 */
package app.route.search;

import com.sysazo.components.routesearch.route.NTRouteCompareResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionSearchRequest;
import com.sysazo.libra.core.LibraContext;

import app.guidance.GuidanceRouteController;
import app.util.log.Logger;

public abstract class RouteValidityTask extends RouteTask {
    public static final String TAG2 = Logger.buildTag(RouteValidityTask.class);
    public RouteTaskResult result;
    public CancellableLatch latch;
    public SectionSearchRequest request;

    public RouteValidityTask(SectionSearchRequest request) {
        this.request = request;
    }

    public abstract void onUnexpectedEvent();

    public abstract void onRouteReceived(GuidanceRoute route);

    public abstract void onSkipped();

    public abstract void onCompleted();

    public abstract void onTerminated();

    @Override
    public final void handleResult(RouteResult result) {
        // Any other RouteResult type fails this cast.
        ValidatedRoute vr = (ValidatedRoute) result;
        onRouteReceived(vr.route);
    }

    @Override
    public final void onFinished() {
        onTerminated();
    }

    @Override
    public final void cancel() {
        super.cancel();
        CancellableLatch latch = this.latch;
        if (latch != null) {
            latch.cancelAll();
        }
    }

    @Override
    public final RouteTaskResult run(LibraContext context, GuidanceRouteController controller) {
        // A fresh latch per run; the listener counts it down once it has stored a result.
        this.latch = new CancellableLatch(1);
        SectionSearchRequest request = this.request;
        RouteTask.RouteTaskListener listener = new RouteTask.RouteTaskListener() {
            @Override
            public void onCompleted(GuidanceRoute route) {
                // A cancelled task drops the route; it still counts down, in case cancel() ran
                // before the latch existed.
                if (RouteValidityTask.this.cancelled) {
                    route.destroy();
                    RouteValidityTask.this.latch.countDown();
                    return;
                }
                try {
                    // A null comparison is thrown so it shares the error path below.
                    NTRouteCompareResult compareResult = context.getNavigationHandler().compareRoute(route.getCurrentEntry());
                    if (compareResult == null) {
                        throw new IllegalStateException("route compare result is null.");
                    }
                    NTRouteCompareResult.RouteValidity routeValidity = compareResult.getRouteValidity();
                    // Only CHANGED keeps the new route alive inside the result; every other
                    // outcome destroys it first.
                    if (routeValidity == NTRouteCompareResult.RouteValidity.CHANGED) {
                        RouteDiff diff = RouteDiff.fromCompareResult(route, compareResult);
                        RouteValidityTask.this.result = new RouteTaskResult(new ValidatedRoute(route, diff));
                    } else {
                        route.destroy();
                        if (routeValidity == NTRouteCompareResult.RouteValidity.UNCHANGED) {
                            RouteValidityTask.this.result = new RouteTaskResult(SearchEvent.UNCHANGED_ROUTE);
                        } else {
                            RouteValidityTask.this.result = new RouteTaskResult(SearchEvent.INVALID_ROUTE_CHECK);
                        }
                    }
                } catch (IllegalStateException e) {
                    // Any IllegalStateException, including the null comparison, destroys the route
                    // and reports SEARCH_ERROR.
                    String str = RouteValidityTask.TAG2;
                    Logger logger2 = Logger.instance;
                    route.destroy();
                    RouteValidityTask.this.result = new RouteTaskResult(SearchEvent.SEARCH_ERROR);
                } finally {
                    RouteValidityTask.this.latch.countDown();
                }
            }

            @Override
            public void onStatus(SearchEvent event) {
                // Ends the check without a route; NONE is reported as UNCHANGED_ROUTE.
                RouteValidityTask.this.result = new RouteTaskResult(event == SearchEvent.NONE ? SearchEvent.UNCHANGED_ROUTE : event);
                RouteValidityTask.this.latch.countDown();
            }

            @Override
            public void onCancelled() {
                // submit() does nothing once cancel() has set the flag.
                RouteValidityTask.this.submit();
            }
        };
        controller.applySettings();
        NTRouteSection section = request.section;
        GuidanceRoute route = new GuidanceRoute(section, true, false);
        route.guidanceEnabled = controller.isGuiding;
        GuidanceRouteController.SectionSession session = new GuidanceRouteController.SectionSession(route, listener);
        // Stored before enqueue(), so the session exists by the time the search starts.
        controller.sectionSessions.put(section, session);
        controller.searchService.enqueue(request, 1);
        try {
            // Interruption and cancellation both end the wait here; the exception is swallowed and
            // run() returns the result stored so far, null if none.
            this.latch.await();
        } catch (InterruptedException e) {
        }
        return this.result;
    }

    @Override
    public final void handleEvent(SearchEvent event) {
        // dispatches on the event's declaration position
        int ordinal = event.ordinal();
        // Ordinal 7 calls onCompleted and ordinal 8 onSkipped, so reordering SearchEvent constants
        // changes this mapping.
        if (ordinal == 7) {
            onCompleted();
        } else if (ordinal == 8) {
            onSkipped();
        } else {
            event.getCode();
            onUnexpectedEvent();
        }
    }

    /**
     * Pairs a changed route with its diff; prefetch and destroy pass straight through to the
     * route.
     */
    public static final class ValidatedRoute implements RouteResult {
        public final GuidanceRoute route;
        public final RouteDiff diff;

        public ValidatedRoute(GuidanceRoute route, RouteDiff diff) {
            this.route = route;
            this.diff = diff;
        }

        @Override
        public void prefetch() {
            this.route.prefetch();
        }

        @Override
        public void destroy() {
            this.route.destroy();
        }
    }
}
