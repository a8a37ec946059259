/*
 * Bound service whose onBind gives every client one static binder, which creates a single
 * RouteSearcher on its first getBinder call and returns that same instance on each later call.
 */
package com.sysazo.service.routesearch;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * 経路探索を行う場合にバインドするサービス.
 */
public class RouteSearchService extends Service {

    /**
     * Being static, this binder and its RouteSearcher outlive any one service instance and are
     * shared by all bindings.
     */
    private static final IBinder binder = new RouteSearchBinder();

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

    public static class RouteSearchBinder extends Binder {

        private RouteSearcher binder;

        public RouteSearcher getBinder() {
            if (binder == null) {
                binder = new RouteSearcher();
            }
            return binder;
        }
    }
}
