/*
 * Runs on the logger's handler after a timer tick: it stops the timer, tries one upload, and
 * restarts the timer only when nothing was sent and a retry is pending.
 */
package app.jaltator;

public final class RetryTask implements Runnable {
    public final RouteLogger.FlushListener owner;

    public RetryTask(RouteLogger.FlushListener flushListener) {
        this.owner = flushListener;
    }

    @Override
    public final void run() {
        owner.routeLogger.stopTimer();
        if (!owner.routeLogger.trySend()) {
            RouteLogger routeLogger = owner.routeLogger;
            if (routeLogger.retryPending) {
                routeLogger.startTimer();
            }
        }
    }
}
