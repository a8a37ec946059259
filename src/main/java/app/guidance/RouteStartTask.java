/*
 * Starts a new simulation session for RouteSimulationSource.start, which runs it while holding the
 * source's lock. It stops any current session, builds a session for the route, and wires the
 * source as its listener with callbacks on the main-thread handler. It then sets the start
 * position, promotes a pending starter setting, applies the interval and the range speeds, and
 * starts the session.
 */
package app.guidance;

import app.settings.RangeSetting;
import app.settings.TimeoutSetting;
import app.sync.MainThreadProvider;
import app.util.log.Logger;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import guidance2.RouteSimulator;

import java.util.Objects;

public final class RouteStartTask implements RouteSimulationSource.Task2<Boolean> {

    public final RouteSimulationSource owner;
    public final RouteResultHolder route;
    public final int startIndex;
    public final NTRoutePosition startPosition;

    public RouteStartTask(RouteSimulationSource owner, RouteResultHolder route, int startIndex) {
        this.owner = owner;
        this.route = route;
        this.startIndex = startIndex;
        // This constructor leaves it null, so invoke takes the start position from the route's
        // floor info.
        this.startPosition = null;
    }

    @Override
    public final Boolean invoke() {
        String tag = RouteSimulationSource.TAG;
        Objects.toString(route);
        Objects.toString(startPosition);
        Logger logger2 = Logger.instance;
        RouteSimulationSource owner = this.owner;
        // Calls back into stop under the same reentrant lock that runLocked already holds.
        owner.stop();

        RouteResultHolder route = this.route;
        RouteSimulationSource owner2 = this.owner;
        RouteSimulator session = new RouteSimulator(route);
        // The listener and handler are attached only to a session not yet stopped.
        if (!session.stopped) {
            session.listener = owner2;
            session.callbackHandler = MainThreadProvider.getHandler();
        }
        owner2.session = session;
        NTRoutePosition startPosition = this.startPosition;
        if (startPosition == null) {
            RouteSimulator session2 = owner2.session;
            session2.routePosition = route.routeResult.getFloorInfo(this.startIndex).getStartRoutePosition();
            session2.paused = false;
        } else {
            RouteSimulator session2 = owner2.session;
            session2.routePosition = startPosition;
            session2.paused = false;
        }
        TimeoutSetting pendingStarter = owner2.pendingStarter;
        // A pending starter replaces the current one and is consumed, so it is used for this run
        // and later ones until another arrives.
        if (pendingStarter != null) {
            owner2.currentStarter = pendingStarter;
            owner2.pendingStarter = null;
        }
        TimeoutSetting starterSetting = owner2.currentStarter;
        owner2.speedScale = starterSetting.timeoutMs;
        RouteSimulator session2 = owner2.session;
        int timeoutMs = starterSetting.timeoutMs;
        // Values under 100 leave the session's own interval; for example 50 changes speedScale to
        // 50 but not the interval.
        if (timeoutMs >= 100) {
            session2.intervalMillis = timeoutMs;
        }
        // The session is not running yet, so applySetting only sets the speeds and does not stop
        // or restart it.
        RouteSimulationSource.applySetting(owner2, (RangeSetting) owner2.getDynamicSetting());
        owner2.session.start();
        // Returns TRUE whenever no exception is thrown.
        return Boolean.TRUE;
    }
}
