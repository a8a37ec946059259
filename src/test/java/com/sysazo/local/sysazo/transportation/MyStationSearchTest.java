/*
 * Three tests, each driven through AppDriver helpers that wait for each navigation destination.
 * The first two set a paid plan through AuthPref's delegated property and clear it in finally, so
 * a failed assertion cannot leave the plan set for later tests. Both open the station search from
 * the registered stations' footer button. The third sets the search condition's transfer mode,
 * opens the departure input's search, types a word that matches no station, and follows the
 * search-input button to the spot results.
 */
package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.field;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapAt;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.mypage.MyPageTopTest;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.databinding.RouteSearchConditionBinding;
import app.mypage.binding.MyStationFooterBinding;
import poi.search.top.NodeSearchTopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The station search of the registered stations (my page, registered stations, register) takes a word and a picked
 * station without showing the search-input button, whose tap is for the route's transfer search only; in the route's
 * transfer search (the search condition's transfer mode) a word with no station shows that button with its word, and
 * its tap opens the spots found for the word.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStationSearchTest {

    @Test
    public void myStationSearchPicksAStationWithoutTheSearchInputButton() {
        // Writes through the delegate behind courseType, passing AuthPref.properties[0] as the
        // property reference the delegate receives.
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO"); // the test's own paid plan
        try {
            MainActivity main = startMain();
            MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.my_page_my_station_icon_title));
            waitFor(main, R.id.my_station_fragment);
            ((MyStationFooterBinding) DataBindingUtil.getBinding(primary(main).requireView())).button.performClick();
            waitFor(main, R.id.node_search_top_fragment);
            NodeSearchTopFragment search = (NodeSearchTopFragment) primary(main);
            field(search.requireView()).setText("Shinju");
            // Waits until the results list Shinjuku, so the button check below sees the screen
            // after the search answered.
            waitForText(search.requireView(), "Shinjuku");
            // isShown is false when the button or any of its ancestors is not visible.
            assertFalse("no search-input button in the my-station search", search.getBinding().firstButton.isShown());
            tapText(search.requireView(), "Shinjuku");
            waitFor(main, R.id.my_station_node_link_list_fragment);
        } finally {
            // Resets to the empty string even when the test fails.
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    @Test
    public void aPickedStationsHistoryRowGoesByATouchAtItsDelete() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        try {
            MainActivity main = startMain();
            MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.my_page_my_station_icon_title));
            waitFor(main, R.id.my_station_fragment);
            // Round 0 searches, picks Shinjuku and backs out to the registered stations; round 1
            // only opens the search again and breaks, leaving the history row in view.
            for (int round = 0; round < 2; round++) { // the first pick puts Shinjuku in the history; the second search shows it
                ((MyStationFooterBinding) DataBindingUtil.getBinding(primary(main).requireView())).button.performClick();
                waitFor(main, R.id.node_search_top_fragment);
                if (round == 1) break;
                field(primary(main).requireView()).setText("Shinju");
                waitForText(primary(main).requireView(), "Shinjuku");
                tapText(primary(main).requireView(), "Shinjuku");
                waitFor(main, R.id.my_station_node_link_list_fragment);
                // Up to five back presses, each followed by idling, stop once the registered
                // stations are current; the limit ends the loop if that screen is never reached.
                for (int i = 0; i < 5 && main.navController.getCurrentDestination().getId() != R.id.my_station_fragment; i++) {
                    main.getOnBackPressedDispatcher().onBackPressed();
                    idle(10);
                }
                waitFor(main, R.id.my_station_fragment);
            }
            // The same view is read before and after the delete, so the row must disappear from
            // this view itself.
            View search = primary(main).requireView();
            assertTrue(texts(search).toString(), texts(search).contains("Shinjuku"));
            // A touch at the first delete_icon under the search view, not a click call, so the
            // icon's touch handling is exercised.
            tapAt(search.findViewById(R.id.delete_icon));
            idle(10);
            assertFalse(texts(search).toString(), texts(search).contains("Shinjuku"));
        } finally {
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    @Test
    public void transferSearchShowsTheSearchInputButtonWithItsWordAndItOpensTheSpots() {
        MainActivity main = startMain();
        // The tutorial is closed first so the later taps reach the route top beneath it.
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        tapText(primary(main).requireView(), main.getString(R.string.route_search_condition));
        waitFor(main, R.id.route_search_condition_settings_fragment);
        ((RouteSearchConditionBinding) DataBindingUtil.getBinding(primary(main).requireView())).mboundView3.performClick(); // the transfer mode
        idle(5);
        tapText(primary(main).requireView(), main.getString(R.string.done));
        waitFor(main, R.id.totalnavi_top_fragment);
        // Lets the route top settle after Done, before its departure input is tapped.
        idle(10);
        ((TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopDeparturePoiInput.getRoot().performClick();
        waitFor(main, R.id.node_search_top_fragment);
        NodeSearchTopFragment search = (NodeSearchTopFragment) primary(main);
        // The second button's rail-map word confirms the search opened in the transfer setting
        // before anything is typed.
        assertEquals(main.getString(R.string.poi_search_from_rail_map), search.getBinding().secondButton.getText().toString());
        field(search.requireView()).setText("Ginza"); // no station of that name
        MaterialButton button = search.getBinding().firstButton;
        // Polls up to 50 idle steps, because the button appears only after the search for the word
        // has answered.
        for (int i = 0; i < 50 && !button.isShown(); i++) idle(1);
        assertTrue("the search-input button shows in the transfer search", button.isShown());
        // The button carries the spot-search word, not a station.
        assertEquals(main.getString(R.string.node_search_top_search_spot), button.getText().toString());
        button.performClick();
        waitFor(main, R.id.poi_search_result_fragment);
        // The result screen must list a spot found for the typed word.
        waitForText(primary(main).requireView(), "Ginza Book Store");
    }
}
