/*
 * Wraps a native route handle and, during construction, builds its sub-route wrappers by asking
 * native code for the count and then each handle by index. Later count and index lookups read only
 * that list, while the summary is fetched from native code on every call.
 */
package com.sysazo.components.routesearch.route;

import android.util.Log;

import java.util.ArrayList;

/**
 * 探索ルートを表すクラスです。
 */
public class NTNvRoute {
    public final long handle;

    public final ArrayList<NTNvSubRoute> subRoutes;

    private native long ndkNvRouteGetRouteSummary(long routeHandle);

    private native int ndkNvRouteGetSubRouteNum(long routeHandle);

    private native long ndkNvRouteGetSubRoute(long routeHandle, int subRouteIndex);

    public NTNvRoute(long handle) {
        this.handle = handle;
        int subRouteNum = ndkNvRouteGetSubRouteNum(this.handle);
        subRoutes = new ArrayList<>(subRouteNum);
        for (int i = 0; i < subRouteNum; i++) {
            long subRouteHandle = ndkNvRouteGetSubRoute(this.handle, i);
            subRoutes.add(new NTNvSubRoute(subRouteHandle));
        }
    }

    /**
     * 探索ルート全体の情報を取得します。
     *
     * @return 探索ルート全体の情報
     */
    public final NTNvRouteSummary getRouteSummary() {
        long summaryHandle = ndkNvRouteGetRouteSummary(this.handle);
        // A zero handle means no summary exists, so null is returned instead of a wrapper.
        if (summaryHandle == 0) {
            return null;
        }
        return new NTNvRouteSummary(summaryHandle);
    }

    /**
     * このルートが持つSubRouteの数を取得します。
     *
     * @return このルートに含まれるSubRouteの数
     */
    public final int getSubRouteCount() {
        return subRoutes.size();
    }

    /**
     * 指定のSubRouteを取得します。 {@link #getSubRouteCount()}より少ない数を指定してください。
     *
     * @param index 取得したいSubRouteのindex
     * @return index番目のSubRoute
     */
    public final NTNvSubRoute getSubRoute(int index) {
        // An out-of-range index such as -1 or getSubRouteCount() is logged and gives null rather
        // than throwing, so callers must check for null.
        try {
            return subRoutes.get(index);
        } catch (IndexOutOfBoundsException e) {
            Log.w("NTNvRoute", "getSubRoute() IndexOutOfBoundsException");
            return null;
        }
    }
}
