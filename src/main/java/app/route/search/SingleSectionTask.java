/*
 * Runs one route search for a single section and blocks run() on a one-count latch. The listener
 * stores either the completed GuidanceRoute or the failure event, then counts down. cancel() opens
 * the latch early, so run() may return null. A result is passed on as a reroute through the
 * handler of a RouteSectionItem.
 */
package app.route.search;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.guidance.GuidanceRouteController;
import app.guidance.NaviListenerBase;
import app.guidance.RouteSectionItem;

public abstract class SingleSectionTask extends RouteTask {
    public CancellableLatch latch;
    public RouteTaskResult result;
    public NTRouteSection section;

    public SingleSectionTask(NTRouteSection section) {
        this.section = section;
        // Every section given to this task has guidance requested.
        section.setWithGuidance(true);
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
        this.latch = new CancellableLatch(1);
        NTRouteSection target = this.section;
        RouteTask.RouteTaskListener listener = new RouteTask.RouteTaskListener() {
            @Override
            public void onFailed(GuidanceRoute route, SearchEvent event) {
                // A cancelled task drops the route without setting a result;
                // it still counts down, in case cancel() ran before the latch existed.
                if (SingleSectionTask.this.cancelled) {
                    route.destroy();
                    SingleSectionTask.this.latch.countDown();
                    return;
                }
                // COMPLETED also arrives through onFailed and becomes a route result; any other
                // event becomes an event result.
                if (event == SearchEvent.COMPLETED) {
                    SingleSectionTask.this.result = new RouteTaskResult(route);
                } else {
                    SingleSectionTask.this.result = new RouteTaskResult(event);
                }
                SingleSectionTask.this.latch.countDown();
            }

            @Override
            public void onCancelled() {
                // submit() does nothing once cancel() has set the flag.
                SingleSectionTask.this.submit();
            }
        };
        controller.applySettings();
        GuidanceRoute route = new GuidanceRoute(target, false, false);
        route.guidanceEnabled = controller.isGuiding;
        GuidanceRouteController.SectionSession session = new GuidanceRouteController.SectionSession(route, listener);
        controller.sectionSessions.put(target, session);
        // A refused request goes through start, TERMINATE and finish (which removes the
        // section), as GuidanceRouteController.startSearch does.
        boolean requested = controller.searchService.enqueue(target, 2);
        if (!requested) {
            controller.onStart(target);
            session.status = SearchEvent.TERMINATE;
            controller.onFinish(target);
        }
        try {
            // Returns when the listener counts down or cancel() opens the latch; the swallowed
            // exception leaves the result as last set, null if none.
            this.latch.await();
        } catch (InterruptedException e) {
        }
        return this.result;
    }

    @Override
    public final void handleEvent(SearchEvent event) {
        event.getCode();
    }

    @Override
    public final void handleResult(RouteResult result) {
        GuidanceRoute route = (GuidanceRoute) result;
        // Works only when the task is a RouteSectionItem; any other subclass fails the cast.
        NaviListenerBase.reroute(((RouteSectionItem) this).handler, route);
    }

    @Override
    public final void onFinished() {
    }
}
