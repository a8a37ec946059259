/*
 * Runnable that calls the listener's onCacheReady when run; OnlineMFormatLoader.notifyLoadFailed
 * passes it to runOnLooper for delivery.
 */
package com.sysazo.components.positioning2.mformat;

public final class CacheReadyTask implements Runnable {
    public final OnlineMFormatLoader.LoaderListener listener;

    public CacheReadyTask(OnlineMFormatLoader.LoaderListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onCacheReady();
    }
}
