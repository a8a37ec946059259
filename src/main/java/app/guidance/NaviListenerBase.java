/*
 * Base for guidance listeners: subclasses implement the abstract callbacks, and the shared code
 * turns a section search request into a rerouting request. registerListener queues a
 * RouteValidityTask on the route search service. When that task reports a route, reroute posts the
 * route to the service as a RouteAction. The task's other outcomes do nothing.
 */
package app.guidance;

import app.audio.QueueItem;
import app.guidance.action.RouteAction;
import app.route.search.GuidanceRoute;
import app.route.search.RouteValidityTask;
import app.util.log.Logger;
import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;
import libra.LibraNotInitializedException;

public abstract class NaviListenerBase {
    public NaviListenerBase() {
    }

    /**
     * If the repository or service throws LibraNotInitializedException, the stack trace is printed
     * and no task is queued, so no route for this payload reaches reroute.
     */
    public void registerListener(com.sysazo.components.routesearch.search.SectionSearchRequest payload) {
        try {
            SettingsRepository.getInstance().getRouteSearchService().add(new RouteValidityTask(payload) {
                @Override
                public final void onUnexpectedEvent() {

                }

                @Override
                public final void onRouteReceived(GuidanceRoute route) {
                    // Runs when the task delivers a found route; the enclosing listener instance
                    // is passed through as self.
                    reroute(NaviListenerBase.this, route);
                }

                @Override
                public final void onSkipped() {

                }

                @Override
                public final void onCompleted() {

                }

                @Override
                public final void onTerminated() {

                }
            });
        } catch (LibraNotInitializedException e) {
            e.printStackTrace();
        }

    }

    /**
     * The route goes to the service inside a RouteAction. If posting fails with
     * LibraNotInitializedException, the error is logged under the AbsLibraNotificationDriver tag
     * and the route is destroyed here instead.
     */
    public static void reroute(NaviListenerBase self, GuidanceRoute payload) {
        try {
            SettingsRepository.getInstance().postToService(new RouteAction(payload));
        } catch (LibraNotInitializedException e) {
            Logger.error("AbsLibraNotificationDriver", "reroute: ", e);
            payload.destroy();
        }
    }

    public abstract void onEvent(QueueItem.DataSource eventType);

    public abstract void onStarted();

    public abstract void onResumed();

    public abstract void onPaused();

    public abstract void onError(MatchState item);

    public abstract void onVoiceGuide(QueueItem item);

    public abstract void onLocationUpdate(GuideSourceHolder holder);

    public abstract void onNodePassed(GuidanceRoute route, int index);

    public abstract void onSectionChanged(GuidanceRoute next, GuidanceRoute item);

    public abstract void onMessage(int code, String message);

    public abstract void onDistanceChanged(int index);

    public abstract void onSpeedChanged(int speed);

    public abstract void onFinished();

    public abstract void onLinkPassed(GuidanceRoute route, int index);

    public abstract void onRouteSearchResult(LocationProvider provider, boolean forced);

    public abstract void onReset();

    public abstract void onArrived();

    public abstract void onStopped();

    public abstract void onGuideImage(QueueItem item);

    public abstract void onRouteChanged(QueueItem item);

    public abstract void onSectionEntered(GuidanceRoute route, int index);

    public abstract void onProgress(int current, int total);

    public abstract void onRouteUpdated(QueueItem item);

    public abstract void onNavigationUpdate(RouteGuidePoint point, GuideSourceHolder source,
            com.sysazo.components.navi.navigation.GuideStatusHolder.GuideStatus status);
}
