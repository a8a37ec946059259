/*
 * Runnable that carries one simulated positioning result and its match result to the simulator's
 * listener on whichever thread runs it; RouteSimulator posts it to its callback handler on each
 * regular tick.
 */
package guidance2;

import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.RouteMatcher;

public final class SimulationUpdateTask implements Runnable {

    public final NTPositioningResult result;

    public final NTRouteMatchResult matchResult;

    public final RouteSimulator simulator;

    public SimulationUpdateTask(RouteSimulator simulator, NTPositioningResult result, NTRouteMatchResult matchResult) {
        this.simulator = simulator;
        this.result = result;
        this.matchResult = matchResult;
    }

    @Override
    public final void run() {
        // The listener and stopped flag are read when the task runs, not when it was created, so a
        // listener removed or a simulator stopped in between gets no call.
        RouteMatcher.RouteMatchListener listener = simulator.listener;
        if (listener != null && !simulator.stopped) {
            listener.onMatchResult(result, matchResult);
        }
    }
}
