/*
 * Runs route tasks one at a time on a background thread, taking them from the shared queue. Each
 * task runs against the Libra context's route-search handler. Successful results go to the
 * ResponseThread for prefetching, failures go straight to the main thread through the dispatcher,
 * and cancelled or result-less tasks are removed from their manager.
 */
package app.route.search;

import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.libra.core.LibraContext;

import app.util.log.Logger;
import libra.LibraNotInitializedException;

import java.util.concurrent.BlockingQueue;

public final class RequestWorker extends Thread implements ResponseThread.Listener {

    public final LibraContext context;

    public final BlockingQueue<RouteTask> queue;

    public final ResponseDispatcher dispatcher;

    public final ResponseThread responseThread;

    /**
     * Set by the owner before it interrupts this thread; volatile so the loop sees it once take()
     * is interrupted.
     */
    public volatile boolean stopped = false;

    public RequestWorker(@NonNull LibraContext context,
                  @NonNull BlockingQueue<RouteTask> requests,
                  @NonNull ResponseDispatcher dispatcher) {
        this.context = context;
        this.queue = requests;
        this.dispatcher = dispatcher;
        // Creating the ResponseThread starts its HandlerThread at once, even before this thread is
        // started.
        this.responseThread = new ResponseThread();
        this.responseThread.listener = this;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            RouteTask request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // An interrupt without the stopped flag is ignored and the loop waits for the next
                // task.
                if (stopped) return;
                continue;
            }

            // キャンセルされていたら終了扱いにする
            if (request.cancelled) {
                request.removeFromManager();
                continue;
            }

            RouteTaskResult response = performRequest(request);
            // A null result, from a caught error or a task that produced none, ends the task
            // without any delivery.
            if (response == null) {
                request.removeFromManager();
                continue;
            }

            responseThread.submit(response, request);
        }
    }

    @Nullable
    private RouteTaskResult performRequest(@NonNull RouteTask request) {
        try {
            return request.run(context, context.getRouteSearchHandler());
        } catch (LibraNotInitializedException | NullPointerException e) {
            Logger.error(RouteTask.TAG, "performRequest", e);
            return null;
        }
    }

    public void onFailure(@NonNull RouteTask task, @NonNull RouteTaskResult response) {
        // Called on this worker thread from ResponseThread.submit; posts delivery of the failed
        // result to the main thread.
        dispatcher.executor.execute(new ResponseDispatcher.DeliverResultTask(task, response));
    }
}
