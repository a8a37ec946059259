/*
 * Builds the messaging service through Robolectric and hands it a data-only RemoteMessage carrying
 * the push type, notification id, title and text. It then reads the posted notification back from
 * the shadow NotificationManager under the id taken from that data.
 */
package com.sysazo.local.sysazo.system.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A town-data push is always shown: the message becomes a notification under its notification id. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void townDataPushPostsNotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Only data entries are added, so the service must build the notification itself from
        // them; the builder just needs a target string.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("push_type", "town_data")
                .addData("notification_id", "12")
                .addData("title", "Town")
                .addData("message", "News of the town")
                .build();

        service.onMessageReceived(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup uses 12 because the message's notification_id entry is "12"; a different id
        // in the data would leave this null.
        Notification notification = shadowOf(manager).getNotification(12);
        assertNotNull("notification 12", notification);
        // The content text must come from the "message" entry, not the "title" one.
        assertEquals("News of the town", shadowOf(notification).getContentText().toString());
    }
}
