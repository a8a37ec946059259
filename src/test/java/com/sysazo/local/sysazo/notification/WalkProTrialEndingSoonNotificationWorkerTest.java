package com.sysazo.local.sysazo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.sysazo.local.sysazo.R;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's worker factory builds the trial-ending worker; its run posts notification 400 that opens the app's no-action link. */
@RunWith(RobolectricTestRunner.class)
public class WalkProTrialEndingSoonNotificationWorkerTest {

    @Test
    public void workPostsTrialEndingNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app,
                WalkProTrialEndingSoonNotificationWorker.class.getName(), params);
        assertNotNull("the app's worker factory creates the worker", worker);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(400);
        assertNotNull("notification 400 is posted", notification);
        assertEquals(app.getString(R.string.app_walk_pro_trial_ending_soon_notification_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.app_walk_pro_trial_ending_soon_notification_message),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(R.string.app_scheme_sysazo_official), intent.getData().getScheme());
        assertEquals("noAction", intent.getData().getAuthority());
    }
}
