/*
 * Wraps a native route-summary handle; its one getter passes that handle to native code on each
 * call and converts the result to a Date.
 */
package com.sysazo.components.routesearch.route;

import java.util.Date;

public class NTNvRouteSummary {
    public final long handle;

    private native long ndkNvRouteSummaryGetDepartureTime(long routeSummaryHandle);

    private native long ndkNvRouteSummaryGetArrivalTime(long routeSummaryHandle);

    private native int ndkNvRouteSummaryGetDistance(long routeSummaryHandle);

    private native int ndkNvRouteSummaryGetTransitTime(long routeSummaryHandle);

    private native int ndkNvRouteSummaryGetTollRoadDistance(long routeSummaryHandle);

    private native int ndkNvRouteSummaryGetRoadCategoryDistance(long routeSummaryHandle, int type);

    private native boolean ndkNvRouteSummaryIsPassesRestrictions(long routeSummaryHandle);

    private native int ndkNvRouteSummaryGetGeneralizedCost(long routeSummaryHandle);

    private native int ndkNvRouteSummaryGetPassingCostDecreasingRoute(long routeSummaryHandle);

    public NTNvRouteSummary(long handle) {
        this.handle = handle;
    }

    /**
     * 出発時刻を取得します。
     *
     * @return 出発時刻
     */
    public final Date getDepartureTime() {
        long time = ndkNvRouteSummaryGetDepartureTime(this.handle);
        // -1 from native code marks a missing departure time, so null is returned.
        if (time == -1) {
            return null;
        }
        // The native value is multiplied by 1000 because Date takes milliseconds since the epoch,
        // so 60 seconds becomes 60000 ms.
        return new Date(time * 1000);
    }

}
