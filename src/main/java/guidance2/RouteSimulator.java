/*
 * Drives a route simulation on its own HandlerThread and delivers simulated positions to a
 * route-match listener. start creates the thread and schedules message 1 after intervalMillis;
 * each tick either jumps to a pending routePosition or advances the simulation by one interval,
 * turns the match into a positioning result, and posts the listener call onto callbackHandler. The
 * tick reschedules itself until the simulation reports the goal. Setting paused keeps the timer
 * running without moving, stop quits the looper and drops the handler, and callbackHandler must be
 * assigned before the first tick runs.
 */
package guidance2;

import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.navi.navigation.NTNvRouteSimulation2;
import com.sysazo.components.positioning2.location.NTLocationData;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.RouteMatcher;
import com.sysazo.components.routesearch.route.NTRoutePosition;

public final class RouteSimulator implements Handler.Callback {
    @Nullable
    public RouteMatcher.RouteMatchListener listener;
    @NonNull public final NTNvRouteSimulation2 simulation = new NTNvRouteSimulation2();
    public Handler handler;
    public Looper looper;
    public Handler callbackHandler;
    @Nullable
    public NTRoutePosition routePosition;
    /**
     * Both the tick period and the simulated time each step advances, in milliseconds.
     */
    public int intervalMillis = 1000;
    public boolean paused = false;
    /**
     * When true, start does nothing, regular ticks stop advancing, and no listener call is
     * delivered.
     */
    public boolean stopped = false;
    @Nullable
    public NTRouteMatchResult lastMatch = null;

    public RouteSimulator(com.sysazo.components.routesearch.route.RouteResultHolder route) {
        simulation.setRoute(route);
    }

    /**
     * Builds a Location from the match's coordinates, system time and direction (as bearing), adds
     * a speed when a previous match exists, and wraps it as location data in a positioning result.
     */
    public NTPositioningResult setInitialLocation(@NonNull NTRouteMatchResult matchResult) {
        Location location = new Location("simulation");
        location.setLatitude(matchResult.getLocation().getLatitude());
        location.setLongitude(matchResult.getLocation().getLongitude());
        location.setTime(matchResult.getSystemTime());
        location.setBearing(matchResult.getDirection());
        NTRouteMatchResult previous = this.lastMatch;
        // Speed is distance over one interval in seconds; the interval check avoids dividing by
        // zero. Example: a distance of 15 with intervalMillis 500 gives 15 / 0.5 = 30 per second.
        if (previous != null && this.intervalMillis > 0) {
            NTGeoLocation previousLocation = previous.getLocation();
            NTGeoLocation location2 = matchResult.getLocation();
            // Both points must hold a value, otherwise the Location is left without a speed.
            if (previousLocation.existValue() && location2.existValue()) {
                // speed derived from the distance covered during one interval
                location.setSpeed((float) (NTLocationUtil.getDistance(previousLocation, location2) / (this.intervalMillis / 1000.0d)));
            }
        }
        NTLocationData.Builder locationBuilder = new NTLocationData.Builder(matchResult.getSystemTime());
        locationBuilder.location = location;
        NTLocationData locationData = new NTLocationData(locationBuilder);
        NTPositioningResult.Builder resultBuilder = new NTPositioningResult.Builder();
        resultBuilder.locationData = locationData;
        return resultBuilder.build();
    }

    /**
     * Each call that gets past the stopped check creates a new thread and handler.
     */
    public void start() {
        if (this.stopped) {
            return;
        }
        HandlerThread handlerThread = new HandlerThread("RouteSimulation2@" + hashCode());
        handlerThread.start();
        this.looper = handlerThread.getLooper();
        // The handler uses this object as its callback, so ticks run in handleMessage on the
        // simulation thread.
        Handler handler = new Handler(this.looper, this);
        this.handler = handler;
        // The first tick comes one interval after start, not at once.
        handler.sendEmptyMessageDelayed(1, this.intervalMillis);
    }

    /**
     * quitSafely lets messages already due finish but drops later delayed ones; nulling the
     * handler makes handleMessage reject any tick that still arrives and makes isRunning report
     * false.
     */
    public void stop() {
        this.paused = false;
        Looper looper = this.looper;
        if (looper != null) {
            looper.quitSafely();
        }
        this.looper = null;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(1);
            this.handler = null;
        }
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(@NonNull Message message) {
        // Other message codes, or ticks after stop cleared the handler, return false and are not
        // rescheduled.
        if (message.what != 1 || this.simulation == null || this.handler == null) {
            return false;
        }
        if (!this.paused) {
            if (this.routePosition != null) {
                // A jump resets the simulation first; lastMatch is cleared before building the
                // result so no speed is derived across the jump.
                this.simulation.reset();
                NTRouteMatchResult matchResult = this.simulation.setRoutePosition(this.routePosition);
                this.routePosition = null;
                this.lastMatch = null;
                NTPositioningResult positioningResult = setInitialLocation(matchResult);
                this.lastMatch = matchResult;
                this.callbackHandler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // listener and stopped are read on the callback thread at delivery time,
                        // so a stop or listener change in between suppresses the call.
                        if (RouteSimulator.this.listener != null && !RouteSimulator.this.stopped) {
                            RouteSimulator.this.listener.onMatchResult(positioningResult, matchResult);
                        }
                    }
                });
            } else if (!this.stopped) {
                // Moves the simulated position forward by one interval's worth of time.
                NTRouteMatchResult matchResult2 = this.simulation.forwardPosition(this.intervalMillis);
                NTPositioningResult positioningResult2 = setInitialLocation(matchResult2);
                this.lastMatch = matchResult2;
                this.callbackHandler.post(new SimulationUpdateTask(this, positioningResult2, matchResult2));
            }
        }
        // Rescheduling happens even while paused, so a paused simulation keeps polling every
        // interval; once isGoal is true no further tick is queued and the thread stays idle.
        if (!this.simulation.isGoal()) {
            this.handler.sendEmptyMessageDelayed(1, this.intervalMillis);
        }
        return true;
    }

    /**
     * Stays true after the goal is reached, until stop clears the handler.
     */
    public boolean isRunning() {
        return this.handler != null;
    }
}
