/*
 * Passes a positioning result to handleResult on the OverlayBridge callback if one is set when run
 * executes, and otherwise drops it; the callback must be a Positioning2Provider or the cast throws
 * ClassCastException.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.guidance.Positioning2Provider;

public final class PositioningResultNotifier implements Runnable {
    public final OverlayBridge handler;
    public final NTPositioningResult result;

    public PositioningResultNotifier(@NonNull OverlayBridge handler,
                                     @NonNull NTPositioningResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        // 測位結果を通知
        LocationController.Listener callback = handler.callback;
        if (callback != null) {
            ((Positioning2Provider) callback).handleResult(result);
        }
    }
}
