/*
 * Executor that posts each task to the wrapped Handler, so tasks run later on that handler's
 * looper thread rather than on the caller's.
 */
package app.voice;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
