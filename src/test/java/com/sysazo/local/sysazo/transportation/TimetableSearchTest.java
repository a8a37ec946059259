package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.allowLocation;
import static com.sysazo.local.sysazo.AppDriver.collect;
import static com.sysazo.local.sysazo.AppDriver.field;
import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.placeInWindow;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapAt;
import static com.sysazo.local.sysazo.AppDriver.tapThroughTips;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDateTimePickerDialog;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailPagerItemFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterMethodSheetFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import app.timetable3.TimetableTopFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The station timetable, found by name on the Timetable tab as a user does, on the stand-in backend: a suggestion row or
 * a submitted word opens the station's lines and directions (transport/node), a direction opens its timetable
 * (transport/node/diagram), whose weekday, Saturday and holiday tabs show that day type's departures; its filter narrows them, a
 * departure's menu explains the train's congestion and lists the train's stops (transport/stops), and an arrival station
 * picked on the directions shows the departures of every line to it (transport/node/direct, transport/join/diagram). A
 * bookmarked timetable's card on the Timetable tab shows its next departures (transport/pin/diagram).
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableSearchTest {

    /** Transportation tab, its Timetable tab, a touch on the search bar where it shows: the node search screen. */
    private static MainActivity openNodeSearch() {
        MainActivity main = startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.transportation_top_fragment); // the same as tapping the tab
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.TIMETABLE.ordinal()).view.performClick();
        idle(20);
        tapThroughTips(main);
        tapAt(field(timetableTop(top)));
        waitFor(main, R.id.node_search_top_fragment);
        return main;
    }

    /** The Timetable tab's own screen, the timetable top, inside the Transportation tab (the other tabs' pages hold search bars too). */
    private static View timetableTop(TransportationTopFragment top) {
        return top.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TimetableTopFragment).findFirst().get().requireView();
    }

    @Test
    public void stationPickedFromTheSuggestionsOpensItsTimetableWithEachDayTypesDepartures() {
        MainActivity main = openNodeSearch();
        field(primary(main).requireView()).setText("Shinju");
        waitForText(primary(main).requireView(), "Shinjuku");
        tapText(primary(main).requireView(), "Shinjuku");
        waitFor(main, R.id.timetable_direction_list_fragment);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/node?") && r.contains("node-id=00006907")));
        List<String> directions = waitForText(primary(main).requireView(), "For Ikebukuro");
        System.out.println("Screen: " + directions);
        // The station's lines with their directions.
        assertTrue(directions.toString(), directions.contains("Yamanote Line") && directions.contains("String with timetable direction: For Ikebukuro"));
        tapText(primary(main).requireView(), "String with timetable direction: For Ikebukuro");
        waitFor(main, R.id.timetable_detail_fragment);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/node/diagram?") && r.contains("node-id=00006907")
                && r.contains("link-id=00000131") && r.contains("up-down=up")));

        // Each day type's tab shows the departures of that day type: time, train type and destination.
        TimetableDetailFragment detail = (TimetableDetailFragment) primary(main);
        List<String> weekday = showDayType(detail, TimetableDayType.WEEKDAY, "Omiya Depot");
        assertTrue(weekday.toString(), weekday.contains("5:07") && weekday.contains("5:31") && weekday.stream().anyMatch(t -> t.contains("Rapid Sky")));
        assertFalse(weekday.toString(), weekday.stream().anyMatch(t -> t.contains("Weekend Local")));
        List<String> saturday = showDayType(detail, TimetableDayType.SATURDAY, "Weekend Local");
        assertTrue(saturday.toString(), saturday.contains("5:31") && saturday.contains("6:40") && !saturday.contains("6:02"));
        List<String> holiday = showDayType(detail, TimetableDayType.HOLIDAY, "Holiday Local");
        assertTrue(holiday.toString(), holiday.contains("6:02") && holiday.contains("7:15") && !holiday.contains("5:07"));
    }

    /** Shinjuku's Yamanote Line timetable for Ikebukuro, opened from the suggestions. */
    private static TimetableDetailFragment openTimetable(MainActivity main) {
        field(primary(main).requireView()).setText("Shinju");
        waitForText(primary(main).requireView(), "Shinjuku");
        tapText(primary(main).requireView(), "Shinjuku");
        waitFor(main, R.id.timetable_direction_list_fragment);
        waitForText(primary(main).requireView(), "For Ikebukuro");
        tapText(primary(main).requireView(), "String with timetable direction: For Ikebukuro");
        waitFor(main, R.id.timetable_detail_fragment);
        return (TimetableDetailFragment) primary(main);
    }

    @Test
    public void myRouteCardStaysHiddenWithoutARouteBeingBuilt() {
        TimetableDetailFragment detail = openTimetable(openNodeSearch());
        waitForText(detail.requireView(), "Omiya Depot");
        // The card's summary and edit need a route with a departure time: no card, nothing to tap.
        app.databinding2.TransportationFloatingOriginalRouteCardBindingImpl card = (app.databinding2.TransportationFloatingOriginalRouteCardBindingImpl) detail.getBinding().originalRouteBinding3;
        assertFalse(card.button.isShown() || card.cardView.isShown());
    }

    @Test
    public void timetableSeenBeforeReopensFromTheTimetableTabsHistory() {
        MainActivity main = openNodeSearch();
        waitForText(openTimetable(main).requireView(), "Omiya Depot");
        int asked = requests().size();
        while (!(primary(main) instanceof TransportationTopFragment)) {
            main.getOnBackPressedDispatcher().onBackPressed();
            idle(10);
        }
        List<String> top = waitForText(primary(main).requireView(), "Shinjuku");
        System.out.println("Screen top: " + top);
        // The Timetable tab's parts stand one under another: the search bar above the history row.
        View timetableTop = timetableTop((TransportationTopFragment) primary(main));
        Rect bar = placeInWindow(field(timetableTop));
        Rect row = placeInWindow(findText(timetableTop, "Shinjuku"));
        System.out.println("Places: search bar " + bar + ", history row " + row);
        assertTrue(bar + " " + row, bar.bottom <= row.top);
        tapText(primary(main).requireView(), "Shinjuku");
        waitFor(main, R.id.timetable_detail_fragment);
        List<String> again = waitForText(primary(main).requireView(), "Omiya Depot");
        System.out.println("Screen again: " + again);
        assertTrue(requests().toString(), requests().subList(asked, requests().size()).stream().anyMatch(r -> r.startsWith("GET /transport/node/diagram?") && r.contains("node-id=00006907")));
    }

    @Test
    public void bookmarkedTimetableShowsItsNextDeparturesOnTheTimetableTabsCard() {
        MainActivity main = openNodeSearch();
        TimetableDetailFragment detail = openTimetable(main);
        waitForText(detail.requireView(), "Omiya Depot");
        tapText(detail.requireView(), main.getString(R.string.transportation_timetable_detail_bookmark_off));
        idle(10);
        while (!(primary(main) instanceof TransportationTopFragment)) {
            main.getOnBackPressedDispatcher().onBackPressed();
            idle(10);
        }
        // The card: the station, the line, no arrival station yet, and the line's next departures (every day type has
        // one for Tabata Yard, and today's rest and the next day's are asked for).
        List<String> card = waitForText(primary(main).requireView(), "For Tabata Yard");
        System.out.println("Screen card: " + card);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/pin/diagram?") && r.contains("node-ids=00006907")
                && r.contains("link-ids=00000131") && r.contains("up-downs=up")));
        assertTrue(card.toString(), card.contains("For Tabata Yard") && card.contains("Yamanote Line")
                && card.contains("Timetable filter method arrival node: " + main.getString(R.string.station)));
    }

    @Test
    public void wordSubmittedFromTheKeyboardListsTheStationsAndARowOpensItsDirections() {
        allowLocation(); // the result list searches around the device's place
        MainActivity main = openNodeSearch();
        EditText bar = field(primary(main).requireView());
        bar.setText("Shin");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(main, R.id.poi_search_result_fragment);
        List<String> rows = waitForText(primary(main).requireView(), "Shin-Okubo");
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/node/list?") && r.contains("word=Shin")));
        System.out.println("Screen: " + rows);
        assertTrue(rows.toString(), rows.contains("Shinjuku") && rows.contains("Shin-Okubo") && !rows.contains("Tokyo"));
        tapText(primary(main).requireView(), "Shin-Okubo");
        waitFor(main, R.id.timetable_direction_list_fragment);
        List<String> directions = waitForText(primary(main).requireView(), "Yamanote Line");
        System.out.println("Screen: " + directions);
        // Shin-Okubo is on one line only.
        assertTrue(directions.toString(), directions.contains("Yamanote Line") && !directions.contains("Chuo Rapid Line"));
    }

    @Test
    public void filterSheetsLineChoiceLeavesTheTrainTypesLeftTicked() {
        MainActivity main = openNodeSearch();
        TimetableDetailFragment detail = openTimetable(main);
        showDayType(detail, TimetableDayType.WEEKDAY, "Omiya Depot");
        detail.getBinding().backButton.performClick(); // the filter button
        waitFor(main, R.id.timetable_filter_method_sheet_fragment);
        View sheet = main.navHostFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimetableFilterMethodSheetFragment).findFirst().get().requireView();
        System.out.println("Screen sheet: " + texts(sheet));
        tapText(sheet, main.getString(R.string.transportation_timetable_filter_method_link));
        waitFor(main, R.id.timetable_filter_edit_fragment);
        View edit = primary(main).requireView();
        List<String> choices = waitForText(edit, "Tabata Yard");
        System.out.println("Screen edit: " + choices);
        assertTrue(choices.toString(), choices.contains("Rapid Sky") && choices.contains("Local Nine") && choices.contains("Omiya Depot"));
        tapText(edit, "Rapid Sky"); // unticks the train type
        ((app.databinding2.TimetableFilterEditBinding) DataBindingUtil.getBinding(edit)).footerButton.performClick();
        waitFor(main, R.id.timetable_detail_fragment);
        List<String> weekday = showDayType((TimetableDetailFragment) primary(main), TimetableDayType.WEEKDAY, "Tabata Yard");
        assertTrue(weekday.toString(), weekday.contains("5:31") && weekday.contains("6:12") && !weekday.contains("5:07"));
    }

    @Test
    public void filterThatHidesEveryDepartureOfADayShowsTheEmptyTextWhoseButtonOpensTheFilterEdit() {
        MainActivity main = openNodeSearch();
        TimetableDetailFragment detail = openTimetable(main);
        showDayType(detail, TimetableDayType.HOLIDAY, "Holiday Local");
        tapAt(detail.getBinding().backButton); // the filter button
        waitFor(main, R.id.timetable_filter_method_sheet_fragment);
        View sheet = main.navHostFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimetableFilterMethodSheetFragment).findFirst().get().requireView();
        tapText(sheet, main.getString(R.string.transportation_timetable_filter_method_link));
        waitFor(main, R.id.timetable_filter_edit_fragment);
        View edit = primary(main).requireView();
        waitForText(edit, "Holiday Local");
        tapText(edit, "Holiday Local"); // unticks the holidays' only train type
        tapAt(((app.databinding2.TimetableFilterEditBinding) DataBindingUtil.getBinding(edit)).footerButton);
        waitFor(main, R.id.timetable_detail_fragment);
        detail = (TimetableDetailFragment) primary(main);
        List<String> holiday = showDayType(detail, TimetableDayType.HOLIDAY, main.getString(R.string.transportation_timetable_detail_filter_no_data));
        assertFalse(holiday.toString(), holiday.contains("6:02") || holiday.contains("7:15"));
        tapText(detail.getChildFragmentManager().findFragmentByTag("f" + TimetableDayType.HOLIDAY.ordinal()).requireView(),
                main.getString(R.string.transportation_timetable_detail_button_filter));
        waitFor(main, R.id.timetable_filter_edit_fragment);
        List<String> again = waitForText(primary(main).requireView(), "Holiday Local");
        System.out.println("Screen edit again: " + again);
    }

    @Test
    public void arrivalStationPickedOnTheDirectionsShowsTheDeparturesOfEachLineToIt() {
        MainActivity main = openNodeSearch();
        openTimetableTo(main, "Tokyo");
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/node/direct?") && r.contains("node-id=00006907")));
        List<String> departures = departuresFromTheTop(main);
        System.out.println("Screen departures: " + departures);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/join/diagram?") && r.contains("node-id=00006907") && r.contains("arrival-node-id=00006668")));
        assertTrue(departures.toString(), departures.contains("5:02") && departures.contains("5:07") && departures.contains("5:20"));

        // The label of the lines in use opens their choice; without the Sobu Line its departure goes, and the day type tabs stay,
        // at the one picked before.
        app.databinding2.TabbedFragmentBinding detail = (app.databinding2.TabbedFragmentBinding) DataBindingUtil.getBinding(primary(main).requireView());
        tapAt(detail.tabs.getTabAt(TimetableDayType.HOLIDAY.ordinal()).view);
        detail.emptyText.performClick();
        waitFor(main, R.id.multi_link_timetable_link_select_fragment);
        List<String> lines = waitForText(primary(main).requireView(), "Sobu Line");
        System.out.println("Screen lines: " + lines);
        tapText(primary(main).requireView(), "Sobu Line");
        ((app.databinding2.RecyclerButtonBinding) DataBindingUtil.getBinding(primary(main).requireView())).button.performClick();
        waitFor(main, R.id.multi_link_timetable_detail_fragment);
        waitForText(primary(main).requireView(), "Sundays and holidays");
        assertEquals(TimetableDayType.HOLIDAY.ordinal(), ((MultiLinkTimetableDetailFragment) primary(main)).getBinding().pager.getCurrentItem());
        List<String> kept = departuresFromTheTop(main);
        System.out.println("Screen kept: " + kept);
        assertTrue(kept.toString(), !kept.contains("5:02") && kept.contains("5:07") && kept.contains("5:20"));
    }

    @Test
    public void departuresMenuOpensAboutTheTrainsCongestion() {
        MainActivity main = openNodeSearch();
        TimetableDetailFragment detail = openTimetable(main);
        showDayType(detail, TimetableDayType.WEEKDAY, "Omiya Depot");
        TimetableDetailPagerItemFragment page = (TimetableDetailPagerItemFragment) detail.getChildFragmentManager().findFragmentByTag("f" + TimetableDayType.WEEKDAY.ordinal());
        RecyclerView.ViewHolder row = holderAt(page.getBinding().indexScrollList, 1); // 5:07, under the hour's title
        ((app.databinding2.RouteItemBinding) DataBindingUtil.getBinding(row.itemView)).clipImage.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem report = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (main.getString(R.string.timetable_operation_item_menu_congestion_report).contentEquals(menu.getMenu().getItem(i).getTitle())) report = menu.getMenu().getItem(i);
        }
        assertNotNull(report);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(report);
        waitFor(main, R.id.about_transport_congestion_fragment);
        List<String> about = texts(primary(main).requireView());
        System.out.println("Screen about: " + about);
        assertTrue(about.toString(), about.contains(main.getString(R.string.about_transport_congestion_train_toolbar_title)));
    }

    @Test
    public void departuresMenuTouchedOpensItsStopStationsWithTheFreeMembersInductionPage() {
        MainActivity main = openNodeSearch();
        TimetableDetailFragment detail = openTimetable(main);
        showDayType(detail, TimetableDayType.WEEKDAY, "Omiya Depot");
        TimetableDetailPagerItemFragment page = (TimetableDetailPagerItemFragment) detail.getChildFragmentManager().findFragmentByTag("f" + TimetableDayType.WEEKDAY.ordinal());
        RecyclerView.ViewHolder row = holderAt(page.getBinding().indexScrollList, 1); // 5:07, under the hour's title
        tapAt(((app.databinding2.RouteItemBinding) DataBindingUtil.getBinding(row.itemView)).clipImage);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the touch at the row's menu icon opens its menu", menu);
        MenuItem stops = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (main.getString(R.string.timetable_operation_item_menu_stop_station).contentEquals(menu.getMenu().getItem(i).getTitle())) stops = menu.getMenu().getItem(i);
        }
        assertNotNull(stops);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(stops);
        waitFor(main, R.id.stop_station_fragment);
        // A user not logged in is a free member: the stops screen shows the induction page in its container.
        androidx.fragment.app.Fragment stopsScreen = primary(main);
        List<String> shown = waitForText(stopsScreen.requireView(), "Ikebukuro");
        View container = stopsScreen.requireView().findViewById(R.id.stop_station_peek_induction_container);
        System.out.println("SHOW the stop stations: " + shown);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/stops?") && r.contains("node-id=00006907")));
        assertTrue(shown.toString(), shown.contains("Shinjuku") && shown.contains("Shin-Okubo"));
        assertTrue(stopsScreen.getChildFragmentManager().findFragmentById(R.id.stop_station_peek_induction_container)
                instanceof com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment);
        assertTrue(container.isShown() && container.getHeight() > 0);
    }

    @Test
    public void specifiedDateButtonOpensThePickerWhosePlusStepMovesTheTimeOnFiveMinutes() {
        TimetableDetailFragment detail = openTimetable(openNodeSearch());
        waitForText(detail.requireView(), "Omiya Depot");
        MainActivity main = (MainActivity) detail.requireActivity();
        System.out.println("Places: header " + placeInWindow(detail.getBinding().nodeNameView) + ", bookmark " + placeInWindow(detail.getBinding().viewStateBinding.getRoot())
                + ", days " + placeInWindow(detail.getBinding().floatingCardView) + ", ad " + placeInWindow(detail.getBinding().adBannerBinding.getRoot())
                + ", card " + placeInWindow(detail.getBinding().originalRouteBinding3.getRoot()));
        // The filter and the specified-date buttons show their images.
        assertNotNull(detail.getBinding().backButton.getDrawable());
        assertNotNull(detail.getBinding().timetableButton.getDrawable());
        tapAt(detail.getBinding().timetableButton);
        waitFor(main, R.id.timetable_date_time_picker_dialog);
        TimetableDateTimePickerDialog dialog = (TimetableDateTimePickerDialog) main.navHostFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimetableDateTimePickerDialog).findFirst().get();
        app.databinding2.TimetablePickerBinding picker = dialog.getBinding();
        System.out.println("Places: day back " + placeInWindow(picker.resetButton) + ", days " + placeInWindow(picker.pager) + ", day on " + placeInWindow(picker.previousButton)
                + ", minus " + placeInWindow(picker.confirmButton) + ", now " + placeInWindow(picker.cancelButton) + ", plus " + placeInWindow(picker.nextButton));
        // The day steps show their images, the minute steps their words.
        assertTrue(picker.resetButton.getDrawable() != null && picker.previousButton.getDrawable() != null);
        assertEquals(main.getString(R.string.transportation_timetable_date_time_picker_minus_minutes), picker.confirmButton.getText().toString());
        assertEquals(main.getString(R.string.transportation_timetable_date_time_picker_plus_minutes), picker.nextButton.getText().toString());
        int before = picker.timePicker.getHour() * 60 + picker.timePicker.getMinute();
        tapAt(picker.nextButton);
        assertEquals((before + 5) % (24 * 60), picker.timePicker.getHour() * 60 + picker.timePicker.getMinute());

        // The footer's Setting, under the sheet's contents in the window, takes a touch: the sheet closes and the
        // timetable shows the departures from the set time on (the specified-time page in place of the day tabs).
        setTimeBeforeTheFirstDeparture(picker);
        waitFor(main, R.id.timetable_detail_fragment);
        List<String> shown = waitForText(detail.getBinding().specifiedSearchView, "5:07");
        System.out.println("SHOW the timetable from the set time: " + texts(detail.requireView()));
        assertTrue(detail.getBinding().specifiedSearchView.isShown() && !detail.getBinding().floatingCardView.isShown());
        assertTrue(shown.toString(), shown.contains("5:07") && shown.contains("5:31") && shown.contains("6:12") && shown.stream().anyMatch(t -> t.contains("Omiya Depot")));
    }

    @Test
    public void setTimeOnTheTimetableToAnArrivalStationListsItsDeparturesFromThatTime() {
        MainActivity main = openNodeSearch();
        openTimetableTo(main, "Tokyo");
        departuresFromTheTop(main);
        app.databinding2.TabbedFragmentBinding detail = ((MultiLinkTimetableDetailFragment) primary(main)).getBinding();
        int asked = requests().size();
        tapAt(detail.closeButton); // the specified-time button
        waitFor(main, R.id.timetable_date_time_picker_dialog);
        TimetableDateTimePickerDialog dialog = (TimetableDateTimePickerDialog) main.navHostFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimetableDateTimePickerDialog).findFirst().get();
        setTimeBeforeTheFirstDeparture(dialog.getBinding());
        waitFor(main, R.id.multi_link_timetable_detail_fragment);
        List<String> shown = waitForText(detail.contentFragment, "Special Rapid");
        System.out.println("SHOW the timetable to Tokyo from the set time: " + texts(detail.getRoot()));
        assertTrue(requests().toString(), requests().subList(asked, requests().size()).stream().anyMatch(r -> r.startsWith("GET /transport/join/diagram?") && r.contains("date=")));
        assertTrue(detail.contentFragment.isShown() && !detail.pager.isShown());
        assertTrue(shown.toString(), shown.contains("5:02") && shown.contains("5:07") && shown.contains("5:20"));
    }

    @Test
    public void arrivalTimesTouchedShowsTheFreeMembersInductionPageAndTouchedAgainHidesIt() {
        MainActivity main = openNodeSearch();
        openTimetableTo(main, "Tokyo");
        departuresFromTheTop(main);
        MultiLinkTimetableDetailFragment detail = (MultiLinkTimetableDetailFragment) primary(main);
        View container = detail.requireView().findViewById(R.id.transportation_multi_link_timetable_induction_container);
        tapAt(detail.getBinding().iconImage); // Arrival times
        waitFor(main, R.id.multi_link_timetable_detail_fragment);
        System.out.println("SHOW the arrival times: container " + placeInWindow(container) + ", list " + placeInWindow(detail.getBinding().pager));
        assertTrue(detail.getChildFragmentManager().findFragmentById(R.id.transportation_multi_link_timetable_induction_container)
                instanceof com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment);
        assertTrue(container.isShown() && container.getHeight() > 0);
        tapAt(detail.getBinding().iconImage);
        assertFalse(container.isShown());
    }

    /**
     * The picker's time set to 5:00, before the stand-in's first departures of the day, and its Setting touched. The
     * times the tests read are weekday departures, so on a weekend the day step (the arrow) moves the date to Monday.
     */
    private static void setTimeBeforeTheFirstDeparture(app.databinding2.TimetablePickerBinding picker) {
        while (picker.viewModel.getSelectedDateOrNow().getDayOfWeek().getValue() > 5) {
            tapAt(picker.previousButton);
            idle(1);
        }
        picker.timePicker.setHour(5);
        picker.timePicker.setMinute(0);
        android.widget.Button setting = ((app.databinding2.TimetableDateTimePickerBinding) picker).footerBinding.secondButton;
        assertEquals(picker.getRoot().getContext().getString(R.string.setting), setting.getText().toString());
        tapAt(setting);
    }

    /** Shinjuku's directions, a touch at the arrival station search and at the arrival station: the timetable of every line to it. */
    private static void openTimetableTo(MainActivity main, String arrival) {
        field(primary(main).requireView()).setText("Shinju");
        waitForText(primary(main).requireView(), "Shinjuku");
        tapText(primary(main).requireView(), "Shinjuku");
        waitFor(main, R.id.timetable_direction_list_fragment);
        List<String> directions = waitForText(primary(main).requireView(), "Arrival node search hint");
        System.out.println("Screen: " + directions);
        tapText(primary(main).requireView(), directions.stream().filter(t -> t.startsWith("Arrival node search hint")).findFirst().get());
        waitFor(main, R.id.direct_arrival_node_list_fragment);
        List<String> arrivals = waitForText(primary(main).requireView(), arrival);
        System.out.println("Screen arrivals: " + arrivals);
        tapText(primary(main).requireView(), arrival);
        waitFor(main, R.id.multi_link_timetable_detail_fragment);
    }

    /**
     * The multi-link timetable's texts once its departures show, read from the list's first departure on: the list opens
     * at the first departure from the current time on (so between the first and the last departure of the stand-in's
     * day it opened past 5:02, and which rows a reading showed hung on the clock); the user scrolls it back to its top.
     * It opens at today's day type, so the Weekday tab is touched first (on a weekend the list read Saturday's trains).
     */
    private static List<String> departuresFromTheTop(MainActivity main) {
        waitForText(primary(main).requireView(), "Special Rapid");
        app.databinding2.TabbedFragmentBinding detail = ((MultiLinkTimetableDetailFragment) primary(main)).getBinding();
        for (int i = 0; i < 40 && detail.tabs.getTabCount() <= TimetableDayType.WEEKDAY.ordinal(); i++) idle(1);
        assertEquals(texts(detail.getRoot()).toString(), TimetableDayType.values().length, detail.tabs.getTabCount());
        tapAt(detail.tabs.getTabAt(TimetableDayType.WEEKDAY.ordinal()).view);
        for (int i = 0; i < 40 && detail.pager.getCurrentItem() != TimetableDayType.WEEKDAY.ordinal(); i++) idle(1);
        List<RecyclerView> lists = new ArrayList<>();
        collect(primary(main).requireView(), RecyclerView.class, lists);
        lists.stream().filter(l -> l.getId() == R.id.multi_link_timetable_page_recycler).forEach(l -> l.scrollToPosition(0));
        idle(2);
        return texts(primary(main).requireView());
    }

    /**
     * Touches the day type's tab where it shows and waits for a text of its departures; returns the texts of the page the
     * pager scrolled to (that day type's page, read through its list laid out whole, as a user scrolls through it).
     */
    private static List<String> showDayType(TimetableDetailFragment detail, TimetableDayType dayType, String part) {
        tapAt(detail.getBinding().noSpecifiedSearchView.getTabAt(dayType.ordinal()).view);
        for (int i = 0; i < 40 && detail.getBinding().floatingCardView.getCurrentItem() != dayType.ordinal(); i++) idle(1);
        idle(10);
        List<String> texts = waitForText(detail.getChildFragmentManager().findFragmentByTag("f" + dayType.ordinal()).requireView(), part);
        System.out.println("Screen " + dayType + ": " + texts);
        return texts;
    }
}
