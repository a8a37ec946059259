package com.sysazo.local.sysazo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: a first launch shows the welcome graph in the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void firstLaunchShowsTheWelcomeGraph() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentById(R.id.splash_nav_host_fragment) == null; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.splash_nav_host_fragment);
        assertNotNull("welcome graph host", host);
        assertTrue(host.getNavController().getGraph().getId() == R.id.app_welcome_app_nav_graph);
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " / " + host.getNavController().getCurrentDestination().getLabel() + "\n" + texts);
    }

    /** The welcome graph's seamless login page (a login fragment injected by the fragment component) opens with its token. */
    @Test
    public void welcomeGraphOpensSeamlessLogin() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        NavHostFragment host = null;
        for (int i = 0; i < 100 && host == null; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
            host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.splash_nav_host_fragment);
        }
        assertNotNull("welcome graph host", host);
        android.os.Bundle args = new android.os.Bundle();
        args.putString("token", "token");
        host.getNavController().navigate(R.id.to_welcomeAppSeamlessLogin, args);
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("seamless login shown, not " + shown, shown instanceof com.sysazo.local.sysazo.view.splash.WelcomeAppSeamlessLoginFragment);
        assertNotNull(shown.getView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
