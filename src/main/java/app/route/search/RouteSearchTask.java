/*
 * Base for tasks that run one route search for a route section on the worker thread and hand the
 * outcome to subclasses. run starts the search on the guidance controller and blocks on a
 * one-count latch until the search callback stores a result. Later, on the main thread, the
 * dispatcher calls handleResult or handleEvent, which forward to the abstract hooks.
 */
package app.route.search;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.guidance.GuidanceRouteController;

/**
 * ルート検索
 */
public abstract class RouteSearchTask extends RouteTask {

    public final NTRouteSection routeSection;

    /**
     * Created anew by each run; null before the first run, so cancel() may find no latch to
     * notify.
     */
    public CancellableLatch latch;

    public RouteTaskResult result;

    public RouteSearchTask(@NonNull NTRouteSection routeSection) {
        this.routeSection = routeSection;
        // This constructor always turns guidance on.
        this.routeSection.setWithGuidance(true);
    }


    public RouteSearchTask(@NonNull NTRouteSection routeSection, boolean withGuidance) {
        this.routeSection = routeSection;
        this.routeSection.setWithGuidance(withGuidance);
    }


    @CallSuper
    @Override
    public void cancel() {
        // Set first so the search callback and the dispatcher see the cancellation even when no
        // latch exists yet.
        cancelled = true;
        CancellableLatch latch = this.latch;
        if (latch != null) {
            latch.cancelAll();
        }
    }

    @WorkerThread
    @Override
    public RouteTaskResult run(@NonNull LibraContext context, GuidanceRouteController controller) {
        // One count, released by the single search callback.
        latch = new CancellableLatch(1);

        controller.startSearch(routeSection, new RouteTaskListener() {

            @Override
            public void onFailed(GuidanceRoute route, SearchEvent event) {
                // When cancelled, the route is destroyed here instead of being stored; the latch
                // is still counted down, in case cancel() ran before the latch existed.
                if (cancelled) {
                    route.destroy();
                    latch.countDown();
                } else {
                    // Only COMPLETED yields a route result; any other event becomes an error
                    // result carrying the event.
                    if (event == SearchEvent.COMPLETED) {
                        result = new RouteTaskResult(route);
                    } else {
                        result = new RouteTaskResult(event);
                    }

                    latch.countDown();
                }
            }

            @Override
            public void onCancelled() {
                submit();
            }
        });

        try {
            // Blocks the worker until the callback counts down; an interrupt ends the wait early
            // and leaves result as it stands, possibly null, which the worker treats as no result.
            latch.await();
        } catch (InterruptedException ignored) {
        }

        return result;
    }

    @Override
    public void handleEvent(SearchEvent event) {
        // Only the numeric code of the event reaches subclasses.
        processError(routeSection, event.getCode());
    }

    @Override
    public void handleResult(RouteResult result) {
        // Any RouteResult that is not a GuidanceRoute throws ClassCastException here.
        processResult((GuidanceRoute) result);
    }

    @Override
    public void onFinished() {
        finishSection(routeSection);
    }

    public abstract void processResult(GuidanceRoute result);

    public abstract void processError(@NonNull NTRouteSection section, int code);

    public abstract void finishSection(@NonNull NTRouteSection section);
}
