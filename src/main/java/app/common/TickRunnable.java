/*
 * Runs once per second on the owner's handler and fires timer actions. A tickCount divisible by
 * 10, 30, 60, 180, 300 or 600 fires the matching interval action. A change of calendar date or
 * hour of day fires the date or hour action. Each run then increments tickCount and reposts itself
 * one second later.
 */
package app.common;

import android.text.TextUtils;
import android.text.format.DateFormat;

import java.util.Calendar;

public final class TickRunnable implements Runnable {
    public final IntervalTimer owner;

    public TickRunnable(IntervalTimer intervalTimer) {
        owner = intervalTimer;
    }

    @Override
    public void run() {
        // Several checks can hit on one tick: at tickCount 180 the 10 s, 30 s, 1 min and 3 min
        // actions all fire, and at 0 all six do.
        if (owner.tickCount % 10L == 0) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_SEC);
        }
        if (owner.tickCount % 30L == 0) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_30_SEC);
        }
        if (owner.tickCount % 60L == 0) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_1_MIN);
        }
        if (owner.tickCount % 180L == 0) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_3_MIN);
        }
        if (owner.tickCount % 300L == 0) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_5_MIN);
        }
        if (owner.tickCount % 600L == 0) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_10_MIN);
        }

        String lastDate = owner.lastDate;
        final String dateStr = DateFormat.format("yyyyMMdd", Calendar.getInstance()).toString();

        // lastDate starts null, so the first run always fires the date action.
        if (!TextUtils.equals(lastDate, dateStr)) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_DATE);
            owner.lastDate = DateFormat.format("yyyyMMdd", Calendar.getInstance()).toString();
        }

        // Field 11 is Calendar.HOUR_OF_DAY; lastHour starts at 0, so no hour action fires on the
        // first run during hour 0.
        boolean isEquals = owner.lastHour == Calendar.getInstance().get(11);
        if (!isEquals) {
            IntervalTimer.dispatchAction(owner, TimerAction.ACTION_UPDATE_TIMER_INTERVAL_HOUR);
            owner.lastHour = Calendar.getInstance().get(11);
        }

        owner.tickCount += 1;
        // The delay counts from the end of this run, so ticks drift slightly later than whole
        // seconds.
        owner.handler.postDelayed(this, 1000L);
    }
}
