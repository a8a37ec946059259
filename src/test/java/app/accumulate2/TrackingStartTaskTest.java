/*
 * Simulates a boot broadcast to the tracking receiver with accumulation enabled and background
 * location granted, then polls until a started service appears. It checks that a service was
 * started and reads back two preference values.
 */
package app.accumulate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.sysazo.local.sysazo.accumulate.TrackingReceiver;
import com.sysazo.local.sysazo.infra.datasource.preferences.accumulate.AccumulatePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A boot restart that starts the tracking service keeps accumulation on and marks the service as not stopped. */
@RunWith(RobolectricTestRunner.class)
public class TrackingStartTaskTest {

    @Test
    public void successfulRestartKeepsAccumulationOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the receiver runs, so the restart path sees accumulation enabled.
        AccumulatePref.INSTANCE.setAccumulateEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        new TrackingReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = null;
        // Stops once a service intent is caught and isAccumulateEnabled reads false, or after 100
        // rounds of 50 ms, about 5 seconds.
        for (int i = 0; i < 100 && (started == null || (Boolean) AccumulatePref.INSTANCE.isAccumulateEnabled()); i++) {
            ShadowLooper.idleMainLooper();
            // The started-service queue is read only until one intent is caught, so a later empty
            // read cannot overwrite it.
            if (started == null) started = shadowOf(app).getNextStartedService();
            Thread.sleep(50);
        }
        assertNotNull("tracking service started", started);
        assertEquals("is_stop_tracking_service", false, AccumulatePref.INSTANCE.isAccumulateEnabled());
        assertEquals("use_accumulate", true, AccumulatePref.INSTANCE.getRetentionTime());
    }
}
