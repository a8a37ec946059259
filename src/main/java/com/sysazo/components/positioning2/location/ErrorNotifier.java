/*
 * Reports an error to the given listener with a message fixed at construction, using the
 * OverlayBridge's request status as it stands when run executes rather than when the notifier was
 * created.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import app.guidance.Positioning2Provider;

public final class ErrorNotifier implements Runnable {
    public final OverlayBridge handler;
    public final LocationController.Listener listener;
    public final String message;

    public ErrorNotifier(
            @NonNull OverlayBridge handler,
            @NonNull LocationController.Listener listener,
            String message
    ) {
        this.handler = handler;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        ((Positioning2Provider) listener).reportError(handler.requestStatus, message);
    }
}
