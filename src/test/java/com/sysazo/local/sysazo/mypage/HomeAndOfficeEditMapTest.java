package com.sysazo.local.sysazo.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.lanrazo.MyPlaceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drawer's home shortcut with no home registered shows the "not registered" dialog; its register button
 * (MainActivityEventHandler's DialogClickListener) opens the home and office edit map for the home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndOfficeEditMapTest {

    @Test
    public void registerButtonOpensTheHomeEditMap() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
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
            ((ViewGroup) shortcuts.getChildAt(0)).getChildAt(0).performClick();
            Dialog dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++) {
                idle(1);
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest instanceof AlertDialog && latest.isShowing()) dialog = latest;
            }
            assertNotNull("not registered dialog shown", dialog);
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(20);

            assertEquals(R.id.home_and_office_edit_map_fragment, main.navController.getCurrentDestination().getId());
            Fragment shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("edit map shown, not " + shown, shown instanceof HomeAndOfficeEditMapFragment);
            HomeAndOfficeEditMapFragment edit = (HomeAndOfficeEditMapFragment) shown;
            assertTrue(edit.getView() != null && edit.getView().isAttachedToWindow());
            assertNotNull("view model made by the injected factory", edit.getViewModel());
            assertEquals(MyPlaceType.HOME, edit.getInputState().input.getType());
            String expected = main.getString(R.string.my_page_register_home_and_office, main.getString(R.string.my_home));
            assertEquals(expected, String.valueOf(main.getSupportActionBar().getSubtitle()));
        } finally {
            server.stop(0);
        }
    }

    private static MainActivity startMain() {
        // The host has no default handler behind Crashlytics' one, so a screen's crash would surface as its NPE.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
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
