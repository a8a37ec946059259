/*
 * Delivers a boot-completed broadcast to TrackingReceiver with accumulation enabled and background
 * location granted, and expects a start request for TrackingService.
 */
package com.sysazo.local.sysazo.accumulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.sysazo.local.sysazo.infra.datasource.preferences.accumulate.AccumulatePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** After boot, with accumulation on and background location granted, tracking starts again. */
@RunWith(RobolectricTestRunner.class)
public class TrackingReceiverTest {

    @Test
    public void bootRestartsTrackingService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccumulatePref.INSTANCE.setAccumulateEnabled(true);
        // Granting the permission through the shadow is what opens the start path in this test;
        // TrackingServiceTest covers the case without it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        new TrackingReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = null;
        // Polls up to 100 times, idling the main looper and sleeping 50 ms after each empty read.
        // getNextStartedService removes the intent it returns.
        for (int i = 0; i < 100 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedService();
            if (started == null) Thread.sleep(50);
        }
        assertNotNull("tracking service started", started);
        assertEquals(TrackingService.class.getName(), started.getComponent().getClassName());
    }
}
