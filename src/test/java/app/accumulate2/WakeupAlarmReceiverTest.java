/*
 * Starts the doze breaker, then sends two idle-mode broadcasts. The first comes while the shadow
 * power manager reports awake, and no alarm must follow. The second comes after switching it to
 * idle, and an alarm carrying the WAKEUP action must be due about one second later.
 */
package app.accumulate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.sysazo.local.sysazo.accumulate.DozeBreaker;
import com.sysazo.local.sysazo.infra.datasource.preferences.accumulate.AccumulatePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import usecase.accumulate.AccumulateSettingUseCase;

/** The doze breaker's receiver sets a WAKEUP alarm clock one second ahead, only while the device is idle. */
@RunWith(RobolectricTestRunner.class)
public class WakeupAlarmReceiverTest {

    @Test
    public void idleModeChangeSetsWakeupAlarmOnlyWhileIdle() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow alarm manager is told exact alarms are allowed before the breaker starts.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        PowerManager powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // onStart gets a lambda returning null; after this, idle-mode broadcasts reach the
        // breaker.
        new DozeBreaker(app, new AccumulateSettingUseCase(AccumulatePref.INSTANCE)).onStart(() -> null);

        app.sendBroadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        ShadowLooper.idleMainLooper();
        // The shadow power manager starts out not idle, so this broadcast must leave no alarm.
        assertNull("no alarm while the device is awake", shadowOf(alarmManager).peekNextScheduledAlarm());

        shadowOf(powerManager).setIsDeviceIdleMode(true);
        // Taken before the broadcast so the trigger time is bounded on both sides: with before =
        // 10000 and a check at 10005, it must lie in 11000 to 11005.
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 1000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 1000);
        // The action is read from the intent saved in the alarm's PendingIntent.
        assertEquals("WAKEUP", shadowOf(alarm.operation).getSavedIntent().getAction());
    }
}
