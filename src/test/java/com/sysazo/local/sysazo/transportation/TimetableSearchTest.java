package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.allowLocation;
import static com.sysazo.local.sysazo.AppDriver.field;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The station timetable, found by name on the Timetable tab as a user does, on the stand-in backend: a suggestion row or
 * a submitted word opens the station's lines and directions (transport/node), a direction opens its timetable
 * (transport/node/diagram), whose weekday, Saturday and holiday tabs show that day type's departures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080 x 1920 screen, the size AppDriver lays views out at: a day tab's scroll then ends on its page
public class TimetableSearchTest {

    /** Transportation tab, its Timetable tab, the search bar: the node search screen. */
    private static MainActivity openNodeSearch() {
        MainActivity main = startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.transportation_top_fragment); // the same as tapping the tab
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.TIMETABLE.ordinal()).view.performClick();
        idle(20);
        field(top.requireView()).performClick();
        waitFor(main, R.id.node_search_top_fragment);
        return main;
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
        app.databinding2.OriginalRouteCardBinding2 card = (app.databinding2.OriginalRouteCardBinding2) detail.getBinding().originalRouteBinding3;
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
        tapText(primary(main).requireView(), "Shinjuku");
        waitFor(main, R.id.timetable_detail_fragment);
        List<String> again = waitForText(primary(main).requireView(), "Omiya Depot");
        System.out.println("Screen again: " + again);
        assertTrue(requests().toString(), requests().subList(asked, requests().size()).stream().anyMatch(r -> r.startsWith("GET /transport/node/diagram?") && r.contains("node-id=00006907")));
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

    /** Taps the day type's tab and waits for a text of its departures; returns the texts of the shown page. */
    private static List<String> showDayType(TimetableDetailFragment detail, TimetableDayType dayType, String part) {
        detail.getBinding().noSpecifiedSearchView.getTabAt(dayType.ordinal()).view.performClick();
        for (int i = 0; i < 40 && detail.getBinding().floatingCardView.getCurrentItem() != dayType.ordinal(); i++) idle(1);
        idle(10);
        List<String> texts = waitForText(detail.requireView(), part);
        System.out.println("Screen " + dayType + ": " + texts);
        return texts;
    }
}
