/*
 * Runnable that passes the cache's current error reason and error code to the listener's
 * onStatusChanged. The loader posts it when unpacking or saving an archive fails, and the values
 * are read when it runs.
 */
package com.sysazo.components.positioning2.mformat;

public final class StatusChangedTask implements Runnable {
    public final OnlineMFormatLoader loader;
    public final OnlineMFormatLoader.LoaderListener listener;

    @Override
    public void run() {
        listener.onStatusChanged(loader.mCache.getErrorReason(), loader.mCache.getErrorCodeOrZero());
    }

    public StatusChangedTask(OnlineMFormatLoader loader, OnlineMFormatLoader.LoaderListener listener) {
        this.loader = loader;
        this.listener = listener;
    }
}
