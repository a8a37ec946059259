package com.sysazo.appwidget.timetable.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import app.di.AppComponent;
import app.timetable.nav.TimetableNavDirections;
import app.widget.timetable.TimetableWidgetSetting;
import com.sun.net.httpserver.HttpServer;
import com.sysazo.appwidget.timetable.ui.widget.TimetableWidget_4_2_black;
import com.sysazo.local.sysazo.appwidget.TimetableWidgetBlack4x2Activity;
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import dagger.hilt.internal.GeneratedComponentManager;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The widget setting screen, opened for a line and direction inside a widget's configure activity,
 * fetches the widget timetable (served here at the app's base URL), stores the widget's setting and
 * ends the configure activity with RESULT_OK and the widget id.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableWidgetSettingSaveTest {

    @Test
    public void savedSettingIsStoredAndConfigureReturnsOk() throws Exception {
        AppBaseInfoPref.INSTANCE.showProgress(543);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/widget/diagram", exchange -> {
            byte[] body = "{\"linkType\":\"\",\"link\":{\"id\":\"L1\",\"name\":\"Line One\",\"color\":\"#0000ff\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The home screen binds the new widget's id before it asks for its configuration.
            shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).bindAppWidgetId(43,
                    new ComponentName(RuntimeEnvironment.getApplication(), TimetableWidget_4_2_black.class));
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setClassName(RuntimeEnvironment.getApplication(), TimetableWidgetBlack4x2Activity.class.getName())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 43);
            TimetableWidgetBlack4x2Activity activity = Robolectric.buildActivity(TimetableWidgetBlack4x2Activity.class, intent).setup().get();
            for (int i = 0; i < 100 && activity.navController == null; i++) idle();
            activity.navController.navigate(new TimetableNavDirections.ToTimetableWidgetSetting(new TimetableWidgetSettingParameter(
                    new BaseNodeImpl("N1", "Station One"), "L1", "Line One", TransportDirectionType.UP, "For Terminal")));
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) idle();

            assertTrue("the configure activity finishes", activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(43, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
            AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
            TimetableWidgetSetting stored = BuildersKt.<TimetableWidgetSetting>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> component.timetableWidgetRepositoryProvider.get().getWidgetItem(43, c));
            assertEquals("N1", stored.nodeId);
            assertEquals("L1", stored.linkId);
        } finally {
            server.stop(0);
        }
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
        try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
    }
}
