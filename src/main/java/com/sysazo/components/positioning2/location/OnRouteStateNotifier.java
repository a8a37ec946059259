/*
 * Tells a RouteMatchRunnable's listener that the on-route state changed; RouteMatchRunnable posts
 * it to the main handler only when the previous and new states differ. Both states are kept on the
 * notifier, but the listener call takes no arguments, and nothing happens without a listener.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

public final class OnRouteStateNotifier implements Runnable {
    public final RouteMatchRunnable runnable;
    public final NTRouteMatchResult.OnRouteState previousState;
    public final NTRouteMatchResult.OnRouteState currentState;

    public OnRouteStateNotifier(
            @NonNull RouteMatchRunnable runnable,
            @NonNull NTRouteMatchResult.OnRouteState previousState,
            @NonNull NTRouteMatchResult.OnRouteState currentState
    ) {
        this.runnable = runnable;
        this.previousState = previousState;
        this.currentState = currentState;
    }

    @Override
    public final void run() {
        // リスナに状態遷移を通知
        if (runnable.listener != null) {
            runnable.listener.onRouteStateChanged();
        }
    }
}
