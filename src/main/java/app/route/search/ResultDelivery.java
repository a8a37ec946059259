/*
 * Runs on the ResponseThread: prefetches a successful result, then posts it to the main thread for
 * delivery, or destroys it if no worker listens any more.
 */
package app.route.search;


/**
 * 結果を配信
 */
public final class ResultDelivery implements Runnable {
    public final ResponseThread thread;
    public final RouteTaskResult result;
    public final RouteTask task;

    public ResultDelivery(ResponseThread responseThread, RouteTaskResult taskResult, RouteTask routeTask) {
        this.thread = responseThread;
        this.result = taskResult;
        this.task = routeTask;
    }

    @Override
    public void run() {
        // Prefetching here keeps that work off the main thread.
        result.result.prefetch();

        final ResponseThread.Listener listener = this.thread.listener;
        if (listener != null) {
            ((RequestWorker) listener).dispatcher.executor.execute(new ResponseDispatcher.DeliverResultTask(this.task, this.result));
        } else {
            result.result.destroy();
        }
    }
}
