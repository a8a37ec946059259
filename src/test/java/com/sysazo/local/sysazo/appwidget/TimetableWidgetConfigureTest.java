package com.sysazo.local.sysazo.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopFragment;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher starts a widget's configure activity (the shared base WidgetConfigActivity) with the
 * new widget's id: after the app's launch process it shows the widget setting top screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableWidgetConfigureTest {

    @Test
    public void configureShowsWidgetSettingTop() throws Exception {
        AppBaseInfoPref.INSTANCE.showProgress(543);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(RuntimeEnvironment.getApplication(), TimetableWidgetWhite4x1Activity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42);
        TimetableWidgetWhite4x1Activity activity = Robolectric.buildActivity(TimetableWidgetWhite4x1Activity.class, intent).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (host instanceof NavHostFragment) shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown == null) Thread.sleep(50);
        }
        assertNotNull("a screen in the nav host", shown);
        assertEquals(TimetableWidgetSettingTopFragment.class, shown.getClass());
        assertNotNull(shown.getView().findViewById(R.id.recycler_view));
    }
}
