/*
 * Runs route simulation on an NTRouteSimulation that calls back into this object with each
 * simulated position. Each position is forwarded to the state holder while the context's
 * simulation handler is running, after which any pending range setting is applied. Speed changes
 * made during an active run are parked in PendingSetting and applied on the next position update
 * or on resume, while start applies the stored range directly after promoting a pending starter
 * setting. After release drops the simulation, start, stop, pause, resume and both queries return
 * false.
 */
package app.guidance;

import app.settings.RangeSetting;
import app.settings.TimeoutSetting;
import app.util.log.Logger;
import com.sysazo.components.navi.navigation.NTRouteSimulation;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.PositioningDataListener;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.libra.core.LibraContext;
import libra.LibraNotInitializedException;
import viewmodel.init.MultiAdapter;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class RouteSimulator extends AbstractRouteSimulator implements PositioningDataListener {

    public final PendingSetting pendingSetting = new PendingSetting();
    /**
     * Multiplier in the speed conversion; start replaces it with the starter timeoutMs.
     */
    public int speedScale = 1000;
    public NTRouteSimulation routeSimulation;
    public boolean paused;

    static {
        Logger.buildTag(AbstractRouteSimulator.class);
    }

    public RouteSimulator() {
        this.routeSimulation = new NTRouteSimulation();
        // Registers this object to receive the simulation's position updates.
        this.routeSimulation.mPosListener = this;
    }

    @Override
    public final void onPositioningDataUpdated(NTPositioningData positioningData) {
        Listener listener = this.listener;
        if (listener != null) {
            // The listener must be a LibraStateHolderB or the cast throws ClassCastException.
            LibraStateHolderB libraStateHolder = (LibraStateHolderB) listener;
            try {
                LibraContext libraContext = libraStateHolder.libra.requireContext();
                if (libraContext.getRouteSimulationHandler().isRunning()) {
                    // Positions are posted only while the handler reports running; before
                    // initialization the exception is caught and the position is dropped.
                    libraStateHolder.libra.postToService(new MultiAdapter(positioningData, 13));
                }
            } catch (LibraNotInitializedException e) {
                // 未初期化の場合は無視
            }
        }
        PendingSetting pending = this.pendingSetting;
        // Runs on every update, even without a listener; takePending empties the slot, so each
        // parked setting is applied once and an empty slot changes nothing.
        applySpeed(pending.takePending());
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void release() {
        this.listener = null;
        NTRouteSimulation simulation = this.routeSimulation;
        if (simulation != null) {
            simulation.release();
        }
        this.routeSimulation = null;
    }

    @Override
    public final boolean isRunning() {
        NTRouteSimulation simulation = this.routeSimulation;
        return simulation != null && simulation.mRunning;
    }

    @Override
    public final boolean isPaused() {
        NTRouteSimulation simulation = this.routeSimulation;
        return simulation != null && simulation.mRunning && this.paused;
    }

    @Override
    public final void setPendingSpeed(RangeSetting setting) {
        // A setting that arrives while no run is active is dropped, since start applies the stored
        // range itself.
        if (this.routeSimulation.mRunning) {
            PendingSetting pendingSetting = this.pendingSetting;
            pendingSetting.lock.lock();
            try {
                // A newer setting replaces one not yet taken, so only the latest is applied.
                pendingSetting.setting = setting;
            } finally {
                pendingSetting.lock.unlock();
            }
        }
    }

    @Override
    public final boolean pause() {
        NTRouteSimulation simulation = this.routeSimulation;
        if (simulation == null) {
            return false;
        }
        if (!simulation.mRunning) {
            return false;
        }
        if (this.paused) {
            return false;
        }
        Logger logger2 = Logger.instance;
        this.paused = true;
        // Both the local flag and the simulation's pause flag are set; isPaused reads the local
        // one.
        this.routeSimulation.mPauseFlag = true;
        return true;
    }

    @Override
    public final boolean resume() {
        NTRouteSimulation simulation = this.routeSimulation;
        if (simulation == null) {
            return false;
        }
        if (!simulation.mRunning) {
            return false;
        }
        if (!this.paused) {
            return false;
        }
        Logger logger2 = Logger.instance;
        PendingSetting pendingSetting = this.pendingSetting;
        // Any setting parked while paused is applied before the simulation continues.
        RangeSetting setting = pendingSetting.takePending();
        applySpeed(setting);
        this.paused = false;
        this.routeSimulation.mPauseFlag = false;
        return true;
    }

    @Override
    public final boolean start(RouteResultHolder currentRouteResult, int fromFloorIndex) {
        if (this.routeSimulation == null) {
            return false;
        }
        Objects.toString(currentRouteResult);
        Logger logger2 = Logger.instance;
        // stop does nothing if no run is active; otherwise the old run is ended before the new one
        // begins.
        stop();
        TimeoutSetting pendingStarter = this.pendingStarter;
        if (pendingStarter != null) {
            this.currentStarter = pendingStarter;
            this.pendingStarter = null;
        }
        TimeoutSetting starterSetting = this.currentStarter;
        // The starter timeoutMs serves as both the speed multiplier and the simulation interval;
        // for example 500 gives an interval of 500 and turns a minDistance of 60 into 60 * 500 /
        // 3600 = 8.
        this.speedScale = starterSetting.timeoutMs;
        this.routeSimulation.mInterval = starterSetting.timeoutMs;
        RangeSetting setting = (RangeSetting) getDynamicSetting();
        applySpeed(setting);
        // Returns what startSimulation reports, so false means the simulation did not start.
        return this.routeSimulation.startSimulation(currentRouteResult, fromFloorIndex);
    }

    @Override
    public final boolean stop() {
        NTRouteSimulation simulation = this.routeSimulation;
        if (simulation == null) {
            return false;
        }
        if (!simulation.mRunning) {
            return false;
        }
        Logger logger2 = Logger.instance;
        // Clearing paused lets pause work on the next run; otherwise that run would still read as
        // paused and pause would return false.
        this.paused = false;
        this.routeSimulation.stopSimulationThread();
        return true;
    }

    /**
     * Returns without change when the simulation is gone or no setting is given; otherwise
     * converts with integer division, so maxDistance 100 at scale 1000 gives 27.
     */
    public final void applySpeed(RangeSetting setting) {
        NTRouteSimulation simulation = this.routeSimulation;
        if (simulation == null) {
            return;
        }
        if (setting == null) {
            return;
        }
        int minDistance = setting.minDistance;
        int speedScale = this.speedScale;
        int normal = minDistance * speedScale / 3600;
        int motorway = setting.maxDistance * speedScale / 3600;
        simulation.applyOrdinarySpeed(normal);
        this.routeSimulation.applyExpressSpeed(motorway);
    }

    /**
     * Single slot for a range setting waiting to be applied, guarded by its own fair lock and
     * shared by setPendingSpeed and takePending.
     */
    public static final class PendingSetting {

        public final ReentrantLock lock = new ReentrantLock(true);
        public RangeSetting setting;

        public PendingSetting() {
        }

        /**
         * Returns the parked setting and empties the slot: the return value is fixed before
         * finally clears the field, so setting A then taking gives A, and a second take gives
         * null.
         */
        public final RangeSetting takePending() {
            lock.lock();
            try {
                return setting;
            } finally {
                setting = null;
                lock.unlock();
            }
        }
    }
}
