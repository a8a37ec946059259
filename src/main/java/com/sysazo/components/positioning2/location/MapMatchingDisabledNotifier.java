/*
 * Sets the OverlayBridge's request status to CHANGE_ROAD_DISABLE and, if a listener is registered,
 * reports that code with a fixed message saying map matching is disabled.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.guidance.Positioning2Provider;

public final class MapMatchingDisabledNotifier implements Runnable {
    public final OverlayBridge handler;

    public MapMatchingDisabledNotifier(@NonNull OverlayBridge handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // 地図マッチング未使用時の拒否通知
        handler.requestStatus = LocationController.ErrorCode.CHANGE_ROAD_DISABLE;
        // The listener is read once into a local for both the null check and the call; a listener
        // that is not a Positioning2Provider makes the cast throw ClassCastException.
        LocationController.Listener callback = handler.callback;
        if (callback != null) {
            ((Positioning2Provider) callback).reportError(LocationController.ErrorCode.CHANGE_ROAD_DISABLE, "The request was rejected because disable MapMatching.");
        }
    }
}
