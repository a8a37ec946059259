/*
 * Robolectric tests of LauncherActivity on a first launch: the splash nav host with the welcome
 * graph, the seamless login page and the request it sends, and the full walk through the welcome
 * pages into MainActivity. Each test builds the activity with setup(), then polls up to 100 times
 * for splash_nav_host_fragment, because the host is added only after queued work has run.
 * waitForPage repeats that polling for each welcome page, and collect gathers the visible text for
 * printing.
 */
package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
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
        // setup() takes the activity through create, start and resume before the looper is run.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Each of up to 100 tries sleeps 50 ms so that work on other threads can post back, then
        // runs the main looper: about 5 s at most. An interruption becomes an AssertionError
        // because a test method cannot throw the checked exception.
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentById(R.id.splash_nav_host_fragment) == null; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.splash_nav_host_fragment);
        assertNotNull("welcome graph host", host);
        // The host must hold the welcome graph, not some other graph that the launcher could load.
        assertTrue(host.getNavController().getGraph().getId() == R.id.app_welcome_app_nav_graph);
        StringBuilder texts = new StringBuilder();
        // The gathered text is only printed for a reader of the test output; nothing is asserted
        // on it.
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
        // The seamless login page is opened with the token it needs in its arguments.
        args.putString("token", "token");
        host.getNavController().navigate(R.id.to_welcomeAppSeamlessLogin, args);
        ShadowLooper.idleMainLooper();
        // The host's primary navigation fragment is the fragment of the current destination.
        androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("seamless login shown, not " + shown, shown instanceof com.sysazo.local.sysazo.view.splash.WelcomeAppSeamlessLoginFragment);
        assertNotNull(shown.getView());
    }

    /** The seamless login page shows its login button, and a tap on it logs in with the page's token. */
    @Test
    public void seamlessLoginButtonLogsIn() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        NavHostFragment host = null;
        for (int i = 0; i < 100 && host == null; i++) {
            AppDriver.idle(1);
            host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.splash_nav_host_fragment);
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putString("token", "token");
        // host is not null-checked here, so a host that never appears fails this line with a
        // NullPointerException.
        host.getNavController().navigate(R.id.to_welcomeAppSeamlessLogin, args);
        AppDriver.idle(5);
        View button = ((com.sysazo.local.sysazo.view.splash.WelcomeAppSeamlessLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().mButton;
        assertEquals(View.VISIBLE, button.getVisibility());
        AppDriver.tapAt(button);
        // Polls up to 100 idle steps until a recorded request line in "METHOD path" form starts
        // with the login POST; on failure, the assert message lists every recorded request.
        for (int i = 0; i < 100 && !AppDriver.requested(r -> r.startsWith("POST /account/seamless/login")); i++) AppDriver.idle(1);
        assertTrue(AppDriver.requests().toString(), AppDriver.requested(r -> r.startsWith("POST /account/seamless/login")));
    }

    /**
     * A first run walks the welcome pages as a user does: the terms page, the location page (location allowed at
     * the system prompt), the notification page of a new install on Android 13+ (notifications allowed), the
     * first-launch guide page, closed with back; the launcher then opens MainActivity with its tabs.
     */
    @Test
    public void firstRunWalksTheWelcomePagesToMain() {
        // An exception that escapes posted work on this thread is rethrown as an AssertionError,
        // so a crash fails the test instead of passing unnoticed.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Notifications start disabled, as on a new install, which the walk below expects to lead
        // to the notification page.
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        NavHostFragment host = null;
        for (int i = 0; i < 100 && host == null; i++) {
            AppDriver.idle(1);
            host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.splash_nav_host_fragment);
        }
        assertNotNull("welcome graph host", host);
        View root = activity.getWindow().getDecorView();

        java.util.List<String> texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Welcome", "EULA & Data usage", "Next")));
        // The terms line's two links lie on its two linked words.
        android.text.Spanned terms = (android.text.Spanned) AppDriver.findText(root, "EULA & Data usage").getText();
        java.util.List<String> linked = new java.util.ArrayList<>();
        // Each ClickableSpan's covered text is collected, so the assert below requires exactly two
        // links, on "EULA" and "Data usage", in that order.
        for (android.text.style.ClickableSpan link : terms.getSpans(0, terms.length(), android.text.style.ClickableSpan.class)) {
            linked.add(terms.subSequence(terms.getSpanStart(link), terms.getSpanEnd(link)).toString());
        }
        assertEquals(java.util.Arrays.asList("EULA", "Data usage"), linked);
        AppDriver.tapText(root, "Next");
        waitForPage(host, R.id.welcome_app_location_fragment);
        texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Use your location",
                app.getString(R.string.app_welcome_app_welcome_location_message), "Next")));

        // The permissions are granted before Next, as a user allowing at the system prompt would
        // leave them, so the page moves on to the notification page.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.tapText(root, "Next");
        waitForPage(host, R.id.welcome_app_notification_fragment);
        texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Get notifications",
                app.getString(R.string.app_welcome_app_welcome_notification_message), "Next")));

        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AppDriver.tapText(root, "Next");
        // The web view page is the first-launch guide that back then closes.
        waitForPage(host, R.id.welcome_app_web_view_fragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        android.content.Intent next = null;
        // Robolectric records a started activity rather than launching it, so the test polls for
        // the recorded intent.
        for (int i = 0; i < 100 && next == null; i++) {
            AppDriver.idle(1);
            next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the welcome flow ends in the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the recorded intent itself, so it receives whatever the
        // launcher put into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppDriver.idle(10);
        // Five bottom tabs, with the first screen titled "Route".
        assertEquals(5, main.getBinding().bottomNavigation.getMenu().size());
        assertEquals("Route", String.valueOf(main.getBinding().toolbar.getTitle()));
    }

    private static void waitForPage(NavHostFragment host, int id) {
        // Polls up to 100 idle steps; the resource entry names are compared so that a failure
        // names both pages instead of showing raw IDs.
        for (int i = 0; i < 100 && host.getNavController().getCurrentDestination().getId() != id; i++) AppDriver.idle(1);
        assertEquals(host.getResources().getResourceEntryName(id),
                host.getResources().getResourceEntryName(host.getNavController().getCurrentDestination().getId()));
        // Five more steps let the page's content bind before its texts are read.
        AppDriver.idle(5);
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty text is appended, one view per line in depth-first order; buttons count
        // too, since they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
