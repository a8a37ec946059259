/*
 * Owns a dedicated handler thread where successful route results are prepared before delivery;
 * failed results skip it and go back through the listener.
 */
package app.route.search;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class ResponseThread {

    public volatile Looper looper;

    public volatile Handler handler;

    public Listener listener;

    public interface Listener {
    }

    public ResponseThread() {
        HandlerThread handlerThread = new HandlerThread("RouteSearch_GPInfo_List_Creator_Thread");
        handlerThread.start();
        // getLooper blocks until the just-started thread has its looper ready.
        this.looper = handlerThread.getLooper();
        this.handler = new Handler(this.looper);
    }

    /**
     * 結果を送信
     */
    void submit(@NonNull RouteTaskResult result, @NonNull RouteTask task) {
        if (result.isSuccess()) {
            ResultDelivery command = new ResultDelivery(this, result, task);
            this.handler.post(command);
            return;
        }

        final Listener listener = this.listener;
        // The listener is expected to be the RequestWorker; the cast fails for any other Listener.
        if (listener != null) {
            ((RequestWorker) listener).onFailure(task, result);
        }
    }
}
