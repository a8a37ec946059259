/*
 * Runnable that calls the listener's onLoadFailed; the online loader queues it when opening a
 * connection or reading a response throws.
 */
package com.sysazo.components.positioning2.mformat;

public final class LoadFailedTask implements Runnable {
    public final OnlineMFormatLoader.LoaderListener listener;

    public LoadFailedTask(OnlineMFormatLoader.LoaderListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onLoadFailed();
    }
}
