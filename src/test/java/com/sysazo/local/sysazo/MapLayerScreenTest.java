package com.sysazo.local.sysazo;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.placeInWindow;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.tapAt;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.map.layer.MapLayerFragment;
import com.sysazo.local.sysazo.map.layer.TyphoonDetailFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;

import app.databinding.RouteFragmentMapTopLayerBinding;
import app.spot.tag.SpotTagFilter;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import app.dateformat.DateFormatPattern;
import app.ui.binding2.MapLayerGageBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map top: its search bar shows the search hint and opens the spot search; its Around tab lists the stand-in's articles; its three tabs open, and the layer tab's
 * weather card shows the stand-in's forecast for the map's centre and opens the weather detail; picking a weather layer (as the map
 * parts' layer panel does) opens the map layer screen; on the typhoon layer its action button lists the stand-in's
 * typhoons, and a row opens that typhoon's detail. Touched where the window shows them: a layer row on the layer tab
 * switches to that row's layer (the congestion row, touched again, turns it off), as a row of the map parts' layer sheet
 * does (the sheet, dragged up to its full height, closes), and an Around category opens the spot search of that category.
 */
@RunWith(RobolectricTestRunner.class)
public class MapLayerScreenTest {

    @Test
    public void searchBarShowsItsHintAndOpensTheSpotSearch() {
        MainActivity main = AppDriver.startMain();
        MapTopFragment map = openMapTop(main);
        AppDriver.laidOut(map.getView());
        assertTrue(map.getBinding().searchBar.isShown());
        assertEquals(main.getString(R.string.freeword_poi_search_box_hint), map.getBinding().searchBar.getHint().toString());
        assertTrue(map.getBinding().searchBar.performClick());
        waitFor(main, R.id.poi_search_top_fragment);
    }

    @Test
    public void aroundTabListsTheArticles() {
        MainActivity main = AppDriver.startMain();
        MapTopFragment map = openMapTop(main);
        // Asked before the map reports its centre, so without a position: the stand-in's articles, newest first.
        Fragment around = map.getChildFragmentManager().findFragmentByTag("f" + map.getBinding().pager.getAdapter().getItemId(0));
        List<String> texts = waitForText(around.getView(), "Lunch spots in Marunouchi");
        System.out.println("Around: " + texts);
        assertTrue(texts.toString(), texts.contains("Lunch spots in Marunouchi") && texts.contains("Spring walks around Tokyo Station"));
        assertTrue(texts.toString(), !texts.contains(main.getString(R.string.error_text_text)));
        assertTrue("the articles asked: " + requests(), requested(r -> r.startsWith("GET /article/list")));
    }

    @Test
    public void mapTopTabsOpenAndTheWeatherCardOpensTheForecast() {
        MainActivity main = AppDriver.startMain();
        MapTopFragment map = openMapTop(main);
        TabLayout tabs = map.getBinding().tabs;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The Around tab leads to the paid plan: its title stands in a custom view with the premium icon.
            TabLayout.Tab tab = tabs.getTabAt(i);
            titles.add(tab.getCustomView() != null ? AppDriver.texts(tab.getCustomView()).get(0) : String.valueOf(tab.getText()));
        }
        assertEquals(List.of(main.getString(R.string.around), main.getString(R.string.history), main.getString(R.string.route_map_top_layer_tab_title)), titles);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            idle(10);
            Fragment page = map.getChildFragmentManager().findFragmentByTag("f" + map.getBinding().pager.getAdapter().getItemId(i));
            assertTrue("page " + titles.get(i) + " shown", page != null && page.getView() != null && page.getView().isAttachedToWindow());
            System.out.println("Tab " + titles.get(i) + ": " + AppDriver.texts(page.getView()));
        }

        // The layer page's weather card shows the forecast of the map's centre.
        Fragment layer = map.getChildFragmentManager().findFragmentByTag("f" + map.getBinding().pager.getAdapter().getItemId(2));
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("GET /weather?lat=")); i++) idle(1);
        idle(10);
        List<String> card = AppDriver.texts(layer.getView());
        System.out.println("Layer: " + card);
        RouteFragmentMapTopLayerBinding layerBinding = DataBindingUtil.getBinding(layer.getView());
        String forecast = layerBinding.mboundView5.getText().toString();
        assertTrue("a forecast shown: " + card, !forecast.isEmpty() && card.contains(forecast));
        AppDriver.tapText(layer.getView(), forecast);
        waitFor(main, R.id.weather_detail_fragment);
        // The weather detail: the same forecast, dated today, with the hourly and weekly lists.
        List<String> detail = waitForText(primary(main).getView(), forecast);
        System.out.println("Detail: " + main.getSupportActionBar().getTitle() + " " + detail);
        assertTrue(detail.toString(), detail.contains(forecast));
        String today = main.getString(R.string.poi_weather_daily_date, org.threeten.bp.LocalDate.now().format(DateFormatPattern.DateOfWeek_M_dd_slash.toFormatter()));
        assertTrue(detail.toString(), detail.contains(today));
        assertTrue("the weather of the map's centre asked: " + requests(), requested(r -> r.startsWith("GET /weather?lat=")));
    }

    @Test
    public void aTouchAtALayerRowSwitchesThatRowsLayer() {
        MainActivity main = AppDriver.startMain();
        MapTopFragment map = openMapTop(main);
        closeTutorial(main);
        map.getBinding().tabs.getTabAt(2).select();
        idle(10);
        View page = map.getChildFragmentManager().findFragmentByTag("f" + map.getBinding().pager.getAdapter().getItemId(2)).getView();
        // The rows stand one under another: the flood row above the avalanche row, not on it; a touch at it switches to it.
        TextView flood = shown(page, main.getString(R.string.map_overlay_layer_flood_and_inundation));
        TextView avalanche = shown(page, main.getString(R.string.map_overlay_layer_avalanche));
        tapAt(flood);
        assertEquals(MapOverlayLayerType.FLOOD_AND_INUNDATION, map.getMapViewModel().mapUseCase.getMapState().getOverlayLayer().getValue());
        System.out.println("Layer rows: flood " + placeInWindow(flood) + ", avalanche " + placeInWindow(avalanche));
        assertTrue(placeInWindow(flood) + " above " + placeInWindow(avalanche), placeInWindow(flood).bottom <= placeInWindow(avalanche).top);
        // The congestion row turns its layer on and, touched again, off: no layer, and the map shows no overlay.
        String congestion = main.getString(R.string.map_overlay_layer_congestion);
        tapAt(shown(page, congestion));
        assertEquals(MapOverlayLayerType.CONGESTION, map.getMapViewModel().mapUseCase.getMapState().getOverlayLayer().getValue());
        tapAt(shown(page, congestion));
        assertEquals(null, map.getMapViewModel().mapUseCase.getMapState().getOverlayLayer().getValue());
        assertEquals(R.id.map_top_fragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void aTouchAtALayerSheetRowPicksItAndClosesTheSheet() {
        MainActivity main = AppDriver.startMain();
        MapTopFragment map = openMapTop(main);
        closeTutorial(main);
        MapPartsFragment parts = (MapPartsFragment) main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container);
        // A touch at the map parts' layer button opens the layer sheet; its rows stand one under another.
        tapAt(parts.getBinding().trailingImage);
        System.out.println("Layer button " + placeInWindow(parts.getBinding().trailingImage) + ", tabs " + placeInWindow(map.getBinding().tabs));
        waitFor(main, R.id.layer_select_sheet);
        // The sheet opens at its peek height, the rows past it below the window's bottom: the user drags it up.
        List<Fragment> open = main.navHostFragment.getChildFragmentManager().getFragments();
        ((com.google.android.material.bottomsheet.BottomSheetDialog) ((androidx.fragment.app.DialogFragment) open.get(open.size() - 1)).requireDialog())
                .getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        idle(5);
        View sheet = AppDriver.shownDialog(main);
        TextView flood = shown(sheet, main.getString(R.string.map_overlay_layer_flood_and_inundation));
        TextView avalanche = shown(sheet, main.getString(R.string.map_overlay_layer_avalanche));
        AppDriver.centreInWindow(flood);
        System.out.println("Sheet rows: flood " + placeInWindow(flood) + ", avalanche " + placeInWindow(avalanche));
        assertTrue(placeInWindow(flood) + " apart from " + placeInWindow(avalanche), !android.graphics.Rect.intersects(placeInWindow(flood), placeInWindow(avalanche)));
        assertTrue(placeInWindow(flood) + " within the window", placeInWindow(flood).bottom <= flood.getRootView().getHeight());
        // A touch at the flood row switches the map to its layer and closes the sheet.
        tapAt(flood);
        assertEquals(MapOverlayLayerType.FLOOD_AND_INUNDATION, map.getMapViewModel().mapUseCase.getMapState().getOverlayLayer().getValue());
        assertEquals(R.id.map_top_fragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void aTouchAtAnAroundCategoryOpensItsSearch() {
        MainActivity main = AppDriver.startMain();
        MapTopFragment map = openMapTop(main);
        closeTutorial(main);
        View around = map.getChildFragmentManager().findFragmentByTag("f" + map.getBinding().pager.getAdapter().getItemId(0)).getView();
        TextView station = shown(around, main.getString(R.string.station));
        TextView busStop = shown(around, main.getString(R.string.bus_stop));
        System.out.println("Categories: station " + placeInWindow(station) + ", bus stop " + placeInWindow(busStop));
        tapAt(station);
        waitFor(main, R.id.poi_search_result_fragment);
        PoiSearchResultInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        SpotTagFilter category = input.getSearchInput().getCategorySearchType();
        assertTrue("a category search, not " + category, category instanceof SpotTagFilter.PoiTypeFilter);
        assertEquals(PoiResultType.STATION_AIRPORT_PORT, ((SpotTagFilter.PoiTypeFilter) category).type);
    }

    /** The map top's first-visit tutorial (a spotlight over the window), touched until it closes, as a user does. */
    private static void closeTutorial(MainActivity main) {
        View decor = main.getWindow().getDecorView();
        for (int i = 0; i < 40 && decor.findViewById(R.id.tutorial_image_frame) == null; i++) idle(1);
        for (int i = 0; i < 5 && decor.findViewById(R.id.tutorial_image_frame) != null; i++) {
            View frame = decor.findViewById(R.id.tutorial_image_frame);
            View item = (View) frame.getParent();
            tapAt(item);
            idle(10);
        }
    }

    /** The shown view with the text. */
    private static TextView shown(View root, String text) {
        TextView view = AppDriver.findText(root, text);
        assertNotNull("'" + text + "' shown", view);
        return view;
    }

    @Test
    public void rainLayerOpensTheMapLayerScreen() {
        MainActivity main = AppDriver.startMain();
        MapLayerFragment layer = openLayer(main, MapOverlayLayerType.RAIN_FALL);
        assertEquals(MapOverlayLayerType.RAIN_FALL, layer.getArgs().input.getOverlayLayerType());
        assertNotNull(layer.getBinding().rainfallGage);
    }

    @Test
    public void typhoonLayerListsTheTyphoonsAndOpensOne() {
        MainActivity main = AppDriver.startMain();
        MapLayerFragment layer = openLayer(main, MapOverlayLayerType.TYPHOON);
        ((MapLayerGageBinding) layer.getBinding()).actionButton.performClick();
        waitFor(main, R.id.typhoon_list_fragment);
        View list = primary(main).getView();
        List<String> texts = waitForText(list, "Typhoon No. 11");
        System.out.println("Screen: " + texts);
        assertTrue("the latest issue asked: " + requests(), requested(r -> r.equals("GET /weather/typhoon")));
        assertTrue(texts.toString(), texts.contains("Typhoon No. 10 (Kalma)"));
        assertTrue(texts.toString(), texts.contains("Typhoon No. 11 (Seru)"));

        tapText(list, "Typhoon No. 10 (Kalma)");
        waitFor(main, R.id.typhoon_detail_fragment);
        Fragment shown = primary(main);
        assertTrue("typhoon detail shown, not " + shown, shown instanceof TyphoonDetailFragment);
        // The image row and the twelve detail rows; the image of the issue the list showed.
        RecyclerView rows = findRecycler(shown.getView());
        assertNotNull(rows);
        assertEquals(13, rows.getAdapter().getItemCount());
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("GET /weather/typhoon/image?serial=")); i++) idle(1);
        assertTrue("the issue's image asked: " + requests(), requested(r -> r.startsWith("GET /weather/typhoon/image?serial=")));
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static MapTopFragment openMapTop(MainActivity main) {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.map_top_fragment);
        waitFor(main, R.id.map_top_fragment);
        return (MapTopFragment) primary(main);
    }

    private static MapLayerFragment openLayer(MainActivity main, MapOverlayLayerType type) {
        MapTopFragment map = openMapTop(main);
        // What the map parts' layer panel does when a layer is picked.
        map.getMapPartsViewModel().emitSelectMapOverlayLayer(type);
        waitFor(main, R.id.map_layer_fragment);
        Fragment shown = primary(main);
        assertTrue("map layer screen shown, not " + shown, shown instanceof MapLayerFragment);
        assertTrue("map layer view attached", shown.getView() != null && shown.getView().isAttachedToWindow());
        return (MapLayerFragment) shown;
    }
}
