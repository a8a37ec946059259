/*
 * Two Robolectric tests cover the trial-ending work. The first builds the worker by hand through
 * the application's WorkManager configuration, runs it on a private executor, and reads what it
 * posted from the shadow NotificationManager. The second launches MainActivity and follows the
 * unique work that the view model's event enqueues, polling WorkManager until a course change
 * cancels it. Both rely on process-wide preference singletons (the notification flag, the
 * session's course type, the account check's purchase), so those are written before MainActivity
 * starts.
 */
package com.sysazo.local.sysazo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.AccountCheckPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.notification.WalkProTrialEndingSoonNotificationPref;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.navigation.page.SessionKey;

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
        // The Application must implement Configuration.Provider, or this cast throws.
        // createWorkerWithDefaultFallback asks this factory first and builds by reflection only if
        // the factory returns null.
        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Empty input data, no tags, run attempt 0 and generation 0. The one single-thread
        // executor serves as both the background executor and the task executor. The last two
        // collaborators are passed as null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app,
                WalkProTrialEndingSoonNotificationWorker.class.getName(), params);
        assertNotNull("the app's worker factory creates the worker", worker);
        // startWork returns a future; get blocks for at most 10 seconds, and a TimeoutException
        // fails the test.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Looks the notification up by id 400 with no tag; it is null if nothing was posted under
        // that id.
        Notification notification = shadowOf(manager).getNotification(400);
        assertNotNull("notification 400 is posted", notification);
        assertEquals(app.getString(R.string.app_walk_pro_trial_ending_soon_notification_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.app_walk_pro_trial_ending_soon_notification_message),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow PendingIntent gives back the Intent that the content intent wraps, so its
        // action and URI can be checked.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(R.string.app_scheme_sysazo_official), intent.getData().getScheme());
        assertEquals("noAction", intent.getData().getAuthority());
    }

    /**
     * The start's trial check consumes the flag a trial purchase in the welcome flow sets; the trial-ending work that
     * the check's event schedules (27 days on) is cancelled once the member leaves Pro (a course change, as a response's
     * session headers bring it).
     */
    @Test
    public void trialWorkIsCancelledWhenTheMemberLeavesPro() throws Exception {
        // Raises the flag that the start-up trial check consumes; the Pro course type and the
        // monthly purchase set up the member's state before launch.
        WalkProTrialEndingSoonNotificationPref.instance.setActive(true);
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO");
        AccountCheckPref.INSTANCE.consumePurchase("GOOGLE_MONTH");
        MainActivity main = AppDriver.startMain();
        // Idles one round at a time, for up to 100 rounds, and stops as soon as the flag reads
        // false. The cast assumes getState returns a Boolean.
        for (int i = 0; i < 100 && (Boolean) WalkProTrialEndingSoonNotificationPref.instance.getState(); i++) AppDriver.idle(1);
        assertFalse("the start's check consumed the flag", (Boolean) WalkProTrialEndingSoonNotificationPref.instance.getState());

        WorkManager workManager = WorkManager.getInstance(main);
        String name = WalkProTrialEndingSoonNotificationWorker.class.getName();
        // Emits the scheduling event directly instead of waiting for the app to send it.
        main.getViewModel().emitEvent(new MainActivityViewModel.UiEvent.SetWalkProTrialEndingSoonNotification(true));
        AppDriver.idle(10);
        // The unique work is named after the worker's class name, so this query finds only that
        // chain.
        List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS);
        assertEquals(1, works.size());
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
        // 27 days is 27 × 86,400,000 = 2,332,800,000 ms.
        assertEquals(TimeUnit.DAYS.toMillis(27), works.get(0).getInitialDelayMillis());

        // Still Pro paid monthly: the work stays. Off Pro: it is cancelled.
        AppDriver.idle(10);
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS).get(0).getState());
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "DATA_MANAGE");
        // The first pass tests the list from the earlier query, which is still ENQUEUED. Each pass
        // idles once and queries again, for up to 100 passes.
        for (int i = 0; i < 100 && works.get(0).getState() != WorkInfo.State.CANCELLED; i++) {
            AppDriver.idle(1);
            works = workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS);
        }
        assertEquals(WorkInfo.State.CANCELLED, works.get(0).getState());
    }
}
