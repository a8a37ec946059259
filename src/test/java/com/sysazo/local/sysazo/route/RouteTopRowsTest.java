/*
 * Robolectric UI tests that drive the route top by touching views where the window shows them,
 * then read the screens and the HTTP requests recorded by AppDriver. A few shared helpers carry
 * the flow. setEnd touches a start or goal row, types a word into the spot search, taps the
 * suggestion and returns to the top. touchWhereShown clears tips, scrolls the target above the tab
 * bar and taps it. routes polls the summary pager for rows that show a time, and list finds the
 * first non-empty RecyclerView depth-first. Order matters: ends and settings are changed before
 * the search button is pressed, and the request checks URL-decode the query to find JSON flags
 * such as isUseBus or isUseFlight.
 */
package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.allowLocation;
import static com.sysazo.local.sysazo.AppDriver.centreInWindow;
import static com.sysazo.local.sysazo.AppDriver.checkWindow;
import static com.sysazo.local.sysazo.AppDriver.clickable;
import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.collect;
import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.laidOut;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.placeInWindow;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapAt;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.tapThroughTips;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.page.SessionKey;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The route top's rows: the start and goal rows set through the spot search (a word typed, a suggested spot
 * tapped), the search button's routes for two pairs; a touch at Bus among the tab's means of transport leaves buses out
 * of the next search; the search-condition row opens the settings, whose
 * headings each sit over their own group; a Plus member's settings and its commuter pass list show the account's
 * pass unregistered.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTopRowsTest {

    /** A later start on the route top, its first-install tutorial stepped through with its button and closed. */
    private static MainActivity startOnRouteTop() {
        MainActivity main = startMain();
        // The first-install tutorial covers the route top, so it is closed before waiting for the
        // top's destination.
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        return main;
    }

    /**
     * Touches the start (or goal) row where the route top shows it, checks that the spot search opened is the one of
     * that end, types the word in it and touches the suggested spot where the list shows it.
     */
    public static void setEnd(MainActivity main, boolean start, String word, String spot) {
        TotalNaviTopFragment top = (TotalNaviTopFragment) primary(main);
        // The flag picks the departure or arrival binding; its root is the whole row, which is
        // what gets touched.
        View row = (start ? top.getBinding().totalNaviTopDeparturePoiInput : top.getBinding().totalNaviTopArrivalPoiInput).getRoot();
        touchWhereShown(main, row);
        waitFor(main, R.id.poi_search_top_fragment);
        // The argument bundle's string form must mention Departure or Arrival, which shows the
        // spot search was opened for the matching end.
        String searched = String.valueOf(primary(main).getArguments());
        assertTrue("the spot search of the " + (start ? "start" : "goal") + ": " + searched, searched.contains(start ? "Departure" : "Arrival"));
        idle(2);
        // Counts spot-search entries on the back stack; a count of 2 would mean one tap opened it
        // twice, for example after the top had been returned to several times.
        long searches = main.navController.getCurrentBackStack().getValue().stream().filter(e -> e.getDestination().getId() == R.id.poi_search_top_fragment).count();
        assertEquals("one tap opens one spot search, however often the top was returned to", 1, searches);
        List<EditText> fields = new ArrayList<>();
        // laidOut lays the view out first, so collect finds the EditText views; the word goes into
        // the first one.
        collect(laidOut(primary(main).getView()), EditText.class, fields);
        fields.get(0).setText(word);
        // Waits until the suggested spot's text shows and returns the texts on screen, which go
        // into the failure messages.
        List<String> shown = waitForText(primary(main).getView(), spot);
        System.out.println("SHOW suggested for " + word + ": " + shown);
        checkWindow("the spots suggested for " + word, primary(main).getView());
        // The suggested spot's row, touched where the window shows it.
        View suggested = findText(primary(main).getView(), spot);
        assertNotNull("'" + spot + "' suggested: " + shown, suggested);
        // The tap lands on the clickable view that is returned for the spot's text, not on the
        // text view itself.
        tapAt(clickable(suggested));
        waitFor(main, R.id.totalnavi_top_fragment);
        // Back on the top, the chosen spot's name must appear, which proves the selection reached
        // the row.
        List<String> top2 = waitForText(primary(main).getView(), spot);
        assertTrue("the " + (start ? "start" : "goal") + " row shows " + spot + ": " + top2, top2.contains(spot));
    }

    /** A touch at the view where the window shows it, scrolled as a user does clear of the tab bar at the window's bottom. */
    public static void touchWhereShown(MainActivity main, View view) {
        // Tips are stepped through first so that none of them catches the tap.
        tapThroughTips(main);
        centreInWindow(view);
        int top = placeInWindow(view).top;
        // A view whose top lies more than 300 px down the window is scrolled up by top minus 200,
        // so a top of 900 scrolls 700 and lands at about 200, clear of the bottom tab bar.
        if (top > 300) primary(main).requireView().findViewById(R.id.total_navi_top_scroll_view).scrollBy(0, top - 200);
        idle(2);
        tapAt(view);
    }

    /** The summary's route rows, once its list shows them. */
    public static List<String> routes(MainActivity main) {
        // Polls up to 100 rounds. Each round reads every resumed page that has a view, finds its
        // list, and keeps each row that has a text exactly matching H:MM (such as "9:05"), joined
        // with spaces. It stops at the first round that finds any row and returns an empty list if
        // none appear.
        waitFor(main, R.id.route_summary_pager_fragment);
        List<String> rows = new ArrayList<>();
        for (int k = 0; k < 100 && rows.isEmpty(); k++) {
            idle(1);
            for (Fragment page : primary(main).getChildFragmentManager().getFragments()) {
                RecyclerView list = page.isResumed() && page.getView() != null ? list(page.getView()) : null;
                for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
                    List<String> texts = texts(holderAt(list, i).itemView);
                    if (texts.stream().anyMatch(t -> t.matches("\\d{1,2}:\\d{2}"))) rows.add(String.join(" ", texts));
                }
            }
        }
        return rows;
    }

    /**
     * Returns the view itself when it is a RecyclerView with at least one adapter item; otherwise
     * it searches the children depth-first and returns the first match, or null. Empty lists are
     * passed over, so a list that has not loaded yet is not chosen.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void startAndGoalRowsSetThroughTheSpotSearchAndTwoPairsListTheirOwnRoutes() {
        // Location access is granted before the activity starts.
        allowLocation();
        MainActivity main = startOnRouteTop();
        setEnd(main, true, "Ginza", "Ginza Book Store");
        setEnd(main, false, "Yokohama", "Harbour Museum Yokohama");
        ((TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopRouteSearchButton.performClick();
        List<String> first = routes(main);
        System.out.println("SHOW first " + first);
        // The request log must hold a totalnavi GET that contains both typed words.
        assertTrue("the search asked for the two spots", requested(r -> r.startsWith("GET /route/totalnavi?") && r.contains("Ginza") && r.contains("Yokohama")));
        assertTrue("routes listed: " + first, !first.isEmpty());

        // Pops back to the route top and keeps it (inclusive false), so the second pair is set on
        // the same top.
        main.navController.popBackStack(R.id.totalnavi_top_fragment, false);
        idle(10);
        setEnd(main, true, "Ramen", "Station Ramen Tokyo");
        setEnd(main, false, "Yaesu", "Harbour Cafe Yaesu");
        ((TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopRouteSearchButton.performClick();
        List<String> second = routes(main);
        System.out.println("SHOW second " + second);
        // The second search must list routes and they must differ from the first list, showing the
        // new ends reached the query.
        assertTrue("the second pair lists other routes: " + second, !second.isEmpty() && !second.equals(first));
    }

    @Test
    public void timeSettingOpensTheDatePickerWhosePlusMinutesStepMovesTheTimeForward() {
        MainActivity main = startOnRouteTop();
        // Touching the time text opens the date-time picker dialog.
        touchWhereShown(main, ((TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopSearchTimeText);
        waitFor(main, R.id.date_time_picker_dialog);
        List<Fragment> shown = main.navHostFragment.getChildFragmentManager().getFragments();
        // The dialog is taken as the last fragment in the nav host's child manager.
        com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog picker = (com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog) shown.get(shown.size() - 1);
        app.databinding.TimePickerTabsBinding steps = picker.getBinding();
        // Labels are tied to positions: the second button steps minutes back and the third steps
        // them forward; for the image buttons, the second is the previous day and the first is the
        // next day.
        assertEquals(main.getString(R.string.route_dialog_date_picker_minus_minutes), steps.secondButton.getText().toString());
        assertEquals(main.getString(R.string.route_dialog_date_picker_plus_minutes), steps.thirdButton.getText().toString());
        assertTrue("the day steps show their images", steps.secondImageButton.getDrawable() != null && steps.firstImageButton.getDrawable() != null);
        assertEquals(main.getString(R.string.route_dialog_date_picker_previous_day), steps.secondImageButton.getContentDescription().toString());
        assertEquals(main.getString(R.string.route_dialog_date_picker_next_day), steps.firstImageButton.getContentDescription().toString());

        org.threeten.bp.LocalDateTime before = picker.getViewModel().getSelectedTime();
        tapAt(steps.thirdButton);
        assertTrue("the picker stays open", picker.requireDialog().isShowing());
        // The expected time is the earlier value plus 5 minutes, so 10:58 becomes 11:03.
        org.threeten.bp.LocalDateTime after = before.plusMinutes(5); // the step the code gives
        assertEquals("the touch at +5 min moves the time forward", after, picker.getViewModel().getSelectedTime());
        // Compares minutes of the day, 11:03 being 663, since the time picker holds only the hour
        // and minute.
        assertEquals("the picker shows it", after.getHour() * 60 + after.getMinute(), steps.timePicker.getHour() * 60 + steps.timePicker.getMinute());
    }

    @Test
    public void plusMembersSettingsAndPassListShowTheirPassUnregistered() {
        // The course type is bound before the activity starts, so the app comes up as a paid
        // member.
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS"); // the test's own paid setting
        MainActivity main = startOnRouteTop();
        tapText(primary(main).getView(), main.getString(R.string.route_search_condition));
        waitFor(main, R.id.route_search_condition_settings_fragment);
        // Waits up to 100 steps for the commuter pass request to appear in the log.
        for (int i = 0; i < 100 && !requested(r -> r.equals("GET /userdata/commuterpass")); i++) idle(1);
        // The commuter pass row, read as the list scrolls down: the account's one entry has no pass.
        String unregistered = main.getString(R.string.route_search_condition_commuter_pass_unregistered);
        RecyclerView list = list(laidOut(primary(main).getView()));
        boolean shown = false;
        List<String> seen = new ArrayList<>();
        // Up to 30 steps, each reading the screen and then scrolling 600 px. seen accumulates
        // across steps, so a row counts even after it scrolls off the screen.
        for (int step = 0; step < 30 && !shown; step++) {
            idle(2);
            seen.addAll(texts(primary(main).getView()));
            shown = seen.contains(unregistered);
            if (!shown) list.scrollBy(0, 600);
        }
        assertTrue("the commuter pass row shows '" + unregistered + "': " + seen, shown);

        // The row opens the commuter pass list (as my page's row does): the same answer, its entry unregistered.
        tapText(primary(main).getView(), unregistered);
        waitFor(main, R.id.galde_bex_list_fragment);
        List<String> passes = waitForText(primary(main).requireView(), main.getString(R.string.unregistered));
        System.out.println("SHOW passes " + passes);
        // The pass list must show the unregistered label and no error text.
        assertTrue(passes.toString(), passes.contains(main.getString(R.string.unregistered)) && !passes.contains(main.getString(R.string.error_text_text)));
    }

    @Test
    public void searchConditionRowOpensTheSettingsWithEachHeadingOverItsGroup() {
        MainActivity main = startOnRouteTop();
        tapText(primary(main).getView(), main.getString(R.string.route_search_condition));
        waitFor(main, R.id.route_search_condition_settings_fragment);
        RecyclerView list = list(laidOut(primary(main).getView()));
        assertNotNull("the settings list", list);
        // what each shown row shows, by its place in the list, read from the screen as it scrolls down
        TreeMap<Integer, String> rows = new TreeMap<>();
        for (int step = 0; step < 30; step++) {
            idle(2);
            laidOut(primary(main).getView());
            List<View> children = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) children.add(list.getChildAt(i));
            children.sort(Comparator.comparingInt(View::getTop));
            for (View child : children) {
                List<String> texts = texts(child);
                // A row's first text stands for the row.
                if (!texts.isEmpty()) rows.putIfAbsent(list.getChildAdapterPosition(child), texts.get(0));
            }
            // Scrolls 600 px on each of the 30 steps, with no early stop, so the whole list is
            // passed over.
            list.scrollBy(0, 600);
        }
        System.out.println("SHOW settings " + rows);
        // Each pair holds a heading and the text that the row directly under it must start with.
        String[][] groups = {
                {main.getString(R.string.route_search_condition_section_route_order), main.getString(R.string.route_search_condition_title_display_route_order)},
                {main.getString(R.string.route_search_condition_section_transport), main.getString(R.string.route_search_condition_title_display_fare)},
                {main.getString(R.string.route_search_condition_section_walk_speed), main.getString(R.string.route_search_condition_walk_speed_more_slow)},
                {main.getString(R.string.route_search_condition_section_bicycle_speed), main.getString(R.string.route_search_condition_bicycle_speed_slow)},
                {main.getString(R.string.route_search_condition_section_share_cycle), main.getString(R.string.route_search_condition_share_cycle_bike_share_service)},
        };
        for (String[] group : groups) {
            // Finds the position of the first row whose first text equals the heading, or null if
            // none does.
            Integer heading = rows.entrySet().stream().filter(e -> e.getValue().equals(group[0])).map(e -> e.getKey()).findFirst().orElse(null);
            assertNotNull("the heading '" + group[0] + "' shown: " + rows, heading);
            // String.valueOf turns a missing next row into "null", so the check fails with its
            // message instead of throwing.
            assertTrue("the row under '" + group[0] + "': " + rows.get(heading + 1), String.valueOf(rows.get(heading + 1)).startsWith(group[1]));
        }
    }

    @Test
    public void aTouchAtBusOnTheRouteTabTurnsItOffForTheNextSearch() {
        MainActivity main = startOnRouteTop();
        // The start and goal from the app's own route link (no search asked), as a shared route fills them.
        com.sysazo.local.sysazo.AppDriver.openLink(main, main.getString(R.string.app_scheme_sysazo)
                + "://route?s_node_id=N0106&s_name=Shinjuku&s_lat=35.690921&s_lon=139.700258"
                + "&g_node_id=N0403&g_name=Kamiyacho&g_lat=35.662978&g_lon=139.745069&search=false");
        waitFor(main, R.id.totalnavi_top_fragment);
        TotalNaviTopFragment top = (TotalNaviTopFragment) primary(main);
        // Waits up to 100 steps for both ends from the link to reach the view model.
        for (int i = 0; i < 100 && (top.getViewModel().getDepartureInput().getValue() == null || top.getViewModel().getArrivalInput().getValue() == null); i++) idle(1);
        // Bus among the means of transport, touched where the route tab shows it (the item's touch area over its icon and word).
        View bus = findText(laidOut(top.requireView()), main.getString(R.string.bus));
        assertTrue("the route tab lists Bus, on", bus != null && bus.isEnabled());
        // The touch area is the content_space view beside the Bus text, found through the text's
        // parent.
        touchWhereShown(main, ((View) bus.getParent()).findViewById(R.id.content_space));
        // The Bus text turns disabled when the mode is switched off.
        assertTrue("Bus shows off", !findText(top.requireView(), main.getString(R.string.bus)).isEnabled());
        touchWhereShown(main, top.getBinding().totalNaviTopRouteSearchButton);
        routes(main);
        List<String> searches = new ArrayList<>();
        // The query carries JSON, so each totalnavi request is URL-decoded as UTF-8 before the
        // flag is searched for.
        for (String r : requests()) if (r.startsWith("GET /route/totalnavi?")) searches.add(URLDecoder.decode(r, StandardCharsets.UTF_8));
        System.out.println("SHOW searches " + searches);
        // Uses the most recent search; with none, an empty string makes the assertion fail with
        // its message.
        String last = searches.isEmpty() ? "" : searches.get(searches.size() - 1);
        assertTrue("the search between the link's stations asked without buses: " + last,
                last.contains("\"isUseBus\":false") && last.contains("N0106") && last.contains("N0403"));
    }

    @Test
    public void searchConditionDoneClosesTheSettingsAndTheNextSearchCarriesTheChangedCondition() {
        allowLocation();
        MainActivity main = startOnRouteTop();
        setEnd(main, true, "Ginza", "Ginza Book Store");
        setEnd(main, false, "Yokohama", "Harbour Museum Yokohama");
        tapText(primary(main).getView(), main.getString(R.string.route_search_condition));
        waitFor(main, R.id.route_search_condition_settings_fragment);
        waitForText(primary(main).getView(), main.getString(R.string.airplane));
        // the airplane's cell in the route search's transfer methods (its first list), touched where the window shows it
        View airplane = findText(laidOut(primary(main).getView()), main.getString(R.string.airplane));
        // The airplane cell's content_space is touched, the same way as Bus on the route tab.
        tapAt(((View) airplane.getParent()).findViewById(R.id.content_space));
        idle(10);
        // Done closes the settings and returns to the route top with the changed condition.
        tapText(primary(main).getView(), main.getString(R.string.done));
        waitFor(main, R.id.totalnavi_top_fragment);
        ((TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopRouteSearchButton.performClick();
        routes(main);
        List<String> searches = new ArrayList<>();
        for (String r : requests()) if (r.startsWith("GET /route/totalnavi?")) searches.add(URLDecoder.decode(r, StandardCharsets.UTF_8));
        System.out.println("SHOW searches " + searches);
        // The last totalnavi search must carry the flight flag set to false.
        assertTrue("the search asked without airplanes: " + searches, !searches.isEmpty() && searches.get(searches.size() - 1).contains("\"isUseFlight\":false"));
    }

    @Test
    public void goHomeRowOfAMemberWithNoHomeAsksToRegisterIt() {
        allowLocation();
        MainActivity main = startOnRouteTop();
        // Logs in as a member whose account has no home registered.
        com.sysazo.local.sysazo.AppDriver.logIn(main, "taro@example.com", "momiji-2024");
        waitFor(main, R.id.totalnavi_top_fragment);
        // The Go home row, touched where the route tab shows it: the member has no home, so a dialog asks to register it.
        View row = clickable(findText(laidOut(primary(main).requireView()), main.getString(R.string.go_home)));
        touchWhereShown(main, row);
        android.app.Dialog dialog = null;
        // Polls up to 100 steps for the latest dialog to be a showing AppCompat AlertDialog.
        for (int i = 0; i < 100 && dialog == null; i++) {
            idle(1);
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (latest instanceof androidx.appcompat.app.AlertDialog && latest.isShowing()) dialog = latest;
        }
        assertNotNull("the no-home dialog shown", dialog);
        // The expected message is the no-registration text formatted with the home's label.
        assertTrue("the dialog names the home: " + texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains(
                main.getString(R.string.route_my_place_no_registration_dialog_message, main.getString(R.string.my_home))));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(main, R.id.home_and_office_edit_map_fragment);
    }
}
