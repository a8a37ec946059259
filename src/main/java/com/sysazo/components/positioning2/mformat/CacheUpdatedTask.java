/*
 * Runnable that calls the listener's onCacheUpdated; OnlineMFormatLoader.notifyUpdate builds it
 * with the cache name and native handle and passes it to runOnLooper.
 */
package com.sysazo.components.positioning2.mformat;

public final class CacheUpdatedTask implements Runnable {
    public final OnlineMFormatLoader.LoaderListener listener;
    public final String name;
    public final long handle;

    public CacheUpdatedTask(OnlineMFormatLoader.LoaderListener listener, String name, long handle) {
        this.listener = listener;
        this.name = name;
        this.handle = handle;
    }

    @Override
    public void run() {
        listener.onCacheUpdated();
    }
}
