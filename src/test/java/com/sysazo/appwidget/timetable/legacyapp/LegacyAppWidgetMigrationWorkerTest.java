/*
 * Opens the user database once, then builds the legacy widget migration worker through the
 * application's worker factory. The worker runs with empty input and must succeed within ten
 * seconds. Afterwards the migration progress preference must read DONE.
 */
package com.sysazo.appwidget.timetable.legacyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.database.UserDataHelper;
import com.sysazo.local.sysazo.infra.datasource.preferences.migration.LegacyAppMigrationPref;
import task.TaskState;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's worker factory builds the legacy widget migration work, which migrates and marks the migration done. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAppWidgetMigrationWorkerTest {

    @Test
    public void migrationWorkMarksMigrationDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // SQLiteOpenHelper creates the database on first open, so the user database exists before
        // the worker runs; it is closed again right away.
        new UserDataHelper(app).getReadableDatabase().close();
        // The application must implement Configuration.Provider for this cast to hold.
        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Data.EMPTY gives the worker no input; the single-thread executor serves as both
        // background and task executor.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);

        // The worker is requested by its class's full name.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, LegacyAppWidgetMigrationWorker.class.getName(), params);
        assertNotNull("the app's worker factory creates the migration worker", worker);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));
        // Success alone is not enough: the stored progress must also reach TaskState.DONE.
        assertEquals(TaskState.DONE, LegacyAppMigrationPref.INSTANCE.getProgress());
    }
}
