/*
 * Owns the Volley queue, a four-thread executor and the active-request counter that the loader
 * shares. As each request's end listener, it decrements the counter and runs the end task on the
 * executor.
 */
package com.sysazo.components.routesearch.guidance.recommend;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import net.rentarex.NetworkRequest;

public final class NTRecommendSpotGuidanceRequestQueue implements NetworkRequest.OnEndRequestListener {

    private static final int MAX_REQUEST_COUNT = 4;

    public final ExecutorService executor = Executors.newFixedThreadPool(MAX_REQUEST_COUNT);

    public final com.android.volley.RequestQueue requestQueue;

    public final AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * コンストラクタ.
     */
    public NTRecommendSpotGuidanceRequestQueue(Context context) {
        super();
        requestQueue = Volley.newRequestQueue(context);
    }

    @Override
    public final void dispatch(Runnable task) {
        // After destroy has shut the executor down, end tasks are dropped and the counter is left
        // unchanged.
        if (executor.isShutdown()) {
            return;
        }
        activeCount.decrementAndGet();
        executor.execute(task);
    }
}
