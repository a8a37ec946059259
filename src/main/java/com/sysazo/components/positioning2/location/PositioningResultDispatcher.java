/*
 * Hands one positioning result to the OverlayBridge's callback through
 * Positioning2Provider.handleResult, reading the callback when run executes so a listener set or
 * cleared after posting is respected; with no callback the result is dropped.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.guidance.Positioning2Provider;

public final class PositioningResultDispatcher implements Runnable {
    public final OverlayBridge handler;
    public final NTPositioningResult result;

    public PositioningResultDispatcher(
            @NonNull OverlayBridge handler,
            @NonNull NTPositioningResult result
    ) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        // 外部リスナーに測位結果を通知
        LocationController.Listener callback = handler.callback;
        if (callback != null) {
            ((Positioning2Provider) callback).handleResult(result);
        }
    }
}
