package com.sysazo.local.sysazo.auth;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import app.navigation.page.SessionKey;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.route.RouteTopRowsTest;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login screen from its link shows its title, hints and words; an empty password is refused on the screen (nothing
 * is sent), a wrong password is refused by the server with the login error, and the right one logs in and closes the
 * screen. A Plus member's login link keeps the route tab working.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void emptyAndWrongPasswordsAreRefusedAndTheRightOneLogsIn() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, ""); // no plan (the plan store outlives a test in this JVM)
        MainActivity main = AppDriver.startMain();
        AppDriver.openLink(main, main.getString(R.string.app_scheme_sysazo) + "://login_screen");
        AppDriver.waitFor(main, R.id.login_fragment);

        // The screen's title, its fields' hints (the password hidden as typed), the link and the button's word, in order.
        assertEquals("Login", String.valueOf(main.getBinding().toolbar.getTitle()));
        View screen = AppDriver.laidOut(AppDriver.primary(main).requireView());
        List<EditText> inputs = new ArrayList<>();
        AppDriver.collect(screen, EditText.class, inputs);
        assertEquals("Sysazo ID (email address)", String.valueOf(inputs.get(0).getHint()));
        assertEquals("Password", String.valueOf(inputs.get(1).getHint()));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, inputs.get(1).getInputType());
        assertEquals(Arrays.asList("Forgot your ID or password?", "Login"), texts(screen));

        List<String> shown = refused(main, "hanako@example.com", "");
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.login_input_error)));
        assertFalse("nothing sent: " + requests(), requested(r -> r.startsWith("POST /account/login")));

        shown = refused(main, "hanako@example.com", "sakura-2023");
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.login_error)));
        assertTrue(requests().toString(), requested(r -> r.startsWith("POST /account/login")));
        assertEquals(R.id.login_fragment, main.navController.getCurrentDestination().getId());

        submit(main, "hanako@example.com", "sakura-2024");
        for (int i = 0; i < 100 && main.navController.getCurrentDestination().getId() == R.id.login_fragment; i++) idle(1);
        assertTrue("login screen closed", main.navController.getCurrentDestination().getId() != R.id.login_fragment);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /account/status")));
    }

    /**
     * A Plus member (the course a purchase stores) opens the login link: the app says the member is logged in and stays
     * on the route tab, whose view (made again as the link's screen closes at once) shows its rows and searches.
     */
    @Test
    public void aPlusMemberOpeningTheLoginLinkStaysOnTheRouteTabThatShowsItsRowsAndSearches() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS"); // as a purchase leaves it
        MainActivity main = AppDriver.startMain();
        AppDriver.closeRouteTopTutorial(main);
        AppDriver.openLink(main, main.getString(R.string.app_scheme_sysazo) + "://login_screen");
        AppDriver.waitFor(main, R.id.totalnavi_top_fragment);
        List<String> shown = texts(AppDriver.laidOut(main.getWindow().getDecorView()));
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.logged_in)) && shown.contains(main.getString(R.string.route_search_condition)));
        assertNotNull("the means of transport listed: " + shown, AppDriver.findText(AppDriver.primary(main).requireView(), main.getString(R.string.bus)));
        RouteTopRowsTest.setEnd(main, true, "tokyo", "Tokyo");
        RouteTopRowsTest.setEnd(main, false, "shinjuku", "Shinjuku");
        RouteTopRowsTest.touchWhereShown(main, ((TotalNaviTopFragment) AppDriver.primary(main)).getBinding().totalNaviTopRouteSearchButton);
        List<String> routes = RouteTopRowsTest.routes(main);
        System.out.println("Screen: " + routes);
        assertTrue("routes listed: " + routes, !routes.isEmpty());
    }

    /** Types the id and password into the login screen and taps its button. */
    private static void submit(MainActivity main, String id, String password) {
        View root = AppDriver.laidOut(AppDriver.primary(main).requireView());
        List<EditText> fields = new ArrayList<>();
        AppDriver.collect(root, EditText.class, fields);
        fields.get(0).setText(id);
        fields.get(1).setText(password);
        List<MaterialButton> buttons = new ArrayList<>();
        AppDriver.collect(root, MaterialButton.class, buttons);
        buttons.get(0).performClick();
    }

    /** Logs in with the password, expecting a refusal: returns the texts of the error dialog shown, closing it by its OK. */
    private static List<String> refused(MainActivity main, String id, String password) {
        Dialog before = ShadowDialog.getLatestDialog();
        submit(main, id, password);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("dialog shown", dialog);
        List<String> shown = texts(dialog.getWindow().getDecorView());
        AppDriver.tapText(dialog.getWindow().getDecorView(), main.getString(R.string.ok));
        return shown;
    }
}
