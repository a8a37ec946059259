package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.clickable;
import static com.sysazo.local.sysazo.AppDriver.collect;
import static com.sysazo.local.sysazo.AppDriver.field;
import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.laidOut;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapAt;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.tapThroughTips;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.fullmap.TrafficMapTileImageView;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.map.TrafficInformationMapFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Road traffic information from the Transportation tab's traffic page, for a member of a paid plan, on the stand-in
 * backend: its search bar opens the road search, a word submitted there lists the roads whose names hold it (road/list),
 * each on its road type's tab; its highway row lists the highway areas, an area's summary its highways with their
 * traffic counts (traffic/area) under the area's congestion map (traffic/image and its
 * traffic/status), a highway there its traffic (traffic/list), and a traffic row the traffic map. A free
 * account gets the plan offer in place of the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficInformationTest {

    private static MainActivity openTrafficPage() {
        MainActivity main = startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.transportation_top_fragment); // the same as tapping the tab
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.TRAFFIC_INFO.ordinal()).view.performClick();
        idle(20);
        return main;
    }

    @Test
    public void roadSearchListsTheRoadsOfTheWordOnTheirTypesTabs() {
        // Road traffic information is for members of the paid plans (the test's own paid setting).
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        MainActivity main = openTrafficPage();
        Fragment page = null;
        for (Fragment f : primary(main).getChildFragmentManager().getFragments()) {
            if (f instanceof app.transit.history.TrafficInformationTopFragment) page = f;
        }
        assertNotNull("the traffic information page is shown", page);
        field(laidOut(page.requireView())).performClick();
        waitFor(main, R.id.traffic_information_road_search_top_fragment);
        EditText bar = field(primary(main).requireView());
        bar.setText("Tomei");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(main, R.id.traffic_information_road_search_result_list_fragment);
        assertTrue(requests().toString(), requested(r -> r.equals("GET /road/list?keyword=Tomei")));
        TrafficInformationRoadSearchResultFragment result = (TrafficInformationRoadSearchResultFragment) primary(main);
        // The highway tab lists the highway of the word, the local road tab its local road; the other road is on neither.
        List<String> highway = page(result, "Tomei Expressway");
        System.out.println("Screen highway: " + highway);
        assertTrue(highway.toString(), highway.contains("Tomei Expressway") && !highway.contains("Tomei Street") && !highway.contains("Shuto Expressway Route 4"));
        result.getBinding().pager.setCurrentItem(1, false);
        List<String> local = page(result, "Tomei Street");
        System.out.println("Screen local: " + local);
        assertTrue(local.toString(), local.contains("Tomei Street") && !local.contains("Tomei Expressway"));
    }

    /** Traffic page, Highway, Tokyo: the area's summary lists its highways with their traffic counts. */
    private static Fragment openTokyoSummary(MainActivity main) {
        tapText(page(main).requireView(), main.getString(R.string.highway));
        waitFor(main, R.id.traffic_information_highway_top_fragment);
        tapText(primary(main).requireView(), "Tokyo");
        waitFor(main, R.id.traffic_information_highway_summary_fragment);
        return primary(main);
    }

    @Test
    public void highwaySummaryListsTheAreasHighwaysWithTheirTrafficCounts() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        MainActivity main = openTrafficPage();
        Fragment summary = openTokyoSummary(main);
        List<String> shown = waitForText(summary.requireView(), "Shuto Expressway Route 4");
        System.out.println("Screen summary: " + shown);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /traffic/area?road-type=HIGHWAY&area-code=13")));
        assertTrue(shown.toString(), shown.contains("Tomei Expressway") && shown.contains("Shuto Expressway Route 4") && !shown.contains("Tomei Street"));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.number_with_brackets, 1)));
        // The congestion map at its top shows the area's map from the traffic map's data (traffic/image), no error.
        List<TrafficMapTileImageView> map = new ArrayList<>();
        for (int i = 0; i < 100 && (map.isEmpty() || map.get(0).shapeStyles == null); i++) {
            idle(1);
            map.clear();
            collect(laidOut(summary.requireView()), TrafficMapTileImageView.class, map);
        }
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /android_totalnavi/map/traffic/image?serial=")));
        assertFalse("the map is shown", map.isEmpty());
        assertEquals("tokyo", map.get(0).parameter.config.areaTag);
        // Its highways' traffic (traffic/status) is drawn on their lines: Tomei's and Route 4's congestion.
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /traffic/status?area=13")));
        assertEquals(2, map.get(0).shapeStyles.size());
        shown = texts(summary.requireView());
        assertFalse(shown.toString(), shown.contains(main.getString(R.string.error_button_reload)) || shown.contains(main.getString(R.string.transportation_traffic_information_error)));
    }

    @Test
    public void highwayTrafficRowOpensTheTrafficMapForAMember() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        MainActivity main = openTrafficPage();
        Fragment summary = openTokyoSummary(main);
        waitForText(summary.requireView(), "Tomei Expressway");
        // A touch at the highway's row where the summary's list shows it, under the area's map (the start's tips tapped
        // through first).
        tapThroughTips(main);
        View tomei = findText(summary.requireView(), "Tomei Expressway");
        tapAt(clickable(tomei));
        waitFor(main, R.id.traffic_information_detail_fragment);
        List<String> shown = waitForText(primary(main).requireView(), "Yokohama-Aoba IC");
        System.out.println("Screen detail: " + shown);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /traffic/list?road-type=HIGHWAY&name=Tomei") && r.contains("area-code=13")));
        String row = shown.stream().filter(t -> t.contains("Yokohama-Aoba IC")).findFirst().orElse(null);
        assertTrue(shown.toString(), row != null && row.contains("Tokyo IC") && row.contains("Congested") && !row.contains("Hatsudai"));
        tapText(primary(main).requireView(), row);
        waitFor(main, R.id.traffic_information_map_fragment);
        TrafficInformationMapFragment map = (TrafficInformationMapFragment) primary(main);
        idle(10);
        // A member's traffic map turns its road traffic layer on.
        assertEquals(MapOverlayLayerType.ROAD_TRAFFIC, map.getMapViewModel().selectedOverlayLayer);
    }

    @Test
    public void freeAccountGetsThePlanOfferInPlaceOfTheTrafficPage() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], ""); // no plan
        MainActivity main = openTrafficPage();
        View page = laidOut(page(main).requireView());
        List<String> shown = texts(page);
        System.out.println("Screen free: " + shown);
        assertFalse(shown.toString(), shown.contains(main.getString(R.string.highway)));
        tapText(page, main.getString(R.string.member_induction_button));
        waitFor(main, R.id.web_view_fragment);
        WebViewInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        Page offer = ((WebViewInputArg.PageInputArg) input).pageType;
        assertTrue(String.valueOf(offer), offer instanceof Page.Induction);
        assertEquals(ShownFeature.TRAFFIC_INFO, ((Page.Induction) offer).inductionPageType);
    }

    /** The traffic information page inside the Transportation tab. */
    private static Fragment page(MainActivity main) {
        for (Fragment f : primary(main).getChildFragmentManager().getFragments()) {
            if (f instanceof app.transit.history.TrafficInformationTopFragment) return f;
        }
        throw new AssertionError("the traffic information page is shown");
    }

    /** The texts of the resumed result page once it shows the road. */
    private static List<String> page(TrafficInformationRoadSearchResultFragment result, String road) {
        List<String> shown = Collections.emptyList();
        for (int i = 0; i < 100 && !shown.contains(road); i++) {
            idle(1);
            for (Fragment f : result.getChildFragmentManager().getFragments()) {
                if (f instanceof trafficinfo.search.TrafficInformationRoadSearchResultListFragment && f.isResumed() && f.getView() != null) {
                    shown = texts(f.getView());
                    if (shown.contains(road)) break;
                }
            }
        }
        return shown;
    }
}
