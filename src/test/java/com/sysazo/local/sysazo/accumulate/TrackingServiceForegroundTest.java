/*
 * Starts TrackingService with background location granted and checks that it went to the
 * foreground with notification id 300 and the app_accumulate_run string as content text.
 */
package com.sysazo.local.sysazo.accumulate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.sysazo.local.sysazo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With background location, the started tracking service runs in the foreground with its tracking notification. */
@RunWith(RobolectricTestRunner.class)
public class TrackingServiceForegroundTest {

    @Test
    public void startedServiceRunsInForeground() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // create runs onCreate, and startCommand(0, 1) delivers onStartCommand with no flags and
        // start id 1, as a first start by the system would.
        TrackingService service = Robolectric.buildService(TrackingService.class, new Intent(app, TrackingService.class))
                .create().startCommand(0, 1).get();

        // The shadow keeps only the last foreground notification, so these asserts see whichever
        // startForeground call came last.
        assertEquals(300, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_accumulate_run), shadowOf(notification).getContentText().toString());
    }
}
