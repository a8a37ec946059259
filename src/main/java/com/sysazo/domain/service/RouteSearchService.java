/*
 * A bound service that hands every client the same static LocalBinder. The binder's lazily created
 * RouteSearchCache keeps search results shared across bindings until clearCache drops them.
 */
package com.sysazo.domain.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import modules.navi.domain.api.RouteSearchCache;

/**
 * 探索の結果を保持するためのサービス.<br/>
 */
public class RouteSearchService extends Service {

    /** 共有するBinderのインスタンス. */
    private static final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static class LocalBinder extends Binder {

        private RouteSearchCache searchCache;

        public RouteSearchCache getCache() {
            if (searchCache == null) {
                searchCache = new RouteSearchCache();
            }
            return searchCache;
        }

        /**
         * Drops the cache; the next getCache call creates a new, empty one.
         */
        public void clearCache() {
            searchCache = null;
        }
    }
}
