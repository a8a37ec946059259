/*
 * Sets the OverlayBridge's request status to CHANGE_ROAD_PROCESSING and, when a listener is
 * registered, reports that same code with a fixed rejection message.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.guidance.Positioning2Provider;

public final class ChangeRoadRejectNotifier implements Runnable {
    public final OverlayBridge handler;

    public ChangeRoadRejectNotifier(@NonNull OverlayBridge handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // 道路切替処理中による拒否通知
        handler.requestStatus = LocationController.ErrorCode.CHANGE_ROAD_PROCESSING;
        // The status is stored even with no listener, so ErrorNotifier later reads it; a listener
        // that is not a Positioning2Provider makes the cast throw ClassCastException.
        LocationController.Listener callback = handler.callback;
        if (callback != null) {
            ((Positioning2Provider) callback).reportError(LocationController.ErrorCode.CHANGE_ROAD_PROCESSING, "The request was rejected because the road change is in process.");
        }
    }
}
