/*
 * Moves route task outcomes onto the main thread. Its executor posts every runnable to a Handler
 * on the main looper, and its two runnables finish a task there: one delivers a result or error
 * event, the other reports cancellation or completion.
 */
package app.route.search;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ResponseDispatcher {
    public final MainThreadExecutor executor;

    public ResponseDispatcher() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = new MainThreadExecutor(handler);
    }

    public static final class MainThreadExecutor implements Executor {

        public final Handler handler;

        public MainThreadExecutor(@NonNull Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // Queues the command to run later on the main thread; the caller does not wait for it.
            handler.post(command);
        }
    }

    /**
     * キャンセルまたは終了通知
     */
    public final class CancelOrFinishTask implements Runnable {

        public final RouteTask task;

        public CancelOrFinishTask(@NonNull RouteTask task) {
            this.task = task;
        }


        @Override
        public void run() {
            // A cancelled task is removed without onFinished being called.
            if (task.cancelled) {
                task.removeFromManager();
            } else {
                task.onFinished();
            }
        }
    }

    /**
     * 結果を配信
     */
    public static final class DeliverResultTask implements Runnable {

        public final RouteTask task;
        public final RouteTaskResult result;

        public DeliverResultTask(@NonNull RouteTask task, @NonNull RouteTaskResult result) {
            this.task = task;
            this.result = result;
        }

        @Override
        public void run() {
            // A task cancelled after its search finished, or a CANCEL event, still carries a
            // successful result that must be destroyed, since no handler will take it.
            if (task.cancelled || result.event == SearchEvent.CANCEL) {
                if (result.isSuccess()) {
                    result.result.destroy();
                }
            } else if (result.isSuccess()) {
                task.handleResult(result.result);
            } else {
                task.handleEvent(result.event);
            }

            // Runs on every path, including cancellation, so a delivered task always leaves its
            // manager.
            task.removeFromManager();
        }
    }
}
