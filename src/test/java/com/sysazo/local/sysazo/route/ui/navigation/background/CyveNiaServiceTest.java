/*
 * Builds the navigation service through Robolectric with a launch intent and runs its create and
 * start-command steps. It then reads the last foreground notification id and notification back
 * from the service's shadow.
 */
package com.sysazo.local.sysazo.route.ui.navigation.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The navigation service's launch action puts it in the foreground with the guidance notification. */
@RunWith(RobolectricTestRunner.class)
public class CyveNiaServiceTest {

    @Test
    public void launchActionStartsForeground() {
        // The extra carries the full class name of the activity that the service is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CyveNiaService.class)
                .setAction("com.sysazo.local.sysazo.route.ui.navigation.action.launch")
                .putExtra("key_content_class_name", "com.sysazo.local.sysazo.MainActivity");
        // startCommand(0, 1) passes no flags and start id 1, as the system would for a first
        // start.
        CyveNiaService service = Robolectric.buildService(CyveNiaService.class, intent).create().startCommand(0, 1).get();

        // 1000 is the id the service must have passed when it went into the foreground.
        assertEquals(1000, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
