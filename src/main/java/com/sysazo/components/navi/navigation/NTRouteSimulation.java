/*
 * Runs a native route simulator that moves a position along a searched route and reports each step
 * to a PositioningDataListener, as though it came from a location source. The constructor creates
 * the native object. startSimulation loads the route and the start position of an outdoor floor,
 * then starts SimulationThread, which advances the position, reports it and sleeps mInterval ms
 * each round. A position placed in mPosition under mPositionLock replaces the next forward step.
 * stopSimulationThread or release ends the thread, and release also frees the native object, after
 * which startSimulation returns false.
 */
package com.sysazo.components.navi.navigation;

import android.util.Log;

import app.location3.ParcelableLocation;

import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.PositioningDataListener;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultHolder;

import java.util.Calendar;

public class NTRouteSimulation {

    /**
     * Handle to the native simulator returned by create; 0 means there is none, and every other
     * native method takes it as its first argument.
     */
    public long mNativeObj = 0;
    public PositioningDataListener mPosListener = null;
    /**
     * The thread reads this before each round, so clearing it ends the loop at its next check; the
     * thread also clears it when it finishes, so a new startSimulation can run.
     */
    public volatile boolean mRunning = false;
    /**
     * Sleep between rounds in milliseconds; it does not change the 1000 passed to forwardPos each
     * round.
     */
    public int mInterval = 1000;
    public SimulationThread mSimThread = null;
    /**
     * While set, rounds skip the step and report nothing; stopSimulationThread resets it so the
     * next run starts unpaused.
     */
    public volatile boolean mPauseFlag = false;

    /**
     * Position requested from outside; the thread takes it and sets it back to null under
     * mPositionLock at the start of a round, so each request is applied once.
     */
    public NTRoutePosition mPosition;
    public final Object mPositionLock = new Object();

    static {
        System.loadLibrary("sqlite3");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("GuidanceEngine");
        System.loadLibrary("NvSearcher");
        System.loadLibrary("NvGuidanceEngine");
        System.loadLibrary("Positioning");
        System.loadLibrary("Positioning2");
        System.loadLibrary("RouteSimulation");
    }

    public NTRouteSimulation() {
        mNativeObj = create();
    }

    public final void release() {
        // The thread is stopped before destroy because its finally block calls releaseRoute on the
        // same handle.
        stopSimulationThread();
        mPosListener = null;

        destroy(mNativeObj);
        mNativeObj = 0;
    }

    public final boolean startSimulation(RouteResultHolder resultHolder, int floorNo) {
        // A listener must be set before starting, and a second start while a run is active is
        // refused.
        if (mNativeObj == 0 || mPosListener == null || mRunning) {
            return false;
        }

        if (resultHolder.routeResult == null || resultHolder.guidanceResult == null) {
            return false;
        }

        // floorNo must index an existing outdoor floor: with 3 floors only 0 to 2 pass, and an
        // indoor floor among them is still refused.
        if (0 > floorNo || resultHolder.routeResult.getFloorCount() <= floorNo || resultHolder.routeResult.getFloorInfo(floorNo).getFloorData().isIndoor()) {
            return false;
        }

        setRoute(mNativeObj, resultHolder.routeResult.getRouteResultPointer(), resultHolder.guidanceResult.getHandle());
        NTRoutePosition startPos = resultHolder.routeResult.getFloorInfo(floorNo).getStartRoutePosition();
        // The long indexes of the floor's start position are narrowed to int for the native call.
        setRoutePos(mNativeObj, (int) startPos.getSubRouteIndex(), (int) startPos.getLinkIndex(), (int) startPos.getCoordIndex());
        // Drops any position requested during an earlier run, so the new thread starts at
        // startPos.
        mPosition = null;

        // Set before start so the thread's first check does not exit at once.
        mRunning = true;
        mSimThread = new SimulationThread();
        mSimThread.start();
        return true;
    }

    public final void stopSimulationThread() {
        mPauseFlag = false;

        if (!mRunning) {
            return;
        }

        mRunning = false;
        // The interrupt ends a pending sleep. join waits until the thread has ended, and an
        // interrupt of the caller is ignored.
        mSimThread.interrupt();
        while (mSimThread.isAlive()) {
            try {
                mSimThread.join();
            } catch (InterruptedException e) {
            }
        }
        // Cleared only once the thread has ended, by which point it has run releaseRoute and reset
        // mRunning.
        mSimThread = null;

        Log.d("NTRouteSimulation", "stop");
    }

    /**
     * Reads the outer fields directly; startSimulation creates one instance per run.
     */
    public final class SimulationThread extends Thread {

        @Override
        public final void run() {
            try {
                while (true) {
                    // When the native simulator reports the goal, the thread ends by itself and
                    // the finally block clears mRunning.
                    if (!mRunning || isGoal(mNativeObj)) {
                        break;
                    }

                    if (mPauseFlag) {
                        continue;
                    }

                    // A new data object each round, so the listener receives a separate object
                    // every time.
                    NTPositioningData concreteData = new NTPositioningData();
                    // The write lock is held across the native step and the listener call, and the
                    // finally releases it even if either throws.
                    NTNvRs6RouteMatchFacade.lockWrite();
                    try {
                        // take over a position requested from outside, if any
                        NTRoutePosition pos;
                        synchronized (mPositionLock) {
                            pos = mPosition;
                            mPosition = null;
                        }
                        if (pos != null) {
                            // A requested position restarts route matching and jumps there, so
                            // this round reports that position instead of advancing.
                            resetRouteMatch(mNativeObj);
                            setRoutePos(mNativeObj, (int) pos.getSubRouteIndex(), (int) pos.getLinkIndex(), (int) pos.getCoordIndex());
                        } else {
                            forwardPos(mNativeObj, 1000);
                        }

                        getPosResult(mNativeObj, concreteData);

                        // When no listener is set, the native step still happens but nothing is
                        // reported.
                        if (mPosListener != null) {
                            // The native result is wrapped as a location with provider
                            // "simulation" and the current time in ms, and attached as the
                            // original GPS data before the listener is called.
                            ParcelableLocation location = new ParcelableLocation(concreteData.createLocation());
                            location.provider = "simulation";
                            location.elapsedTime = Calendar.getInstance().getTimeInMillis();
                            concreteData.setOrgGpsData(location);
                            mPosListener.onPositioningDataUpdated(concreteData);
                        }
                    } finally {
                        NTNvRs6RouteMatchFacade.unlockWrite();
                    }
                    // Sleeping outside the lock lets others take the write lock between rounds; an
                    // interrupt here leaves through the catch.
                    sleep(mInterval);
                }
            } catch (InterruptedException e) {
            } finally {
                // Runs on every exit path, whether goal, stop or exception, so the route set by
                // setRoute is released and a new start is allowed.
                releaseRoute(mNativeObj);
                mRunning = false;
            }
        }
    }

    // native methods
    private native long create();

    private native void destroy(long obj);
    private native void setRoute(long obj, long routeResult, long guidanceResult);
    private native void releaseRoute(long obj);
    private native void setRoutePos(long obj, int subRouteIndex, int linkIndex, int coordIndex);
    private native void setOrdinarySpeed(long obj, double minKmSpeed, double maxKmSpeed, double alpha, double beta, double gamma);
    private native void setExpressSpeed(long obj, double minKmSpeed, double maxKmSpeed, double alpha, double beta, double gamma);
    private native boolean forwardPos(long obj, int intervalMs);
    private native boolean resetPos(long obj);
    private native boolean isGoal(long obj);
    private native void getPosResult(long obj, NTPositioningData posData);
    private native void resetRouteMatch(long obj);

    /**
     * Sets both the minimum and maximum to value, so 80 gives 80.0 for each; the last three
     * arguments are fixed at 0, 2 and 2.5.
     */
    public final void applyExpressSpeed(int value) {
        double speed = value;
        setExpressSpeed(mNativeObj, speed, speed, 0, 2, 2.5);
    }

    /**
     * Same as applyExpressSpeed, but for ordinary speed.
     */
    public final void applyOrdinarySpeed(int value) {
        double speed = value;
        setOrdinarySpeed(mNativeObj, speed, speed, 0, 2, 2.5);
    }
}
