package com.sysazo.appwidget.timetable.ui.setting;

import static com.sysazo.local.sysazo.AppDriver.field;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.di.AppComponent;
import app.widget.timetable.TimetableWidgetSetting;
import com.sysazo.appwidget.timetable.TimetableWidgetWorker;
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_1;
import com.sysazo.local.sysazo.appwidget.TimetableWidgetWhite4x1Activity;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The timetable widget's set-up, as the home screen starts it for a new white 4x1 widget: its search bar opens the node
 * search, a station found by name opens its directions, a direction saves the widget (the stand-in answers the widget
 * timetable), the configure activity returns RESULT_OK and the widget shows the station, line and departures. The
 * widget's refresh button fetches its timetable again through the worker, and deleting the widget removes its setting.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableWidgetSettingSaveTest {

    @Test
    public void widgetSetUpWithAStationAndDirectionShowsItsDepartures() throws Exception {
        // The host has no default handler behind Crashlytics' one: a crash surfaces as itself.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        // A device names the app's process after its package (Robolectric leaves it null), so WorkManager runs
        // due work in this process as it does on a device.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        // A device in Japan: the widget's stored departures (Japan time) and its clock in one zone. (The stored times are
        // compared as text, so under another zone passed departures count as upcoming, and each redraw queued the next
        // one at once, redrawing the widget's views on the worker's thread without end while the test read them.)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        AppBaseInfoPref.INSTANCE.showProgress(543);
        AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // The home screen binds the new widget's id before it asks for its configuration.
        shadowOf(widgets).bindAppWidgetId(43, new ComponentName(RuntimeEnvironment.getApplication(), TimetableWidget_4_1.class));
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(RuntimeEnvironment.getApplication(), TimetableWidgetWhite4x1Activity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 43);
        TimetableWidgetWhite4x1Activity activity = Robolectric.buildActivity(TimetableWidgetWhite4x1Activity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.navController == null; i++) idle(1);
        idle(10);

        // The set-up top's search bar opens the node search; a station typed there is picked from its suggestions.
        field(shown(activity)).performClick();
        idle(10);
        assertEquals("node_search_top_fragment", destination(activity));
        field(shown(activity)).setText("Shinju");
        waitForText(shown(activity), "Shinjuku");
        tapText(shown(activity), "Shinjuku");
        assertEquals("timetable_direction_list_fragment", destination(activity));
        waitForText(shown(activity), "For Ikebukuro");
        tapText(shown(activity), "String with timetable direction: For Ikebukuro");
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) idle(1);

        assertTrue("the configure activity finishes", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(43, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(requested(r -> r.startsWith("GET /widget/diagram?node-id=00006907&link-id=00000131&up-down=up")));
        TimetableWidgetSetting stored = storedSetting(43);
        assertEquals("00006907", stored.nodeId);
        assertEquals("00000131", stored.linkId);

        // The widget's RemoteViews show the station, its line and direction and the next departures.
        widgetWorksDone();
        List<String> shown = texts(shadowOf(widgets).getViewFor(43));
        System.out.println("Widget: " + shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Shinjuku")));
        assertTrue(shown.toString(), showsADeparture(shown));

        // The widget's refresh button: the worker fetches the timetable again and redraws the widget.
        long before = countWidgetRequests();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action_click_update")
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), TimetableWidget_4_1.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 43));
        for (int i = 0; i < 100 && countWidgetRequests() == before; i++) idle(1);
        assertTrue("the worker fetched the timetable again", countWidgetRequests() > before);
        idle(20);
        widgetWorksDone();
        assertTrue(showsADeparture(texts(shadowOf(widgets).getViewFor(43))));

        // Deleting the widget: the delete worker removes its setting.
        new TimetableWidget_4_1().onDeleted(RuntimeEnvironment.getApplication(), new int[] {43});
        for (int i = 0; i < 100 && storedSetting(43) != null; i++) idle(1);
        assertNull("the setting is deleted", storedSetting(43));
    }

    /** A departure time and a destination of the line's up direction (which ones depends on the time of day). */
    private static boolean showsADeparture(List<String> shown) {
        return shown.stream().anyMatch(t -> t.matches("\\d{2}:\\d{2}"))
                && shown.stream().anyMatch(t -> t.equals("Omiya Depot") || t.equals("Tabata Yard") || t.equals("Ikebukuro"));
    }

    /**
     * Waits until no widget work runs or is due: a work redraws the widget's views on its own thread after its request,
     * so the views are read (laid out) only once it has ended, not while it sets them.
     */
    private static void widgetWorksDone() throws Exception {
        WorkManager works = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200; i++) {
            long now = System.currentTimeMillis();
            List<WorkInfo> infos = works.getWorkInfosByTag(TimetableWidgetWorker.TAG_TIMETABLE_WIDGET).get(10, TimeUnit.SECONDS);
            if (infos.stream().noneMatch(w -> w.getState() == WorkInfo.State.RUNNING
                    || w.getState() == WorkInfo.State.ENQUEUED && w.getNextScheduleTimeMillis() <= now + 1000)) return;
            idle(1);
        }
        throw new AssertionError("the widget's works still run or are due: " + works.getWorkInfosByTag(TimetableWidgetWorker.TAG_TIMETABLE_WIDGET).get(10, TimeUnit.SECONDS));
    }

    private static long countWidgetRequests() {
        return com.sysazo.local.sysazo.AppDriver.requests().stream().filter(r -> r.startsWith("GET /widget/diagram?")).count();
    }

    private static TimetableWidgetSetting storedSetting(int widgetId) throws Exception {
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        return BuildersKt.<TimetableWidgetSetting>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> component.timetableWidgetRepositoryProvider.get().getWidgetItem(widgetId, c));
    }

    /** The screen the widget set-up's navigation graph shows. */
    private static View shown(TimetableWidgetWhite4x1Activity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertNotNull("the set-up's navigation host", host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static String destination(TimetableWidgetWhite4x1Activity activity) {
        return activity.getResources().getResourceEntryName(activity.navController.getCurrentDestination().getId());
    }
}
