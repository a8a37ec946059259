/*
 * Robolectric tests that open three route sub-screens by handing built directions straight to the
 * main activity's nav controller, then check the destination id, the fragment type and what the
 * screen shows. Each test starts the activity with startMain and runs the looper with idle before
 * it reads any state. The search-from-here test first reads the route top's loaded search
 * condition, because the sheet's request carries it. It then waits on the sheet's view model and
 * checks the HTTP requests that AppDriver recorded. The last test checks only that the route top's
 * via list carries an ItemTouchHelper.
 */
package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetFragment;
import com.sysazo.local.sysazo.route.ui.detail.indoor.RouteDetailIndoorMapImageFragment;
import com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaStationExitFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailIndoorMapImageInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereSelectSheetInputArg;

import java.util.Arrays;
import java.util.List;

import app.dravetia.GatewayListNavigation;
import app.route.detail.NavGraphDirections;
import app.route.detail.NavigationDirections;
import app.route.parameter.RouteSearchRequest;
import app.ui.listitem.StatusViewModel;
import directions.NavArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * Screens that the route detail and guidance pages open with their own directions: a station's indoor map images
 * (IndoorMapNavigation's action), the search-from-here route select sheet (RouteDetailItemActions' action; it lists
 * the stand-in server's routes) and a station's exit list (GatewayListNavigation).
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSubScreensTest {

    @Test
    public void indoorMapImagesShowOnePagePerImage() {
        MainActivity main = startMain();
        // Two image addresses make up the station map, so the pager and the tab layout should each
        // count 2, one entry per image.
        RouteSectionStationMap stationMap = new RouteSectionStationMap("Shinjuku station",
                Arrays.asList("http://localhost:8080/indoor/1.png", "http://localhost:8080/indoor/2.png"));
        // Navigating with the generated directions reaches the indoor map without going through a
        // route detail page; the input arg carries the name used in the subtitle and the map.
        main.navController.navigate(new NavGraphDirections.ToRouteDetailIndoorMapImage(
                new RouteDetailIndoorMapImageInputArg("Shinjuku", stationMap)));
        // The looper must run so that the navigation's fragment transaction commits and the view
        // is attached before the assertions read it.
        idle(20);

        assertEquals(R.id.route_detail_indoor_map_image_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = primary(main);
        assertTrue("indoor map shown, not " + shown, shown instanceof RouteDetailIndoorMapImageFragment);
        RouteDetailIndoorMapImageFragment indoor = (RouteDetailIndoorMapImageFragment) shown;
        // Being attached to the window shows the fragment's view was put into the activity, not
        // only inflated.
        assertTrue(indoor.getView() != null && indoor.getView().isAttachedToWindow());
        assertEquals(2, indoor.getBinding().pager.getAdapter().getCount());
        assertEquals(2, indoor.getBinding().tabLayout.getTabCount());
        // The expected subtitle comes from the same string resource with "Shinjuku" as its
        // argument; String.valueOf makes a null subtitle fail as "null" instead of throwing.
        assertEquals(main.getString(R.string.route_detail_indoor_map_image_title, "Shinjuku"),
                String.valueOf(main.getSupportActionBar().getSubtitle()));
    }

    @Test
    public void searchFromHereSheetListsTheRoutesOfTheStandInServer() {
        MainActivity main = startMain();
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        TotalNaviTopFragment top = (TotalNaviTopFragment) primary(main);
        // The saved condition loads asynchronously, so this polls up to 100 single idle steps; if
        // it is still null afterwards, the assertion below fails with its message.
        for (int i = 0; i < 100 && top.getViewModel().searchConditionFlow.getValue() == null; i++) idle(1);
        RouteSearchCondition condition = top.getViewModel().searchConditionFlow.getValue();
        assertNotNull("the route top loads the saved condition", condition);
        // As RouteDetailItemActions does for a point of the shown route: search from that station to the goal.
        ZonedDateTime departureTime = ZonedDateTime.now();
        // Start and goal nodes, a departure time basis, the current time and the loaded condition
        // make up the base parameter; the trailing arguments are passed as null.
        RouteSearchBaseParameter.Normal base = new RouteSearchBaseParameter.Normal(
                new RouteSearchPoiParameter.Node("00004254", "Shinjuku", 35.690921, 139.700258),
                new RouteSearchPoiParameter.Node("00006668", "Tokyo", 35.681236, 139.767125),
                null, RouteTimeBasis.DEPARTURE, departureTime.toLocalDateTime(), RouteSearchMode.TOTALNAVI, condition,
                ViaOrder.KEEP, null, null, null, null, null);
        // The request wraps the base with recommended ordering and is passed with the same
        // departure time and the two display names.
        RouteDetailSearchFromHereSelectSheetInputArg input = new RouteDetailSearchFromHereSelectSheetInputArg(
                new RouteSearchRequest.Normal(new RouteSearchParameter.Normal(base, RouteOrder.RECOMMEND), null),
                1, departureTime, "Shinjuku", "Tokyo");
        main.navController.navigate(NavigationDirections.Directions.toSearchFromHereSelectSheet(input));
        idle(10);

        assertEquals(R.id.route_detail_search_from_here_select_sheet_fragment, main.navController.getCurrentDestination().getId());
        // The sheet is taken as the last fragment in the nav host's child manager.
        List<Fragment> fragments = main.navHostFragment.getChildFragmentManager().getFragments();
        Fragment shown = fragments.get(fragments.size() - 1);
        assertTrue("select sheet shown, not " + shown, shown instanceof RouteDetailSearchFromHereSelectSheetFragment);
        RouteDetailSearchFromHereSelectSheetFragment sheet = (RouteDetailSearchFromHereSelectSheetFragment) shown;
        // The search status is captured so that an error status can be named in the failure
        // message.
        StatusViewModel search = sheet.getViewModel().searchJob;
        // Polls until the sheet's state list is non-empty, up to 100 steps, then idles 10 more so
        // the rows can be drawn before texts are read.
        for (int i = 0; i < 100 && sheet.getViewModel().getState().getValue().isEmpty(); i++) idle(1);
        idle(10);
        assertFalse("the search ends without error: " + search.getStatus().getValue(),
                search.getStatus().getValue() instanceof StatusViewModel.Status.Error);
        assertFalse("the stand-in's routes listed", sheet.getViewModel().getState().getValue().isEmpty());
        // Checks the recorded request log for a totalnavi GET that carries both node ids, showing
        // that the sheet built its query from the input.
        assertTrue("the sheet's search asked for the route from Shinjuku to Tokyo",
                com.sysazo.local.sysazo.AppDriver.requested(r -> r.startsWith("GET /route/totalnavi?") && r.contains("00004254") && r.contains("00006668")));
        List<String> texts = texts(sheet.getView());
        System.out.println("Screen: " + texts);
        assertTrue(texts.toString(), texts.contains("Shinjuku"));
        assertTrue(texts.toString(), texts.contains("Tokyo"));
        // The pattern accepts any text containing H:MM or HH:MM, such as "9:05" or "12:30 -
        // 13:10", which only a route row with times would show.
        assertTrue("a route row with its times: " + texts, texts.stream().anyMatch(t -> t.matches(".*\\d{1,2}:\\d{2}.*")));
    }

    @Test
    public void stationExitListShowsEachExit() {
        MainActivity main = startMain();
        // The second gateway's last field is null, so the list has to show a row without that
        // text.
        List<Gateway> gateways = Arrays.asList(
                new Gateway(new NTGeoLocation(35.6905, 139.7005), "East exit", "Shinjuku Alta"),
                new Gateway(new NTGeoLocation(35.6899, 139.6989), "West exit", null));
        // What the guidance page's gateway row sends (OpenGatewayListAction).
        main.navController.navigate(new GatewayListNavigation(gateways).invoke(NavArgs.Companion));
        idle(20);

        assertEquals(R.id.drave_tia_station_exit_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = primary(main);
        assertTrue("exit list shown, not " + shown, shown instanceof DraveTiaStationExitFragment);
        // The layout's root is the list.
        RecyclerView list = (RecyclerView) shown.getView();
        // One adapter item per gateway, so 2.
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out at a fixed 1080 by 2000 makes the RecyclerView create its child
        // rows; without a layout pass the adapter has items but there are no views for texts to
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        idle(5);
        List<String> texts = texts(list);
        System.out.println("Screen: " + texts);
        assertTrue(texts.toString(), texts.contains("East exit"));
        assertTrue(texts.toString(), texts.contains("Shinjuku Alta"));
        assertTrue(texts.toString(), texts.contains("West exit"));
    }

    @Test
    public void routeTopDragsItsViaList() {
        MainActivity main = startMain();
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        idle(10);
        // The via list is looked up by id inside the route top's view.
        RecyclerView via = primary(main).getView().findViewById(R.id.total_navi_top_via_recycler);
        // The via rows are reordered by dragging: the view model's touch helper sits on the via list.
        boolean draggable = false;
        // ItemTouchHelper attaches itself as an item decoration, so scanning the decorations finds
        // it; the |= keeps the flag true once any decoration matches.
        for (int i = 0; i < via.getItemDecorationCount(); i++) {
            draggable |= via.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper;
        }
        assertTrue("the via list takes the touch helper", draggable);
    }
}
