/*
 * Two Robolectric tests hand TimetableWidget_4_1.onReceive an ACTION_APPWIDGET_UPDATE intent for
 * one widget id, then poll in rounds of idling the main looper and sleeping 50 ms, since the
 * provider's reaction runs later through the looper and WorkManager. One prepares UserDataHelper's
 * database first and expects one migration work under its unique name; the other records uncaught
 * failures on any thread while an id with no setting is updated.
 */
package com.sysazo.appwidget.timetable.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.database.UserDataHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A widget update with the old app's database present queues the one widget migration work. */
@RunWith(RobolectricTestRunner.class)
public class TimetableWidgetProviderTest {

    @Test
    public void updateWithLegacyDatabaseQueuesMigration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opening and closing the helper's database once leaves it present before the update
        // arrives.
        new UserDataHelper(app).getReadableDatabase().close();
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {5});

        new TimetableWidget_4_1().onReceive(app, update);
        List<WorkInfo> works = null;
        // Up to 100 rounds of about 50 ms each; the loop stops at the first non-empty answer.
        for (int i = 0; i < 100 && (works == null || works.isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            works = WorkManager.getInstance(app).getWorkInfosForUniqueWork("timetable_widget_migration").get(10, TimeUnit.SECONDS);
            if (works.isEmpty()) Thread.sleep(50);
        }
        assertEquals("migration works", 1, works.size());
    }

    /** A widget update for a widget that has no setting yet (before its configure screen saves one) skips it without failing. */
    @Test
    public void updateOfWidgetWithoutSettingSkipsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A thread-safe list, since the handler may add from other threads while the test thread
        // reads it.
        java.util.List<Throwable> failures = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The default handler serves every thread without its own handler, so failures in
        // background work are caught too.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> failures.add(e));
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {6});

        new TimetableWidget_4_1().onReceive(app, update);
        // Waits about 2 s, ending early once a failure is recorded.
        for (int i = 0; i < 40 && failures.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("failures: " + failures, 0, failures.size());
    }
}
