/*
 * Checks that a transfer alarm, once fired, posts a notification. The test builds an alarm, sends
 * what the receiver's create returns, takes the recorded broadcast, delivers it to onReceive by
 * hand, then reads the notification back from the shadow notification manager.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.transfer.AlarmTimeType;
import app.transfer.EvtaTec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/** A transfer alarm that goes off is shown as a notification under the alarm's notification id. */
@RunWith(RobolectricTestRunner.class)
public class EvtaTecReceiverTest {

    @Test
    public void alarmPostsTransferNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Pins the transfer time to 9:05, so the title's time is known whatever the clock says.
        ZonedDateTime transfer = ZonedDateTime.now().plusMinutes(5).withHour(9).withMinute(5);
        EvtaTec alarm = new EvtaTec(1, "Shinjuku", "Chuo Line", transfer.minusMinutes(3), transfer, AlarmTimeType.DEPARTURE,
                0, 41, 1L, null, null, null, LocalDateTime.now(), LocalDateTime.now());

        EvtaTecReceiver.Companion.create(app, alarm, null, null).send();
        // Robolectric records the sent broadcast instead of delivering it, so the first recorded
        // intent is handed to onReceive directly.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        new EvtaTecReceiver().onReceive(app, broadcast);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 41 is the id the alarm was built with.
        Notification notification = shadowOf(manager).getNotification(41);
        assertNotNull("notification 41", notification);
        // The title is the transfer time, with no leading zero on the hour, then the station.
        assertEquals("9:05 Shinjuku", shadowOf(notification).getContentTitle().toString());
    }
}
