package com.sysazo.local.sysazo.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;

import java.util.List;

import app.lanrazo.MyPlaceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer's home shortcut of a logged-in user with no home registered shows the "not registered" dialog; its
 * register button (MainActivityEventHandler's DialogClickListener) opens the home and office edit map for the home,
 * whose register button registers the device's place as the home on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndOfficeEditMapTest {

    @Test
    public void registerButtonOpensTheHomeEditMapWhichRegistersTheHome() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        AppDriver.closeRouteTopTutorial(main);
        // A logged-in member with a free account: the shortcuts are enabled for members only.
        AppDriver.logIn(main, "taro@example.com", "momiji-2024");
        ViewGroup shortcuts = (ViewGroup) main.getBinding().navigationView.getHeaderView(1);
        ((ViewGroup) shortcuts.getChildAt(0)).getChildAt(0).performClick();
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            AppDriver.idle(1);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest instanceof AlertDialog && latest.isShowing()) dialog = latest;
        }
        assertNotNull("not registered dialog shown", dialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(main, R.id.home_and_office_edit_map_fragment);

        Fragment shown = AppDriver.primary(main);
        assertTrue("edit map shown, not " + shown, shown instanceof HomeAndOfficeEditMapFragment);
        HomeAndOfficeEditMapFragment edit = (HomeAndOfficeEditMapFragment) shown;
        assertTrue(edit.getView() != null && edit.getView().isAttachedToWindow());
        assertEquals(MyPlaceType.HOME, edit.getInputState().input.getType());
        String expected = main.getString(R.string.my_page_register_home_and_office, main.getString(R.string.my_home));
        assertEquals(expected, String.valueOf(main.getSupportActionBar().getSubtitle()));

        // The register button registers the place the map shows, with the address the server gives for it.
        View root = edit.requireView();
        String current = main.getString(R.string.my_page_register_button_current_location);
        String pin = main.getString(R.string.my_page_register_button_pin_location);
        List<String> texts = AppDriver.waitForText(root, current);
        System.out.println("Screen: " + texts);
        AppDriver.tapText(root, texts.contains(current) ? current : pin);
        for (int i = 0; i < 100 && !AppDriver.requested(r -> r.startsWith("POST /userdata/myhome")); i++) AppDriver.idle(1);
        assertTrue("home registered: " + AppDriver.requests(), AppDriver.requested(r -> r.startsWith("POST /userdata/myhome")));
    }
}
