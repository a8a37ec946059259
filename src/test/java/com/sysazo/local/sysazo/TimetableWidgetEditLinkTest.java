/*
 * Builds the timetable widget edit deep link, sends it to MainActivity as a VIEW intent, and waits
 * for MainActivity to start the configure activity named by the link's widget type, carrying the
 * widget id.
 */
package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;

import app.deeplink.DeepLinkHandler;
import com.sysazo.local.sysazo.appwidget.TimetableWidgetBlack4x1Activity;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import deeplink.DeepLinkRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A timetable widget's edit button sends the widget edit link (built as TimetableWidgetViews builds
 * it) to MainActivity, which opens the widget's configure activity for that widget
 * (MainActivity.openTimetableWidget).
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableWidgetEditLinkTest {

    @Test
    public void widgetEditLinkOpensConfigureActivity() throws Exception {
        AppBaseInfoPref.INSTANCE.showProgress(543);
        // The query holds widgetId as the text "44" and widgetTypeName as BLACK_1. The asserts
        // expect BLACK_1 to pick TimetableWidgetBlack4x1Activity and "44" to arrive as the int
        // extra 44.
        Uri link = DeepLinkHandler.Companion.createUriBuilder(RuntimeEnvironment.getApplication(), DeepLinkRoute.TIMETABLE_WIDGET_EDIT)
                .appendQueryParameter("widgetId", "44")
                .appendQueryParameter("widgetTypeName", "BLACK_1")
                .build();
        // setClass makes the intent explicit, so it goes to MainActivity instead of being resolved
        // by its link.
        Intent intent = new Intent(Intent.ACTION_VIEW, link).setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = null;
        // Polls for up to 200 looper turns and sleeps 50 ms only while nothing has started, so the
        // wait is capped at about ten seconds.
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(main).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertNotNull("MainActivity starts the configure activity", next);
        assertEquals(TimetableWidgetBlack4x1Activity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the id 44.
        assertEquals(44, next.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}
