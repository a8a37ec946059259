package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.clickable;
import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.placeInWindow;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs of a route's search and detail, from a search between two stations through the app's own route link:
 * two searches list their own routes, the detail of the first one, and from the detail its fare and commuter pass
 * pages, a bookmark saved and listed, the transfer alarm setting with the route's stations and an alarm set at the
 * change station and listed (the host allows exact alarms), a walk between near stations listed without highlights, a clip saved and the
 * search listed in the history (a Plus member, the test's own paid setting), and the guidance screen, whose start asks for the
 * location all the time.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDetailJobsTest {

    /** A later start, the route top's first-install tutorial closed, then the search from Shinjuku to Kamiyacho. */
    private static MainActivity searchShinjukuToKamiyacho() {
        return search("s_node_id=N0106&s_name=Shinjuku&s_lat=35.690921&s_lon=139.700258"
                + "&g_node_id=N0403&g_name=Kamiyacho&g_lat=35.662978&g_lon=139.745069");
    }

    /** A later start, the tutorial closed, then the search between the link's two ends. */
    static MainActivity search(String ends) {
        MainActivity first = startMain();
        closeRouteTopTutorial(first);
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo)
                + "://route?" + ends + "&search=true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        for (int i = 0; i < 100 && main.navController.getCurrentDestination().getId() != R.id.route_summary_pager_fragment; i++) {
            closeRouteTopTutorial(main); // the route top under the summary shows its tutorial again on this start
        }
        waitFor(main, R.id.route_summary_pager_fragment);
        return main;
    }

    /** The shown page's list of the screen (the summary's or the detail's page), once it has rows. */
    static RecyclerView pageList(MainActivity main) {
        RecyclerView list = null;
        for (int i = 0; i < 100 && list == null; i++) {
            idle(1);
            for (Fragment page : primary(main).getChildFragmentManager().getFragments()) {
                if (page.isResumed() && page.getView() != null && list == null) list = filledList(page.getView());
            }
        }
        assertNotNull("the page shows its list", list);
        return list;
    }

    private static RecyclerView filledList(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text, scrolled to; its texts. */
    static List<String> rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = texts(holderAt(list, i).itemView);
            if (texts.stream().anyMatch(t -> t.contains(text))) return texts;
        }
        throw new AssertionError("no row shows '" + text + "'");
    }

    /** Taps the text in the list's row that shows it (or its first clickable parent), as a user does. */
    static void tapInList(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = findText(holderAt(list, i).itemView, text);
            if (view != null) {
                clickable(view).performClick();
                idle(20);
                return;
            }
        }
        throw new AssertionError("no row shows '" + text + "'");
    }

    /** The search's first route opened from the summary: the detail's list. */
    private static RecyclerView openFirstRoute(MainActivity main) {
        closeJapanTravelDialog(main);
        RecyclerView summary = pageList(main);
        List<String> row = rowWith(summary, "transit count");
        assertTrue("the first route rides the Loop Line to Ebisu: " + row, row.contains("LP") && row.contains("Ebisu"));
        tapInList(summary, row.get(0));
        waitFor(main, R.id.route_detail_pager_fragment);
        RecyclerView detail = pageList(main);
        waitForText(detail, "Kamiyacho");
        return detail;
    }

    /**
     * The Japan travel dialog, which the app shows once (until it is closed, its display flag) over the screens at a start
     * with no tutorial left to show (MainActivityViewModel's launch dialogs: here the search's start, so over the summary
     * and the detail), closed where it shows by a touch at its positive button, which only closes it, as a user does
     * before touching the screen under it. (The flag's store outlives a test, so only the first such start in a run shows it.)
     */
    private static void closeJapanTravelDialog(MainActivity main) {
        String close = main.getString(R.string.japan_travel_induction_dialog_positive);
        idle(1);
        List<android.app.Dialog> shown = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == main && findText(dialog.getWindow().getDecorView(), close) != null) shown.add(dialog);
        }
        for (android.app.Dialog dialog : shown) {
            com.sysazo.local.sysazo.AppDriver.tapAt(findText(dialog.getWindow().getDecorView(), close));
            assertTrue("the touch at its button closed the Japan travel dialog", !dialog.isShowing());
            System.out.println("SHOW the Japan travel dialog closed by a touch at its button");
        }
    }

    private static android.app.Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    /** The sheet shown last, at its full height, as the user's drag up leaves it; its window. */
    private static View dragSheetUp(MainActivity main) {
        List<Fragment> open = main.navHostFragment.getChildFragmentManager().getFragments();
        ((com.google.android.material.bottomsheet.BottomSheetDialog) ((androidx.fragment.app.DialogFragment) open.get(open.size() - 1)).requireDialog())
                .getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        idle(5);
        return com.sysazo.local.sysazo.AppDriver.shownDialog(main);
    }

    /** The summary's route rows (their texts), once the search's rows show. */
    private static List<String> routeRows(MainActivity main) {
        RecyclerView summary = pageList(main);
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < summary.getAdapter().getItemCount(); i++) {
            List<String> texts = texts(holderAt(summary, i).itemView);
            if (texts.stream().anyMatch(t -> t.contains("transit count"))) rows.add(String.join(" ", texts));
        }
        return rows;
    }

    @Test
    public void twoSearchesListTheRoutesOfTheirOwnStations() {
        MainActivity main = searchShinjukuToKamiyacho();
        List<String> first = routeRows(main);
        assertTrue("Shinjuku to Kamiyacho changes at Ebisu: " + first, first.get(0).contains("Ebisu"));
        com.sysazo.local.sysazo.AppDriver.openLink(main, main.getString(R.string.app_scheme_sysazo)
                + "://route?s_node_id=N0105&s_name=Ikebukuro&s_lat=35.729503&s_lon=139.7109"
                + "&g_node_id=N0306&g_name=Ginza&g_lat=35.671989&g_lon=139.763965&search=true");
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("GET /route/totalnavi?") && r.contains("N0105") && r.contains("N0306")); i++) idle(1);
        waitFor(main, R.id.route_summary_pager_fragment);
        List<String> second = routeRows(main);
        for (int i = 0; i < 50 && second.equals(first); i++) {
            idle(2);
            second = routeRows(main);
        }
        System.out.println("SHOW first " + first + " second " + second);
        assertTrue("the second search lists other routes: " + second, !second.isEmpty() && !second.equals(first));
    }

    @Test
    public void walkBetweenNearStationsIsListedWithoutHighlights() {
        MainActivity main = search("s_node_id=N0112&s_name=Yurakucho&s_lat=35.675069&s_lon=139.763328"
                + "&g_node_id=N0405&g_name=Hibiya&g_lat=35.67463&g_lon=139.759824");
        RecyclerView summary = pageList(main);
        boolean walkRow = false;
        for (int i = 0; i < summary.getAdapter().getItemCount(); i++) {
            View row = holderAt(summary, i).itemView;
            com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout highlights = firstOf(row, com.sysazo.local.sysazo.route.ui.summary.RouteHighlightLayout.class);
            System.out.println("SHOW near row " + i + " " + texts(row) + (highlights == null ? "" : " highlights " + highlights.getVisibility()));
            if (highlights != null && highlights.getVisibility() == View.GONE && row.getMeasuredHeight() > 0) walkRow = true;
        }
        assertTrue("the stand-in was asked for the two stations",
                requested(r -> r.startsWith("GET /route/totalnavi?") && r.contains("N0112") && r.contains("N0405")));
        assertTrue("the walk between the near stations is listed, laid out without highlights", walkRow);
    }

    @Test
    public void detailShowsTheRouteAndItsFareAndCommuterPassPages() {
        MainActivity main = searchShinjukuToKamiyacho();
        RecyclerView detail = openFirstRoute(main);
        assertTrue("the ride on the Loop Line", rowWith(detail, "Loop Line").contains("for Ebisu"));
        assertTrue("the change at Ebisu to the Silver Subway Line", rowWith(detail, "Silver Subway Line").contains("for Ueno"));
        assertTrue("the request asked the stand-in for the two stations",
                requested(r -> r.startsWith("GET /route/totalnavi?") && r.contains("N0106") && r.contains("N0403")));

        tapInList(detail, "Detail footer fare detail");
        waitFor(main, R.id.route_transport_fare_detail_fragment);
        List<String> fares = waitForText(primary(main).getView(), "Loop Line");
        assertTrue("each ride's fare: " + fares, fares.contains("Loop Line") && fares.contains("Ebisu"));
        main.navController.popBackStack();
        idle(20);

        tapInList(pageList(main), "Detail footer commuter pass");
        waitFor(main, R.id.route_galde_bex_fare_pager_fragment);
        List<String> pass = waitForText(primary(main).getView(), "Fare yen mark");
        assertTrue("the pass between the first and last stations ridden: " + pass,
                pass.stream().anyMatch(t -> t.contains("Shinjuku") && t.contains("Kamiyacho")));
        assertTrue("one, three and six months' fares: " + pass, pass.stream().filter(t -> t.startsWith("Fare yen mark")).count() >= 3);
    }

    /** Touches the text in the list's row that shows the other, the row scrolled into the window as a user does. */
    private static void touchInRow(MainActivity main, RecyclerView list, String row, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (findText(holderAt(list, i).itemView, row) == null) continue;
            list.scrollToPosition(i);
            com.sysazo.local.sysazo.AppDriver.centreInWindow(list);
            View view = clickable(findText(list.findViewHolderForAdapterPosition(i).itemView, text));
            com.sysazo.local.sysazo.AppDriver.centreInWindow(view);
            idle(10);
            com.sysazo.local.sysazo.AppDriver.tapThroughTips(main); // the tips the screen lays over it once laid out
            com.sysazo.local.sysazo.AppDriver.tapAt(view);
            return;
        }
        throw new AssertionError("no row shows '" + row + "'");
    }

    /**
     * Tokyo to Shinjuku, each end typed and its suggested station touched, searched by a touch at the search button; the
     * first route rides the Central Rapid Line, and a touch at its section's Timetable opens the line's timetable at Tokyo
     * from the section's time: its train then and the next ones (the line runs every 5 minutes), none before it.
     */
    @Test
    public void sectionTimetableListsTheLineDeparturesFromTheSectionTime() {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo")); // the device in Japan's zone, as the timetables' times are
        MainActivity main = startMain();
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        RouteTopRowsTest.setEnd(main, true, "tokyo", "Tokyo");
        RouteTopRowsTest.setEnd(main, false, "shinjuku", "Shinjuku");
        RouteTopRowsTest.touchWhereShown(main, ((com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopRouteSearchButton);
        waitFor(main, R.id.route_summary_pager_fragment);
        closeJapanTravelDialog(main);
        RecyclerView summary = pageList(main);
        List<String> first = rowWith(summary, "min)");
        assertTrue("the first route rides the Central Rapid Line: " + first, first.contains("CR"));
        touchInRow(main, summary, first.get(0), first.get(0));
        waitFor(main, R.id.route_detail_pager_fragment);
        RecyclerView detail = pageList(main);
        waitForText(detail, "Shinjuku");
        String departs = rowWith(detail, "Tokyo").stream().filter(t -> t.matches("\\d\\d:\\d\\d")).findFirst().get();
        touchInRow(main, detail, "Central Rapid Line", main.getString(R.string.timetable));
        waitFor(main, R.id.timetable_detail_fragment);
        View listed = ((com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment) primary(main)).getBinding().specifiedSearchView;
        java.time.format.DateTimeFormatter hours = java.time.format.DateTimeFormatter.ofPattern("H:mm");
        String time = java.time.LocalTime.parse(departs).format(hours);
        List<String> shown = waitForText(listed, time);
        System.out.println("SHOW the section from Tokyo at " + departs + ", its timetable: " + texts(primary(main).getView()));
        assertTrue("the timetable of the section's line, station and direction",
                requested(r -> r.startsWith("GET /transport/node/diagram?node-id=N0101&link-id=L0002&up-down=down&") && r.contains("arrival-node-id=N0106")));
        List<String> times = shown.stream().filter(t -> t.matches("\\d{1,2}:\\d\\d")).collect(java.util.stream.Collectors.toList());
        // The list opens at the section's train, unless that is among the day's last ones (the timetable's day ends at 3:00),
        // which the list cannot scroll to its top: then it shows the day's end, the train in it.
        int at = times.indexOf(time);
        java.time.LocalTime last = java.time.LocalTime.parse(times.get(times.size() - 1), hours), dayEnd = java.time.LocalTime.of(3, 0);
        assertTrue("the list opens at the section's train: " + shown, at == 0 || at > 0 && last.isBefore(dayEnd) && !last.plusMinutes(5).isBefore(dayEnd));
        for (int i = 1; i < times.size(); i++) { // then the line's next ones, every 5 minutes
            assertEquals(shown.toString(), java.time.LocalTime.parse(times.get(i - 1), hours).plusMinutes(5), java.time.LocalTime.parse(times.get(i), hours));
        }
    }

    /** The binding of the class under the view (the view's own first), or null. */
    private static <T> T bindingIn(View view, Class<T> type) {
        Object binding = androidx.databinding.DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) return type.cast(binding);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bindingIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bookmarkIsSavedAndListedInTheBookmarkTab() {
        MainActivity main = searchShinjukuToKamiyacho();
        RecyclerView detail = openFirstRoute(main);
        app.databinding.RouteDetailHeaderItemBinding header = bindingIn(holderAt(detail, 0).itemView, app.databinding.RouteDetailHeaderItemBinding.class);
        assertNotNull("the detail's header", header);
        com.sysazo.local.sysazo.AppDriver.tapThroughTips(main);
        com.sysazo.local.sysazo.AppDriver.tapAt(header.galdeBexButton); // the header's bookmark button, touched where it shows
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the add-bookmark dialog", dialog);
        com.sysazo.local.sysazo.AppDriver.tapText(dialog.getWindow().getDecorView(), main.getString(R.string.bookmark));
        List<String> added = waitForText(primary(main).getView(), main.getString(R.string.route_summary_message_bookmark_added));
        assertTrue("the bookmark's message: " + added, added.contains(main.getString(R.string.route_summary_message_bookmark_added)));
        main.navController.popBackStack(R.id.totalnavi_top_fragment, false);
        idle(10);
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.my_page_top_header_bookmark_and_history));
        waitFor(main, R.id.valde_van_and_history_with_shortcut_fragment);
        List<String> texts = waitForText(primary(main).getView(), "Kamiyacho");
        System.out.println("SHOW bookmarks " + texts);
        assertTrue("the bookmark of the route from Shinjuku to Kamiyacho: " + texts,
                texts.stream().anyMatch(t -> t.contains("Kamiyacho")) && texts.stream().anyMatch(t -> t.contains("Shinjuku")));
    }

    @Test
    public void transferAlarmIsSetFromTheDetailAndListed() {
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true); // the host allows exact alarms, as a device's setting does
        MainActivity main = searchShinjukuToKamiyacho();
        RecyclerView detail = openFirstRoute(main);
        tapInList(detail, main.getString(R.string.route_detail_transfer_alarm_setting));
        waitFor(main, R.id.evta_tec_setting_fragment);
        List<String> stations = waitForText(primary(main).getView(), "Kamiyacho");
        assertTrue("the boarding, change and arrival stations: " + stations,
                stations.contains("Shinjuku") && stations.contains("Ebisu") && stations.contains("Kamiyacho"));
        RecyclerView rows = filledList(primary(main).getView());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = holderAt(rows, i).itemView;
            if (findText(row, "Ebisu") != null) { // the change station's minutes, tapped
                clickable(findText(row, main.getString(R.string.route_detail_transfer_alarm_setting_item_none))).performClick();
                break;
            }
        }
        waitFor(main, R.id.evta_tec_time_select_sheet_fragment);
        // The sheet opens at its peek height, its Done past it below the window's bottom: the user drags it up.
        View sheet = dragSheetUp(main);
        // the picker's first minute, its Done touched where the sheet shows it
        com.sysazo.local.sysazo.AppDriver.tapAt(findText(sheet, main.getString(R.string.done)));
        idle(20);
        List<String> set = waitForText(primary(main).getView(), main.getString(R.string.route_detail_transfer_alarm_setting_item_setting_minute_suffix, "1"));
        System.out.println("SHOW setting after " + set + " at " + main.navController.getCurrentDestination());
        assertTrue("the change station's minute: " + set, set.contains(main.getString(R.string.route_detail_transfer_alarm_setting_item_setting_minute_suffix, "1")));
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.done));
        idle(20);
        waitFor(main, R.id.route_detail_pager_fragment); // saved, back on the detail
        tapInList(pageList(main), main.getString(R.string.route_detail_transfer_alarm_setting));
        waitFor(main, R.id.evta_tec_setting_fragment);
        waitForText(primary(main).getView(), "Kamiyacho");
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.route_detail_transfer_alarm_setting_up_list));
        waitFor(main, R.id.evta_tec_list_fragment);
        List<String> list = waitForText(primary(main).getView(), "Ebisu");
        System.out.println("SHOW alarm list " + list);
        assertTrue("the alarm at Ebisu: " + list, list.stream().anyMatch(t -> t.contains("Ebisu")));
    }

    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A member of the plan with clips and search history (the test's own paid setting). */
    private static void plusMember() {
        com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref.INSTANCE.bindRequest(app.navigation.page.SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
    }

    @Test
    public void clipIsSavedForAPlusMember() {
        plusMember();
        MainActivity main = searchShinjukuToKamiyacho();
        RecyclerView detail = openFirstRoute(main);
        tapInList(detail, main.getString(R.string.route_detail_footer_clip_this_route));
        List<String> texts = waitForText(primary(main).getView(), main.getString(R.string.route_detail_clip_setting_success_message));
        assertTrue("the clip's message: " + texts, texts.contains(main.getString(R.string.route_detail_clip_setting_success_message)));
    }

    @Test
    public void savedClipIsListedFromItsMessage() {
        plusMember();
        MainActivity main = searchShinjukuToKamiyacho();
        tapInList(openFirstRoute(main), main.getString(R.string.route_detail_footer_clip_this_route));
        waitForText(primary(main).getView(), main.getString(R.string.route_detail_clip_setting_success_message));
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.open)); // the message's Open
        waitFor(main, R.id.route_clip_list_fragment);
        List<String> texts = waitForText(primary(main).getView(), "Kamiyacho");
        System.out.println("SHOW clips " + texts);
        assertTrue("the clip of the route from Shinjuku to Kamiyacho: " + texts, texts.stream().anyMatch(t -> t.contains("Kamiyacho")));
    }

    @Test
    public void guidanceScreenOpensFromTheDetail() {
        com.sysazo.local.sysazo.AppDriver.allowLocation(); // while the app is used, as the user allowed it
        MainActivity main = searchShinjukuToKamiyacho();
        RecyclerView detail = openFirstRoute(main);
        tapInList(detail, main.getString(R.string.route_detail_start_navigation_button));
        waitFor(main, R.id.navigation_route_fragment);
        List<String> texts = texts(primary(main).getView());
        System.out.println("SHOW guidance " + texts);
        assertTrue("the guidance screen's start button: " + texts, texts.contains(main.getString(R.string.route_navi_start_navigation)));
        // The start button's first tap asks for the location all the time; its OK opens the app's settings page.
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.route_navi_start_navigation));
        idle(20);
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> prompt = texts(asked.getWindow().getDecorView());
        System.out.println("SHOW guidance start " + prompt);
        assertTrue("the first tap asks for the location all the time: " + prompt, asked.isShowing()
                && prompt.contains(main.getString(R.string.error_location_message_explicit_rationale_to_request_background_permission_on_navi)));
        com.sysazo.local.sysazo.AppDriver.tapText(asked.getWindow().getDecorView(), main.getString(R.string.ok));
        Intent settings = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        while (settings != null && !android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("the app's settings page", settings);
    }

    /** The shown rows among the views of the ids, one under another where the window shows them. */
    private static void rowsApart(View screen, String what, int... rows) {
        screen.getRootView().requestLayout();
        idle(1);
        List<android.graphics.Rect> places = new java.util.ArrayList<>();
        for (int id : rows) {
            View row = screen.findViewById(id);
            if (row != null && row.isShown()) places.add(placeInWindow(row));
        }
        System.out.println("SHOW " + what + " rows at " + places);
        assertTrue(what + " shows its rows: " + places, places.size() >= 2);
        for (int i = 1; i < places.size(); i++) {
            assertTrue(what + ": row " + i + " under the one before: " + places, places.get(i).top >= places.get(i - 1).bottom && places.get(i).height() > 0);
        }
    }

    @Test
    public void shareSheetAndConvenientFunctionsListTheirRowsApart() {
        MainActivity main = searchShinjukuToKamiyacho();
        RecyclerView detail = openFirstRoute(main);
        tapInList(detail, main.getString(R.string.route_detail_convenient_function_header_share));
        waitFor(main, R.id.route_detail_share_menu_sheet_fragment);
        View sheet = com.sysazo.local.sysazo.AppDriver.shownDialog(main); // every row in reach, a touch at its centre reaching it
        rowsApart(sheet, "the share sheet", R.id.route_detail_share_menu_sheet_title,
                R.id.route_detail_share_menu_sheet_row_1, R.id.route_detail_share_menu_sheet_row_2, R.id.route_detail_share_menu_sheet_row_3,
                R.id.route_detail_share_menu_sheet_row_4, R.id.route_detail_share_menu_sheet_row_5, R.id.route_detail_share_menu_sheet_row_6,
                R.id.route_detail_share_menu_sheet_row_7);
        // The sheet opens at its peek height, the last rows past it below the window's bottom: the user drags it up.
        sheet = dragSheetUp(main);
        // The last row (travel costs), touched where the sheet shows it: it shares nothing and closes the sheet.
        assertTrue("the last row within the window", placeInWindow(sheet.findViewById(R.id.route_detail_share_menu_sheet_row_7)).bottom <= sheet.getHeight());
        com.sysazo.local.sysazo.AppDriver.tapAt(sheet.findViewById(R.id.route_detail_share_menu_sheet_row_7));
        idle(20);
        assertEquals("the touch closed the sheet", "route_detail_pager_fragment",
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));

        tapInList(pageList(main), main.getString(R.string.other));
        waitFor(main, R.id.route_detail_convenient_function_fragment);
        int[] rows = new int[16];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = main.getResources().getIdentifier("route_detail_convenient_function_row_" + (i + 1), "id", main.getPackageName());
        }
        rowsApart(primary(main).getView(), "the convenient functions", rows);
    }

    @Test
    public void searchIsListedInTheHistoryTabForAPlusMember() {
        plusMember();
        MainActivity main = searchShinjukuToKamiyacho();
        pageList(main);
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("POST /userdata/history/route")); i++) idle(1);
        main.navController.popBackStack(R.id.totalnavi_top_fragment, false);
        idle(10);
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.my_page_top_header_bookmark_and_history));
        waitFor(main, R.id.valde_van_and_history_with_shortcut_fragment);
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.history));
        idle(20);
        List<String> texts = waitForText(primary(main).getView(), "Kamiyacho");
        System.out.println("SHOW history " + texts);
        assertTrue("the history asked the stand-in", requested(r -> r.startsWith("GET /userdata/history/route")));
        assertTrue("the search from Shinjuku to Kamiyacho in the history: " + texts,
                texts.stream().anyMatch(t -> t.contains("Kamiyacho")) && texts.stream().anyMatch(t -> t.contains("Shinjuku")));
    }
}
