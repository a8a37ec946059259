/*
 * Sets the bridge's pending status to SUSPEND_MFORMAT_REQUEST, which the next positioning result
 * reports and then clears; no listener is notified.
 */
package com.sysazo.components.positioning2.location;

public final class SuspendMFormatRequestTask implements Runnable {
    public final OverlayBridge overlayBridge;

    @Override
    public final void run() {
        this.overlayBridge.requestStatus = LocationController.ErrorCode.SUSPEND_MFORMAT_REQUEST;
    }

    public SuspendMFormatRequestTask(OverlayBridge overlayBridge) {
        this.overlayBridge = overlayBridge;
    }
}
