/*
 * Stores a cache-save error code and its internal number on the bridge, where the next positioning
 * result picks both up. It then reports the code to the listener, if one is set, with a fixed
 * message.
 */
package com.sysazo.components.positioning2.location;

import app.guidance.Positioning2Provider;

public final class FailedSaveMFormatCacheTask implements Runnable {
    public final OverlayBridge overlayBridge;
    public final LocationController.ErrorCode code;
    public final int cacheErrorCode;

    public FailedSaveMFormatCacheTask(OverlayBridge overlayBridge, LocationController.ErrorCode errorCode, int errorCodeInternal) {
        this.overlayBridge = overlayBridge;
        this.code = errorCode;
        this.cacheErrorCode = errorCodeInternal;
    }

    @Override
    public final void run() {
        LocationController.ErrorCode status = this.code;
        this.overlayBridge.requestStatus = status;
        // Unlike the other failure tasks, this also sets cacheErrorCode. onLocationUpdate copies
        // it into one result and then resets it to 0.
        this.overlayBridge.cacheErrorCode = this.cacheErrorCode;
        LocationController.Listener listener = this.overlayBridge.callback;
        if (listener != null) {
            ((Positioning2Provider) listener).reportError(status, "Failed save mformat cache.");
        }
    }
}
