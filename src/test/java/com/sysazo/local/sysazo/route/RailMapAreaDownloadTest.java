package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.centreInWindow;
import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.laidOut;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.selvonex.widget.railmapimage.SelvoNexImageView;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.databinding.RouteSelvoNexBinding;

import tiles.TileController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The route top's rail map: an area picked from its list, its download confirmed, its file unzipped and its map shown;
 * the area select (its floating button over the map, touched) then picks the area again. Its start and goal rows stand
 * one under the other at the page's top, and a touch at each opens the station search for its own end; its time row opens
 * the date and time picker. */
@RunWith(RobolectricTestRunner.class)
public class RailMapAreaDownloadTest {

    @Test
    public void pickedAreaIsDownloadedAndItsMapShown() {
        MainActivity main = startMain();
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        ((TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopSelvoNexButton.performClick();
        waitFor(main, R.id.totalnavi_top_rail_map_fragment);
        // No area is downloaded yet: the page lists the areas to download (the app's selvonex.properties).
        View page = primary(main).requireView();
        assertTrue(waitForText(page, "東京").contains("東京"));
        tapText(page, "東京");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("東京")));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !requested(r -> r.equals("GET /selvonex/file/tokyo.zip")); i++) idle(1);
        RouteSelvoNexBinding binding = DataBindingUtil.getBinding(page);
        for (int i = 0; i < 100 && binding.viewModel.getSelvoNexState().areaDataLiveData.getValue() == null; i++) idle(1);
        idle(10);
        // The progress dialog has closed on its 100 %, and the area's map shows from the unzipped tiles.
        assertEquals(R.id.totalnavi_top_rail_map_fragment, main.navController.getCurrentDestination().getId());
        SelvoNexAreaData area = binding.viewModel.getSelvoNexState().areaDataLiveData.getValue();
        assertTrue(area.getHasSelvoNex());
        assertEquals(3, area.getLatestDate()); // the VERSION in the zip
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.zoomInButton.getVisibility());
        SelvoNexImageView map = (SelvoNexImageView) binding.progressPanel.getRoot();
        assertNotNull(map.getMapFunction().source);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        int tiles = 0;
        for (int i = 0; i < 40 && tiles == 0; i++) {
            laidOut(page).draw(new Canvas(screen));
            idle(1);
            synchronized (map.getMapFunction().tiles) {
                for (TileController.Tile tile : map.getMapFunction().tiles) if (tile.bitmap != null) tiles++;
            }
        }
        assertTrue("the map's tiles are read", tiles > 0);
        // The area button opens the area select, which lists the downloaded area; picking it shows its map again.
        tapThroughTips(main);
        page.requestLayout(); // laid out on its own above: the window lays it out again at its own size
        centreInWindow(binding.zoomInButton);
        Rect mapPlace = placeInWindow(map), areaButton = placeInWindow(binding.zoomInButton);
        System.out.println("SHOW map " + mapPlace + ", area select button " + areaButton);
        assertTrue("the area select button floats over the map: " + areaButton, mapPlace.contains(areaButton));
        tapAt(binding.zoomInButton);
        waitFor(main, R.id.rail_map_area_select_fragment);
        View select = primary(main).requireView();
        waitForText(select, "東京");
        long lists = requests().stream().filter(r -> r.equals("GET /selvonex/list")).count();
        tapText(select, "東京");
        waitFor(main, R.id.totalnavi_top_rail_map_fragment);
        binding = DataBindingUtil.getBinding(primary(main).requireView());
        // The rail map takes the picked area and loads it again.
        assertTrue(requests().stream().filter(r -> r.equals("GET /selvonex/list")).count() > lists);
        assertEquals("東京", binding.viewModel.getSelvoNexState().areaDataLiveData.getValue().getMapName());
    }

    @Test
    public void startAndGoalRowsStandOneUnderTheOtherAndEachOpensItsOwnEndsSearch() {
        MainActivity main = startMain();
        closeRouteTopTutorial(main);
        waitFor(main, R.id.totalnavi_top_fragment);
        ((TotalNaviTopFragment) primary(main)).getBinding().totalNaviTopSelvoNexButton.performClick();
        waitFor(main, R.id.totalnavi_top_rail_map_fragment);
        RouteSelvoNexBinding binding = DataBindingUtil.getBinding(primary(main).requireView());
        // The first row is the start's (the departure's state), the second the goal's.
        tapThroughTips(main);
        binding.getRoot().requestLayout(); // the window lays the page out at its own size
        centreInWindow(binding.bottomPanel.getRoot());
        Rect start = placeInWindow(binding.bottomPanel.getRoot()), goal = placeInWindow(binding.topPanel.getRoot());
        System.out.println("SHOW start row " + start + ", goal row " + goal + ", map " + placeInWindow(binding.progressPanel.getRoot())
                + ", list " + placeInWindow(binding.stationList));
        assertTrue("the goal row stands under the start row: " + start + " " + goal, start.height() > 0 && goal.top >= start.bottom);
        tapAt(binding.bottomPanel.getRoot());
        assertEquals(RoutePoiType.Departure.INSTANCE, searchedEnd(main));

        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(main, R.id.totalnavi_top_rail_map_fragment);
        binding = DataBindingUtil.getBinding(primary(main).requireView());
        tapAt(binding.topPanel.getRoot());
        assertTrue(searchedEnd(main) instanceof RoutePoiType.Arrival);

        // The time row under the map opens the date and time picker.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(main, R.id.totalnavi_top_rail_map_fragment);
        binding = DataBindingUtil.getBinding(primary(main).requireView());
        centreInWindow(binding.footerLayout);
        tapAt(binding.footerLayout);
        waitFor(main, R.id.date_time_picker_dialog);
    }

    /** The end whose station search the touch opened. */
    private static RoutePoiType searchedEnd(MainActivity main) {
        waitFor(main, R.id.node_search_top_fragment);
        NodeSearchTopInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        return ((PoiSearchType.SelvoNexRouteSearch) input.getSearchType()).getRoutePoiType();
    }
}
