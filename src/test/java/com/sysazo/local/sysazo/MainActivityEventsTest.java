package com.sysazo.local.sysazo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * MainActivity hands the view model's one-shot events to MainActivityEventHandler: the drawer's home shortcut, with no home
 * registered on the server, ends in the "not registered" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityEventsTest {

    @Test
    public void homeShortcutWithNoHomeShowsNotRegisteredDialog() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // An object without "item": no home registered.
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // A logged-in member with a free account: the shortcuts are enabled for members only.
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "DATA_MANAGE");
            MainActivity main = startMain();

            ViewGroup shortcuts = (ViewGroup) main.getBinding().navigationView.getHeaderView(1);
            TextView home = (TextView) ((ViewGroup) shortcuts.getChildAt(0)).getChildAt(0);
            assertTrue("home shortcut enabled", home.isEnabled());
            home.performClick();
            Dialog dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++) {
                idle(1);
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest.isShowing()) {
                    TextView message = latest.findViewById(android.R.id.message);
                    if (message != null && message.getText().toString().contains(main.getString(R.string.my_home))) dialog = latest;
                }
            }
            assertTrue("home fetched: " + paths, paths.contains("/userdata/myhome"));
            assertNotNull("not registered dialog shown", dialog);
            String expected = main.getString(R.string.route_my_place_no_registration_dialog_message, main.getString(R.string.my_home));
            String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            assertTrue(shown, shown.equals(expected));
        } finally {
            server.stop(0);
        }
    }

    private static MainActivity startMain() {
        AppBaseInfoPref.INSTANCE.showProgress(543); // a later start, as in MainActivityStartTest
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(1);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the launcher starts the next screen", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(10);
        return main;
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        ShadowLooper.idleMainLooper();
    }
}
