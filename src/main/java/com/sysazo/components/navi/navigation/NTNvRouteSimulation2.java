/*
 * Java front end to a native route-simulation engine. The static initializer loads eight native
 * libraries and then calls ndkInit once per class load. Each instance gets a native handle from
 * ndkCreate. Callers supply a route with setRoute, can place the simulation with setRoutePosition
 * and set speeds, then advance it with forwardPosition and query isGoal. reset, forwardPosition
 * and setRoutePosition each return the native match result, and destroy passes the instance back
 * to native code.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultHolder;

public class NTNvRouteSimulation2 {
    static {
        // ndkInit runs only after every load succeeds; if one library is missing,
        // UnsatisfiedLinkError is thrown and the class fails to initialize.
        System.loadLibrary("sqlite3");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("GuidanceEngine");
        System.loadLibrary("NvSearcher");
        System.loadLibrary("NvGuidanceEngine");
        System.loadLibrary("Positioning2");
        System.loadLibrary("RouteSimulation");
        ndkInit();
    }

    /**
     * Set once by the constructor from ndkCreate.
     */
    private long mPointer;

    public NTNvRouteSimulation2() {
        mPointer = ndkCreate();
    }

    public void destroy() {
        ndkDestroy();
    }

    public NTRouteMatchResult forwardPosition(int meter) {
        return ndkForwardPosition(meter);
    }

    public boolean isGoal() {
        return ndkIsGoal();
    }

    public NTRouteMatchResult reset() {
        return ndkReset();
    }

    public void setExpressSpeed(int speed) {
        // The int speed is widened and passed as both min and max, so speed 60 gives 60.0 and
        // 60.0, while the last three arguments are fixed at 0.0, 2.0 and 2.5.
        double c = speed;
        ndkSetExpressSpeed(c, c, 0.0, 2.0, 2.5);
    }

    public void setOrdinarySpeed(int speed) {
        double c = speed;
        ndkSetOrdinarySpeed(c, c, 0.0, 2.0, 2.5);
    }

    public NTRouteMatchResult setRoutePosition(NTRoutePosition position) {
        // Each index is cast to int to match the native signature.
        return ndkSetRoutePosition((int) position.getSubRouteIndex(), (int) position.getLinkIndex(), (int) position.getCoordIndex());
    }

    public void setRoute(RouteResultHolder holder) {
        // The holder and both of its results must be non-null, or a NullPointerException is thrown
        // before native code is reached.
        ndkSetRoute(holder.routeResult.getRouteResultPointer(), holder.guidanceResult.getHandle());
    }

    private static native void ndkInit();

    private native long ndkCreate();

    private native void ndkDestroy();

    private native NTRouteMatchResult ndkForwardPosition(int meter);

    private native boolean ndkIsGoal();

    private native NTRouteMatchResult ndkReset();

    private native void ndkSetExpressSpeed(double min, double max, double bet, double ax, double ax1);

    private native void ndkSetOrdinarySpeed(double min, double max, double bet, double ax, double ax1);

    private native NTRouteMatchResult ndkSetRoutePosition(int subRouteIndex, int linkIndex, int coordIndex);

    private native void ndkSetRoute(long nativeRouteResult, long nativeGuidanceResult);

    private native void ndkReleaseRoute();
}
