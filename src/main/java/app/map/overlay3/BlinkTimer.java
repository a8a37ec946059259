/*
 * Handler on the main looper that flips an on/off flag and reports each new state to a listener.
 * Each tick reschedules itself, waiting onIntervalMs after turning on and offIntervalMs after
 * turning off. stop forces the flag off, reports it, and removes any pending tick.
 */
package app.map.overlay3;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;


/**
 * 点滅タイマー
 */
public final class BlinkTimer extends Handler {

    public final Function1<Boolean, Unit> listener;
    public boolean on;
    public long onIntervalMs, offIntervalMs;
    public TickRunnable tickTask;

    public BlinkTimer(Function1<? super Boolean, Unit> listener) {
        super(Looper.getMainLooper());
        // Unchecked cast to drop the wildcard; the listener is only ever given Boolean values.
        this.listener = (Function1<Boolean, Unit>) listener;
        this.tickTask = new TickRunnable();
    }

    public final void stop() {
        synchronized (this) {
            on = false;
            listener.invoke(on);
        }
        removeCallbacks(tickTask);
    }

    private class TickRunnable implements Runnable {

        @Override
        public final void run() {
            // 先に状態を切り替え
            boolean next = !on;
            // Setting the flag and notifying happen under the timer's lock, the same lock stop
            // takes.
            synchronized (BlinkTimer.this) {
                on = next;
                listener.invoke(on);
            }

            // 次に予定する
            if (on)
                postDelayed(this, onIntervalMs);
            else
                postDelayed(this, offIntervalMs);
        }
    }

}
