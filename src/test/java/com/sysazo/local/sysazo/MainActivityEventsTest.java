package com.sysazo.local.sysazo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * MainActivity hands the view model's one-shot events to MainActivityEventHandler: the drawer's home shortcut of a
 * logged-in user with no home registered on the server ends in the "not registered" dialog.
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
}
