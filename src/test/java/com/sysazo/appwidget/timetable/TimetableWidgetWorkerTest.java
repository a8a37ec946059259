/*
 * Queues UI updates for widgets 7 and 8 through the worker's companion, with 7 queued twice, then
 * cancels only widget 7. The work for each widget is looked up by its tag, which combines colour
 * type and widget id.
 */
package com.sysazo.appwidget.timetable;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.widget.timetable.WidgetColorType;

import com.sysazo.appwidget.timetable.TimetableWidgetWorker.Companion.UpdateAction;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

/**
 * A widget's next update is queued once per widget and action, and cancelling a widget's work
 * (the provider's update click and delete) leaves the other widgets' work in place.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableWidgetWorkerTest {

    @Test
    public void nextUpdateIsQueuedOncePerWidgetAndCancelledPerWidget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The update time is five minutes from now.
        ZonedDateTime next = ZonedDateTime.now().plusMinutes(5);
        TimetableWidgetWorker.Companion.enqueueUpdate(context, 7, WidgetColorType.WHITE_1, next, UpdateAction.UI);
        // Queuing the same widget and action again must not add a second work item, since the tag
        // for 7 later holds just one.
        TimetableWidgetWorker.Companion.enqueueUpdate(context, 7, WidgetColorType.WHITE_1, next, UpdateAction.UI);
        TimetableWidgetWorker.Companion.enqueueUpdate(context, 8, WidgetColorType.WHITE_1, next, UpdateAction.UI);

        // Cancels by widget id and colour type; widget 8 shares the colour and must be left alone.
        TimetableWidgetWorker.Companion.cancelWork(context, 7, WidgetColorType.WHITE_1);

        WorkManager workManager = WorkManager.getInstance(context);
        List<WorkInfo> seven = workManager.getWorkInfosByTag(TimetableWidgetWorker.Companion.getWidgetWorkTag(WidgetColorType.WHITE_1, 7)).get(10, TimeUnit.SECONDS);
        List<WorkInfo> eight = workManager.getWorkInfosByTag(TimetableWidgetWorker.Companion.getWidgetWorkTag(WidgetColorType.WHITE_1, 8)).get(10, TimeUnit.SECONDS);
        assertEquals(1, seven.size());
        // The cancelled item remains listed in the CANCELLED state.
        assertEquals(WorkInfo.State.CANCELLED, seven.get(0).getState());
        assertEquals(1, eight.size());
        // Widget 8's work is still waiting.
        assertEquals(WorkInfo.State.ENQUEUED, eight.get(0).getState());
    }
}
