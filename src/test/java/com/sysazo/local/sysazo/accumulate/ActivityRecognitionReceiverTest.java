/*
 * Feeds ActivityRecognitionReceiver an intent that holds a walking result. It then waits for the
 * receiver's work to settle and checks two AccumulatePref values and that TrackingService was
 * asked to stop.
 */
package com.sysazo.local.sysazo.accumulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.sysazo.local.sysazo.infra.datasource.preferences.accumulate.AccumulatePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A recognised motion for a member below plus stops the tracking service and turns accumulation off. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRecognitionReceiverTest {

    @Test
    public void motionOfFreeMemberStopsTracking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccumulatePref.INSTANCE.setAccumulateEnabled(true);
        AccumulatePref.INSTANCE.setAutoUpload(false);
        // A walking detection at confidence 90, stamped with both the wall clock and the time
        // since boot, which are the two times ActivityRecognitionResult takes.
        ActivityRecognitionResult result = new ActivityRecognitionResult(
                new DetectedActivity(DetectedActivity.WALKING, 90), System.currentTimeMillis(), SystemClock.elapsedRealtime());
        // Packs the result under the extra key that Play services uses for recognition results,
        // which is where extraction from the intent looks for it.
        Intent intent = new Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result);

        new ActivityRecognitionReceiver().onReceive(app, intent);
        // Polls while getRetentionTime reads true, for up to 100 turns of a looper idle plus a 50
        // ms sleep, giving the receiver's work about five seconds to change it.
        for (int i = 0; i < 100 && (Boolean) AccumulatePref.INSTANCE.getRetentionTime(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("use_accumulate", false, AccumulatePref.INSTANCE.getRetentionTime());
        assertEquals("is_stop_tracking_service", true, AccumulatePref.INSTANCE.isAccumulateEnabled());
        // getNextStoppedService returns and removes the oldest recorded stop request, so this is
        // the first service the receiver stopped.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("tracking service stopped", stopped);
        assertEquals(TrackingService.class.getName(), stopped.getComponent().getClassName());
    }
}
