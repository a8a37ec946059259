/*
 * Sends TrackingResetByBroadcast a boot-completed intent, then checks that each of the two
 * periodic workers has exactly one unique work entry in WorkManager and that it is enqueued.
 */
package com.sysazo.local.sysazo.accumulate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.sysazo.local.sysazo.accumulate.post.PeriodicBootWorker;
import com.sysazo.local.sysazo.accumulate.post.PeriodicLogSendWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracking reset broadcast puts the log-send and boot works on WorkManager's schedule. */
@RunWith(RobolectricTestRunner.class)
public class TrackingResetByBroadcastTest {

    @Test
    public void broadcastSchedulesBothPeriodicWorks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new TrackingResetByBroadcast().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        WorkManager workManager = WorkManager.getInstance(context);
        // Each unique work is looked up by the worker class's fully qualified name, so the check
        // holds only if the schedule uses that name.
        for (Class<?> worker : new Class<?>[] {PeriodicLogSendWorker.class, PeriodicBootWorker.class}) {
            // get blocks on the ListenableFuture for at most ten seconds; a timeout throws and
            // fails the test.
            List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(worker.getName()).get(10, TimeUnit.SECONDS);
            assertEquals(worker.getSimpleName(), 1, works.size());
            assertEquals(worker.getSimpleName(), WorkInfo.State.ENQUEUED, works.get(0).getState());
        }
    }
}
