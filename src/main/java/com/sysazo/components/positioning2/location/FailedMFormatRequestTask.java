/*
 * Marks the bridge's pending status as FAILED_MFORMAT_REQUEST, so the next positioning result
 * carries it. It also reports the same error to the registered listener, if one is set, through
 * Positioning2Provider.reportError.
 */
package com.sysazo.components.positioning2.location;

import app.guidance.Positioning2Provider;

public final class FailedMFormatRequestTask implements Runnable {
    public final OverlayBridge overlayBridge;

    public FailedMFormatRequestTask(OverlayBridge overlayBridge) {
        this.overlayBridge = overlayBridge;
    }

    @Override
    public final void run() {
        LocationController.ErrorCode status = LocationController.ErrorCode.FAILED_MFORMAT_REQUEST;
        this.overlayBridge.requestStatus = status;
        LocationController.Listener listener = this.overlayBridge.callback;
        if (listener != null) {
            ((Positioning2Provider) listener).reportError(status, "Failed mformat request.");
        }
    }
}
