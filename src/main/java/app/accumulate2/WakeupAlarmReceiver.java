/*
 * Keeps a one-second alarm chain running while the device is in idle (Doze) mode. Each broadcast
 * it handles checks the idle state through the shared DozeBreaker. If the device is idle, it
 * schedules an alarm-clock WAKEUP broadcast to this package one second ahead. All work runs while
 * holding the DozeBreaker's monitor, so it never overlaps other code synchronized on that object.
 */
package app.accumulate2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.sysazo.local.sysazo.accumulate.DozeBreaker;

import java.util.Calendar;

/**
 * Schedules another WAKEUP broadcast one second later while the device is idle.
 */
public final class WakeupAlarmReceiver extends BroadcastReceiver {

    public final DozeBreaker dozeBreaker;

    public WakeupAlarmReceiver(DozeBreaker dozeBreaker) {
        super();
        this.dozeBreaker = dozeBreaker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        DozeBreaker breaker = this.dozeBreaker;
        synchronized (breaker) {
            PowerManager powerManager = breaker.getPowerManager();
            // If the device is not idle or the power service is unavailable, nothing is scheduled
            // and the chain stops here.
            if (powerManager != null && powerManager.isDeviceIdleMode()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Example: a current time of 5,000 ms gives a trigger time of 6,000 ms.
                calendar.add(Calendar.MILLISECOND, 1000);
                Intent wakeupIntent = new Intent("WAKEUP");
                wakeupIntent.setPackage(breaker.getContext().getPackageName());
                // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every
                // call, so setAlarmClock replaces the previous WAKEUP alarm instead of stacking
                // another.
                PendingIntent broadcast = PendingIntent.getBroadcast(breaker.getContext().getApplicationContext(), 0,
                        wakeupIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    AlarmManager alarmManager = breaker.getAlarmManager();
                    if (alarmManager != null) {
                        alarmManager.setAlarmClock(
                                new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), null), broadcast);
                    }
                } catch (SecurityException e) {
                    // setAlarmClock throws SecurityException when exact-alarm permission is
                    // missing; the breaker then decides whether to show a notification asking for
                    // it.
                    breaker.showRequestAlarmPermissionNotificationIfNeed(breaker.getContext());
                }
            }
        }
    }
}
