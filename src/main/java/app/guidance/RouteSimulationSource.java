/*
 * Drives route simulation through a simulator session object and forwards route match results to
 * the state holder. A fair ReentrantLock inside LockGuard guards the session field: the query,
 * pause and speed methods take it directly, while start and stop run their work through runLocked.
 * start replaces any session with a new one built by RouteStartTask, and stop stops and destroys a
 * running session and clears the field. applySetting turns the stored range into two simulation
 * speeds and expects the lock to be held, which both of its callers do.
 */
package app.guidance;

import app.settings.RangeSetting;
import app.util.log.Logger;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.RouteMatcher;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.libra.core.LibraContext;
import guidance2.RouteSimulator;
import libra.LibraNotInitializedException;

import java.util.concurrent.locks.ReentrantLock;

public final class RouteSimulationSource extends AbstractRouteSimulator implements RouteMatcher.RouteMatchListener {

    public static final String TAG = Logger.buildTag(AbstractRouteSimulator.class);

    public final LockGuard guard = new LockGuard();
    public RouteSimulator session;
    /**
     * Multiplier in the speed conversion; 1000 until RouteStartTask replaces it with the starter
     * timeoutMs.
     */
    public int speedScale;

    public RouteSimulationSource() {
        this.speedScale = 1000;
    }

    @Override
    public final void onRouteStateChanged() {
    }

    @Override
    public final void onMatchResult(NTPositioningResult r, NTRouteMatchResult ntRouteMatchResult) {
        Listener listener = this.listener;
        if (listener != null) {
            // The listener must be a LibraStateHolderB; any other Listener type throws
            // ClassCastException here.
            LibraStateHolderB libraStateHolder = (LibraStateHolderB) listener;
            try {
                LibraContext libraContext = libraStateHolder.libra.requireContext();
                // Results are posted only while the context's route simulation handler reports
                // running; before the context is initialized the exception is caught and the
                // result is dropped.
                if (libraContext.getRouteSimulationHandler().isRunning()) {
                    libraStateHolder.libra.postToService(new app.guidance.action.PositioningResultAction(r, ntRouteMatchResult));
                }
            } catch (LibraNotInitializedException e) {
                // 未初期化の場合は無視
            }
        }
    }

    @Override
    public final void release() {
        // The listener is cleared before stopping, so onMatchResult forwards nothing from this
        // point on.
        this.listener = null;
        stop();
    }

    @Override
    public final boolean isRunning() {
        LockGuard guard = this.guard;
        guard.lock.lock();
        try {
            RouteSimulator session = this.session;
            boolean test = false;
            // A session kept in the field after it stopped running reads as not running.
            if (session != null && session.isRunning()) {
                test = true;
            }
            return test;
        } finally {
            guard.lock.unlock();
        }
    }

    @Override
    public final boolean isPaused() {
        LockGuard guard = this.guard;
        guard.lock.lock();
        try {
            RouteSimulator session = this.session;
            boolean test = false;
            if (session != null && session.isRunning()) {
                // The paused flag counts only while the session runs; a paused flag on a session
                // that is not running reads false.
                if (this.session.paused) {
                    test = true;
                }
            }
            return test;
        } finally {
            guard.lock.unlock();
        }
    }

    @Override
    public final void setPendingSpeed(RangeSetting setting) {
        LockGuard guard = this.guard;
        guard.lock.lock();
        try {
            // applySetting expects the lock, which this call holds for it.
            applySetting(this, setting);
        } finally {
            guard.lock.unlock();
        }
    }

    @Override
    public final boolean pause() {
        LockGuard guard = this.guard;
        guard.lock.lock();
        try {
            RouteSimulator session = this.session;
            boolean res = false;
            if (session == null) {
                return false;
            }
            if (!session.isRunning()) {
                return false;
            }
            // Pausing an already paused session returns false and changes nothing, so true means
            // the state changed.
            if (this.session.paused) {
                return false;
            }
            Logger logger2 = Logger.instance;
            this.session.paused = true;
            res = true;
            return res;
        } finally {
            guard.lock.unlock();
        }
    }

    @Override
    public final boolean resume() {
        LockGuard guard = this.guard;
        guard.lock.lock();
        try {
            RouteSimulator session = this.session;
            boolean res = false;
            if (session == null) {
                return false;
            }
            if (!session.isRunning()) {
                return false;
            }
            // Only a paused running session can be resumed; true means paused was cleared.
            if (!this.session.paused) {
                return false;
            }
            Logger logger2 = Logger.instance;
            this.session.paused = false;
            res = true;
            return res;
        } finally {
            guard.lock.unlock();
        }
    }

    @Override
    public final boolean start(RouteResultHolder currentRouteResult, int fromFloorIndex) {
        // RouteStartTask runs inside runLocked and calls stop itself; the lock is reentrant, so
        // that nested runLocked does not block.
        return this.guard.runLocked(new RouteStartTask(this, currentRouteResult, fromFloorIndex)).booleanValue();
    }

    @Override
    public final boolean stop() {
        return this.guard.runLocked(new Task2<Boolean>() {
            @Override
            public final Boolean invoke() {
                RouteSimulator session = RouteSimulationSource.this.session;
                // A session that is not running is left in the field and false is returned; only a
                // running session is torn down and cleared.
                if (session == null) {
                    return false;
                }
                if (!session.isRunning()) {
                    return false;
                }
                String tag = RouteSimulationSource.TAG;
                Logger logger2 = Logger.instance;
                RouteSimulator session2 = RouteSimulationSource.this.session;
                // The stopped flag makes the stop and destroy happen once for a given session even
                // if this path is reached again.
                if (!session2.stopped) {
                    session2.stopped = true;
                    session2.stop();
                    session2.simulation.destroy();
                }
                RouteSimulationSource.this.session = null;
                return true;
            }
        }).booleanValue();
    }

    /**
     * Expects guard.lock to be held. Does nothing without a session; a running session is stopped,
     * given new speeds and restarted with its paused state kept, while a session that is not
     * running only gets the speeds.
     */
    public static void applySetting(RouteSimulationSource owner, RangeSetting setting) {
        RouteSimulator session;
        RouteSimulator session1 = owner.session;
        if (session1 == null) {
            return;
        }
        boolean running = owner.session.isRunning();
        boolean paused = owner.session.paused;
        if (running) {
            owner.session.stop();
        }
        int minDistance = setting.minDistance;
        int speedScale = owner.speedScale;
        // Integer division: minDistance 60 with speedScale 1000 gives 60000 / 3600 = 16, and
        // maxDistance 100 gives 27.
        int normal = minDistance * speedScale / 3600;
        int motorway = setting.maxDistance * speedScale / 3600;
        RouteSimulator session2 = owner.session;
        // A stopped session keeps its old speeds.
        if (!session2.stopped) {
            session2.simulation.setOrdinarySpeed(normal);
            session2.simulation.setExpressSpeed(motorway);
        }
        if (running) {
            if (paused) {
                session = owner.session;
                // paused is set again before start, so the restarted session keeps the paused
                // state it had.
                session.paused = true;
            }
            session = owner.session;
            session.start();
        }
    }

    public interface Task2<T> {
        T invoke();
    }

    public static final class LockGuard {

        /**
         * Fair mode grants the lock to waiting threads in arrival order.
         */
        public final ReentrantLock lock = new ReentrantLock(true);

        public LockGuard() {
        }

        /**
         * Runs block under the lock and releases the lock even if block throws.
         */
        public final <T> T runLocked(Task2<T> block) {
            lock.lock();
            try {
                return block.invoke();
            } finally {
                lock.unlock();
            }
        }
    }
}
