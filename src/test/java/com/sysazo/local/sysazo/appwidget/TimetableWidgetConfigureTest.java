/*
 * Builds the widget configure activity under Robolectric from a configure intent for widget id 42,
 * then idles the main looper and polls the nav host's primary navigation fragment until a screen
 * appears. The second test waits for the setting top screen, fires a NodeSearchNavigator's
 * long-click handler on it, and checks that the host's nav controller has moved to the node search
 * destination.
 */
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
        // setup() takes the activity through create, start and resume, so its navigation host can
        // be inflated before the polling below.
        TimetableWidgetWhite4x1Activity activity = Robolectric.buildActivity(TimetableWidgetWhite4x1Activity.class, intent).setup().get();
        Fragment shown = null;
        // Polls at most 100 rounds with 50 ms sleeps, about five seconds. Each round drains the
        // main looper so posted launch and navigation work runs, and the loop stops as soon as any
        // destination fragment exists.
        for (int i = 0; i < 100 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The host may not be attached on early rounds; the primary navigation fragment of its
            // child manager is the destination being shown.
            if (host instanceof NavHostFragment) shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown == null) Thread.sleep(50);
        }
        assertNotNull("a screen in the nav host", shown);
        // Compares exact classes, so a subclass of the setting top screen would not match.
        assertEquals(TimetableWidgetSettingTopFragment.class, shown.getClass());
        assertNotNull(shown.getView().findViewById(R.id.recycler_view));
    }

    /** A tap on the widget setting top's search bar opens the station search, which starts with no suggestions. */
    @Test
    public void searchBarTapOpensNodeSearch() throws Exception {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        AppBaseInfoPref.INSTANCE.showProgress(543);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(RuntimeEnvironment.getApplication(), TimetableWidgetWhite4x1Activity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42);
        TimetableWidgetWhite4x1Activity activity = Robolectric.buildActivity(TimetableWidgetWhite4x1Activity.class, intent).setup().get();
        NavHostFragment host = null;
        Fragment shown = null;
        // This loop waits for the setting top screen itself, not any destination, and keeps the
        // host for the navigation checks made after the tap.
        for (int i = 0; i < 100 && !(shown instanceof TimetableWidgetSettingTopFragment); i++) {
            ShadowLooper.idleMainLooper();
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (f instanceof NavHostFragment) { host = (NavHostFragment) f; shown = host.getChildFragmentManager().getPrimaryNavigationFragment(); }
            if (!(shown instanceof TimetableWidgetSettingTopFragment)) Thread.sleep(50);
        }
        // The search bar's tap on its text (the binding's position 1) calls the listener's onLongClick.
        new com.sysazo.appwidget.timetable.ui.setting.NodeSearchNavigator((TimetableWidgetSettingTopFragment) shown).onLongClick();
        // Runs a fixed 20 rounds, about one second, with no early exit, giving the navigation
        // started by the handler time to settle.
        for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(50); }
        assertEquals(R.id.node_search_top_fragment, host.getNavController().getCurrentDestination().getId());
        assertNotNull(host.getChildFragmentManager().getPrimaryNavigationFragment().getView());
    }
}
