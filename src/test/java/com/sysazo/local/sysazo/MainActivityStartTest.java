/*
 * Stores a version code through AppBaseInfoPref, builds LauncherActivity and polls its shadow
 * until it records a started activity, then builds MainActivity from that same intent and checks
 * that its bottom navigation holds five items. The tab titles and every visible, non-empty text in
 * the window are printed to standard output, so a run shows what the main screen displayed.
 */
package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start after the first run: with a stored version code (what MainActivityViewModel writes
 * through AppBaseInfoPref once the main screen has been shown), the launcher opens MainActivity, which
 * shows its bottom navigation with five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void laterLaunchOpensMainActivityWithFiveTabs() {
        // The app's own writer of the version code (AppBaseInfoRepositoryImpl.getItem calls it with 543).
        AppBaseInfoPref.INSTANCE.showProgress(543);

        // setup() takes the launcher through create, start and resume before any looking for the
        // next screen.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        // At most 100 rounds of idling the main looper and sleeping 50 ms (about five seconds)
        // wait for the start; the sleep lets work on other threads finish and post back.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(launcher).getNextStartedActivity();
            if (next == null) {
                // An interrupted sleep fails the test instead of being swallowed.
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        }
        assertNotNull("the launcher starts the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the launcher's own intent gives MainActivity the same action, data and
        // extras the launcher chose.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertNotNull("bottom navigation", tabs);
        Menu menu = tabs.getMenu();
        assertEquals(5, menu.size());
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) texts.append(menu.getItem(i).getTitle()).append(" | ");
        texts.append('\n');
        collect(main.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + main.getClass().getSimpleName() + "\n" + texts);
    }

    /**
     * Walks the tree depth first in child order; the visibility check comes before the recursion,
     * so an invisible or gone group drops its whole subtree.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
