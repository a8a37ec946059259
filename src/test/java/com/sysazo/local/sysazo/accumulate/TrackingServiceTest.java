/*
 * Calls TrackingService.Companion.updateTrackingService before and after granting background
 * location, and checks both its return value and whether it issued a start request each time.
 */
package com.sysazo.local.sysazo.accumulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tracking restarts (boot, update, settings) start the tracking service only with background location. */
@RunWith(RobolectricTestRunner.class)
public class TrackingServiceTest {

    @Test
    public void updateStartsServiceOnlyWithBackgroundLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Without the permission it returns false and queues no start request. That also leaves
        // the queue empty, so the read after the grant sees only the second call's intent.
        assertFalse(TrackingService.Companion.updateTrackingService(app));
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Once the permission is granted, the call returns true and starts TrackingService.
        assertTrue(TrackingService.Companion.updateTrackingService(app));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TrackingService.class.getName(), started.getComponent().getClassName());
    }
}
