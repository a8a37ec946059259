package com.sysazo.local.sysazo.accumulate.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's worker factory builds the scheduled PeriodicLogSendWorker; for a member below plus it cancels its own periodic work. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicLogSendWorkerTest {

    @Test
    public void workOfFreeMemberCancelsItsSchedule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PeriodicLogSendWorker.Companion.schedule(app);
        WorkManager workManager = WorkManager.getInstance(app);
        List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(PeriodicLogSendWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());

        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(works.get(0).getId(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(app, PeriodicLogSendWorker.class.getName(), params);
        assertNotNull("the app's worker factory creates the worker", worker);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));

        for (int i = 0; i < 100 && works.get(0).getState() != WorkInfo.State.CANCELLED; i++) {
            Thread.sleep(50);
            works = workManager.getWorkInfosForUniqueWork(PeriodicLogSendWorker.class.getName()).get(10, TimeUnit.SECONDS);
        }
        assertEquals(WorkInfo.State.CANCELLED, works.get(0).getState());
    }
}
