package com.sysazo.local.sysazo.accumulate.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.accumulate.AccumulatePref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.navigation.page.SessionKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's worker factory builds the scheduled PeriodicBootWorker: for a member below plus it cancels its own periodic
 * work; for a plus member whose tracking is on but whose tracking service stopped, it posts the notification that asks
 * to start it again (once, until four hours have passed).
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicBootWorkerTest {

    /** Schedules the worker as the app does, then runs its scheduled work as the app's worker factory builds it. */
    static ListenableWorker.Result runScheduledWork(Application app, Class<? extends ListenableWorker> type, Consumer<Context> schedule) throws Exception {
        schedule.accept(app);
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(type.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(works.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, type.getName(), params);
        assertNotNull("the app's worker factory creates the worker", worker);
        return worker.startWork().get(20, TimeUnit.SECONDS);
    }

    /** For a member below plus the scheduled work cancels its own schedule. */
    static void assertFreeMemberWorkCancelsItsSchedule(Class<? extends ListenableWorker> type, Consumer<Context> schedule) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "");
        assertEquals(ListenableWorker.Result.success(), runScheduledWork(app, type, schedule));
        WorkManager workManager = WorkManager.getInstance(app);
        List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(type.getName()).get(10, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && works.get(0).getState() != WorkInfo.State.CANCELLED; i++) {
            Thread.sleep(50);
            works = workManager.getWorkInfosForUniqueWork(type.getName()).get(10, TimeUnit.SECONDS);
        }
        assertEquals(WorkInfo.State.CANCELLED, works.get(0).getState());
    }

    @Test
    public void workOfFreeMemberCancelsItsSchedule() throws Exception {
        assertFreeMemberWorkCancelsItsSchedule(PeriodicBootWorker.class, PeriodicBootWorker.Companion::schedule);
    }

    @Test
    public void workOfPlusMemberAsksToRestartStoppedTracking() throws Exception {
        // The device's clock reads noon (its time zone), within tracking's hours.
        int offset = 12 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(offset > 0 ? "Etc/GMT-" + offset : "Etc/GMT+" + (-offset)));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        // Tracking switched on, and its service stopped since.
        AccumulatePref.INSTANCE.setAccumulateEnabled(true);
        AccumulatePref.INSTANCE.setAutoUpload(true);

        assertEquals(ListenableWorker.Result.success(), runScheduledWork(app, PeriodicBootWorker.class, PeriodicBootWorker.Companion::schedule));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(301);
        assertNotNull("notification 301 is posted", notification);
        assertEquals(app.getString(R.string.app_accumulate_alarm_permission_notification_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(WorkInfo.State.ENQUEUED,
                WorkManager.getInstance(app).getWorkInfosForUniqueWork(PeriodicBootWorker.class.getName()).get(10, TimeUnit.SECONDS).get(0).getState());

        // The next run within four hours does not ask again.
        manager.cancel(301);
        assertEquals(ListenableWorker.Result.success(), runScheduledWork(app, PeriodicBootWorker.class, PeriodicBootWorker.Companion::schedule));
        assertNull(shadowOf(manager).getNotification(301));
    }
}
