/*
 * Stores one transfer alarm two hours ahead through the app's Hilt component, sends the
 * boot-completed broadcast straight to the receiver, and then polls the Robolectric AlarmManager
 * until an alarm clock shows up. The check is that its trigger time equals the alarm's sound time,
 * three minutes before the transfer. The receiver's scheduling may finish only after onReceive
 * returns, so the test runs the main looper and sleeps between reads instead of reading once.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.di.AppComponent;
import app.transfer.AlarmTimeType;
import app.transfer.EvtaTec;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/** After boot, each stored transfer alarm still ahead is set again as an alarm clock at its sound time. */
@RunWith(RobolectricTestRunner.class)
public class EvtaTecResetByBroadCastTest {

    @Test
    public void bootSetsStoredAlarmAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lets the shadow AlarmManager accept exact alarms, which the alarm clock the receiver
        // sets depends on.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Truncated to whole seconds, so the expected trigger milliseconds carry no fraction of a
        // second.
        ZonedDateTime transfer = ZonedDateTime.now().plusHours(2).withNano(0);
        // The fourth argument, three minutes before the transfer, is the time the final assertion
        // expects as the trigger; the fifth is the transfer itself.
        EvtaTec alarm = new EvtaTec(0, "Shinjuku", "Chuo Line", transfer.minusMinutes(3), transfer, AlarmTimeType.DEPARTURE,
                0, 41, 1L, null, null, null, LocalDateTime.now(), LocalDateTime.now());
        // The Robolectric Application is Hilt's generated one, so casting it to its component
        // manager reaches the app component and its repository.
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
        // runBlocking waits for the suspend save to complete, so the alarm is stored before the
        // broadcast is sent.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> component.evtaTecRepository.get().saveTransferAlarms(Collections.singletonList(alarm), continuation));

        new EvtaTecResetByBroadCast().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        AlarmManager.AlarmClockInfo next = null;
        // At most 100 rounds of 50 ms each, about five seconds, ending as soon as an alarm clock
        // is found.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = alarmManager.getNextAlarmClock();
            // Sleeps only while nothing is set, giving off-main-thread work time to run.
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("alarm clock set", next);
        // For a transfer at 12:00:00, the expected trigger is the epoch milliseconds of 11:57:00.
        assertEquals(transfer.minusMinutes(3).toInstant().toEpochMilli(), next.getTriggerTime());
    }
}
