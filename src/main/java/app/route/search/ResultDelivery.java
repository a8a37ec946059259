package app.route.search;

import androidx.appcompat.widget.l_2;

/**
 * 結果を配信
 */
public final class ResultDelivery implements Runnable {
    public final ResponseThread thread;
    public final l_2 result;
    public final RouteTask task;

    public ResultDelivery(ResponseThread responseThread, l_2 taskResult, RouteTask routeTask) {
        this.thread = responseThread;
        this.result = taskResult;
        this.task = routeTask;
    }

    @Override
    public void run() {
        ((RouteResult) result.b).release();

        final ResponseThread.Listener listener = this.thread.listener;
        // With no listener, the result is dropped after release.
        if (listener != null) {
            ((RequestWorker) listener).dispatcher.executor.execute(new ResponseDispatcher.DeliverResultTask(this.task, this.result));
        }
    }
}
