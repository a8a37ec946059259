/*
 * Gets the worker factory from the application's WorkManager configuration and builds a delete
 * worker by hand. Its input holds two widget ids, and the test expects a success result within ten
 * seconds.
 */
package com.sysazo.appwidget.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's worker factory builds the delete work that a removed widget queues, and the work succeeds. */
@RunWith(RobolectricTestRunner.class)
public class TimetableWidgetDeleteWorkerTest {

    @Test
    public void deleteWorkForRemovedWidgetsSucceeds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application must implement Configuration.Provider, or this cast fails.
        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The ids sit under input_key_widget_id as an int array, 7 and 8.
        Data input = new Data.Builder().put("input_key_widget_id", new int[] {7, 8}).build();
        // A fresh id, no tags and empty runtime extras; the single-thread executor serves as both
        // background and task executor, and both updaters are null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);

        // The class is named by its full name, the key the factory gets.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, TimetableWidgetDeleteWorker.class.getName(), params);
        assertNotNull("the app's worker factory creates the delete worker", worker);
        // The future is awaited for at most ten seconds; a timeout fails the test with an
        // exception.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));
    }
}
