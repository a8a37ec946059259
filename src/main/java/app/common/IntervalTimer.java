/*
 * Holds the tick count, last seen date and hour, and the handler that TickRunnable reads and
 * updates; dispatchAction forwards a TimerAction to the MapComponent's listeners.
 */
package app.common;

import android.os.Handler;

import app.map5.MapComponent;

public final class IntervalTimer {

    public MapComponent sink;
    public long tickCount;
    public String lastDate;
    public int lastHour;
    public Handler handler;

    public IntervalTimer(MapComponent mapComponent) {
        sink = mapComponent;
        // The no-argument Handler binds to the constructing thread's looper.
        handler = new Handler();
    }

    public static void dispatchAction(IntervalTimer sink, TimerAction action) {
        sink.sink.notifyListeners(action);
    }
}
