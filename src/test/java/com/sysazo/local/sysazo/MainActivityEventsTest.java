package com.sysazo.local.sysazo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * MainActivity hands the view model's one-shot events to MainActivityEventHandler: the drawer's home shortcut of a
 * logged-in user with no home registered on the server ends in the "not registered" dialog; a server that asks for an
 * update (the stand-in set so) gets the update dialog at the start, which back does not close.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityEventsTest {

    @Test
    public void homeShortcutWithNoHomeShowsNotRegisteredDialog() {
        MainActivity main = AppDriver.startMain();
        // A logged-in member with a free account: the shortcuts are enabled for members only.
        AppDriver.logIn(main, "taro@example.com", "momiji-2024");

        ViewGroup shortcuts = (ViewGroup) main.getBinding().navigationView.getHeaderView(1);
        TextView home = (TextView) ((ViewGroup) shortcuts.getChildAt(0)).getChildAt(0);
        assertTrue("home shortcut enabled", home.isEnabled());
        home.performClick();
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            AppDriver.idle(1);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                TextView message = latest.findViewById(android.R.id.message);
                if (message != null && message.getText().toString().contains(main.getString(R.string.my_home))) dialog = latest;
            }
        }
        assertTrue("home fetched: " + AppDriver.requests(), AppDriver.requested(r -> r.equals("GET /userdata/myhome")));
        assertNotNull("not registered dialog shown", dialog);
        String expected = main.getString(R.string.route_my_place_no_registration_dialog_message, main.getString(R.string.my_home));
        String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(shown, shown.equals(expected));
    }

    @Test
    public void serverAskingForAnUpdateShowsTheUpdateDialogAtTheStart() {
        System.setProperty("stubserver.forcedUpdate", "1");
        try {
            MainActivity main = AppDriver.startMain();
            // The route top's first-install tutorial opens at the start too; a user closes it first.
            AppDriver.closeRouteTopTutorial(main);
            String title = main.getString(R.string.force_version_up_dialog_title);
            Dialog dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++) {
                dialog = ShadowDialog.getShownDialogs().stream()
                        .filter(d -> d.isShowing() && AppDriver.findText(d.getWindow().getDecorView(), title) != null).findFirst().orElse(null);
                if (dialog == null) AppDriver.idle(1);
            }
            assertNotNull("update dialog shown", dialog);
            View window = dialog.getWindow().getDecorView();
            AppDriver.checkWindow("update dialog", window);
            assertTrue(AppDriver.texts(window).toString(), AppDriver.texts(window).contains(main.getString(R.string.force_version_up_dialog_positive)));
            ((ComponentDialog) dialog).getOnBackPressedDispatcher().onBackPressed();
            AppDriver.idle(5);
            assertTrue("back leaves the update dialog shown", dialog.isShowing());
            assertFalse(main.isFinishing());
        } finally {
            System.clearProperty("stubserver.forcedUpdate");
        }
    }
}
