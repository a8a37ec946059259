/*
 * Base for route-search jobs run through a RouteSearchManager. Subclasses run() a search and
 * report through handleEvent, handleResult and onFinished. Tasks sort by rank, higher rank first,
 * then by ascending priority.
 */
package app.route.search;

import app.guidance.GuidanceRouteController;
import app.util.log.Logger;
import com.sysazo.libra.core.LibraContext;

public abstract class RouteTask implements Comparable {
    public static final String TAG = Logger.buildTag(RouteTask.class);
    public boolean cancelled;
    public RouteSearchManager manager;
    public Object payload;
    public Integer priority;
    public boolean registered;

    public abstract void handleEvent(SearchEvent searchEvent);

    public abstract void handleResult(RouteResult routeResult);

    public abstract void onFinished();

    public abstract RouteTaskResult run(LibraContext libraContext, GuidanceRouteController guidanceRouteController);

    public void cancel() {
        this.cancelled = true;
    }

    public int getRank() {
        return 2;
    }

    @Override
    public final int compareTo(Object that) {
        RouteTask other = (RouteTask) that;
        int thisRank = getRank();
        int thatRank = other.getRank();
        // For example, equal ranks with priorities 5 and 3 give a positive result, so the
        // priority-3 task sorts first. priority must be non-null before comparing.
        return thisRank == thatRank ? this.priority.intValue() - other.priority.intValue() : thatRank - thisRank;
    }

    public final void removeFromManager() {
        RouteSearchManager m = this.manager;
        if (m != null) {
            synchronized (m.tasks) {
                m.tasks.remove(this);
            }
        }
    }

    /**
     * Passes the task to the dispatcher's executor wrapped in a CancelOrFinishTask, unless it is
     * cancelled or has no manager.
     */
    public final void submit() {
        RouteSearchManager m;
        if (!this.cancelled && (m = this.manager) != null) {
            m.dispatcher.executor.execute(m.dispatcher.new CancelOrFinishTask(this));
        }
    }

    /**
     * No-op listener; tasks override only the callbacks they need.
     */
    public static class RouteTaskListener implements GuidanceRouteController.SessionListener {
        @Override
        public void onStatus(SearchEvent event) {
        }

        @Override
        public void onFailed(GuidanceRoute route, SearchEvent event) {
        }

        @Override
        public void onCompleted(GuidanceRoute route) {
        }

        @Override
        public void onCancelled() {
        }
    }
}
