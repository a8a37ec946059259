package com.sysazo.local.sysazo.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.infra.datasource.preferences.route.RoutePoiInputPref;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import app.binding.MapPartsBinding;
import app.sydatra.SydaTraLorveRexDirections;
import app.ui.listitem.StatusViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowLooper;

/**
 * The POI detail screen loads its detail when it opens: the POI is opened as the app opens one (to_poiDetail), the
 * detail is fetched from the stand-in server and shown (summary and around tabs, the address on the summary
 * page, its name in the sheet's header). A POI that is a my-visit customer (SydaTra) also loads its customer, by the
 * customer key, and the view model turns it into the my-visit labels (first visit, memo, visiting label)
 * that the detail layout binds. A loaded POI opened from a search shows its route buttons; the route button's
 * "set goal point" opens the route top with the POI as goal.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailSydaTraLabelsTest {

    // An address of the stand-in server's data, and the my-visit customer that its user "hanako" keeps (a visit
    // tomorrow at 10:30, a memo).
    private static final String POI_CODE = "13101002";
    private static final String CUSTOMER_KEY = "c1";

    private static Poi.Address poi() {
        return new Poi.Address("Marunouchi", null, POI_CODE, CountryCode.JAPAN, new NTGeoLocation(35.6812, 139.7671),
                "Marunouchi, Chiyoda", null, null, null, null, null, null, BasePoiType.ADDRESS);
    }

    /** Opens the POI detail as the result and customer lists open one (to_poiDetail). */
    private static PoiDetailFragment openPoiDetail(MainActivity main, SydaTraCustomerSummary customer) {
        main.navController.navigate(new SydaTraLorveRexDirections.ToPoiDetail(PoiDetailInputArg.Companion.createPoiArg$default(
                PoiDetailInputArg.Companion, poi(), new PoiSearchType.PoiSearch(null), null, false, false, null, null, null, null, false,
                null, null, null, null, null, false, null, null, customer, null, 785916)));
        idle(20);
        assertEquals(R.id.poi_detail_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("poi detail shown, not " + shown, shown instanceof PoiDetailFragment);
        return (PoiDetailFragment) shown;
    }

    @Test
    public void openedPoiLoadsAndShowsItsDetail() throws Exception {
        {
            MainActivity main = AppDriver.startMain();
            PoiDetailFragment detail = openPoiDetail(main, null);
            for (int i = 0; i < 100 && detail.getViewModel().poiDetail.getValue() == null; i++) idle(1);
            idle(10);
            assertTrue("detail fetched: " + AppDriver.requests(), AppDriver.requested(r -> r.startsWith("GET /poi/detail?code=" + POI_CODE)));
            PoiDetail loaded = detail.getViewModel().poiDetail.getValue();
            assertNotNull("detail loaded", loaded);
            assertEquals("Marunouchi", loaded.getName());
            assertEquals("Marunouchi, Chiyoda, Tokyo", loaded.getAddressName());
            assertTrue(detail.getViewModel().loadingStatus.status.getValue() instanceof StatusViewModel.Status.Hidden);

            MapPartsBinding binding = detail.getBinding();
            // The sheet's header shows the loaded POI's name.
            assertEquals(View.VISIBLE, binding.mLabelOne.getVisibility());
            assertEquals("Marunouchi", binding.mLabelOne.getText().toString());
            assertEquals(2, binding.mTabs.getTabCount());
            assertEquals(main.getString(R.string.poi_detail_tab_summary), binding.mTabs.getTabAt(0).getText().toString());
            assertEquals(main.getString(R.string.poi_detail_tab_around), binding.mTabs.getTabAt(1).getText().toString());
            List<String> texts = new ArrayList<>();
            collect(AppDriver.laidOut(binding.mPager), texts); // its rows, as the list scrolls through them
            System.out.println("Screen: " + texts);
            assertTrue(texts + " pager height " + binding.mPager.getHeight(), texts.stream().anyMatch(t -> t.contains("Marunouchi, Chiyoda, Tokyo")));
            // A touch at the house layer banner opens the house map page from the detail.
            AppDriver.tapText(binding.mPager, main.getString(R.string.map_house_layer));
            idle(20);
            assertEquals(R.id.web_view_fragment, main.navController.getCurrentDestination().getId());
            Object page = ((com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg.PageInputArg) main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input")).pageType;
            assertEquals("poiDetail", ((app.navigation.page.Page.Induction) page).from);
        }
    }

    @Test
    public void customerPoiShowsItsMyVisitLabels() throws Exception {
        {
            MainActivity main = AppDriver.startMain();
            AppDriver.logIn(main, "hanako@example.com", "sakura-2024");
            // A customer row of the my-visit lists opens its POI with the customer summary.
            SydaTraCustomerSummary customer = new SydaTraCustomerSummary(CUSTOMER_KEY, "Harbour Cafe Marunouchi", "1-1 Marunouchi", null, 35.6812, 139.7648,
                    true, true, new ArrayList<>(), poi(), null);
            PoiDetailFragment detail = openPoiDetail(main, customer);
            for (int i = 0; i < 100 && detail.getViewModel().sydaTraBindUiModel.getValue() == null; i++) idle(1);
            idle(5);
            assertTrue("customer fetched by key: " + AppDriver.requests(), AppDriver.requested(r -> r.equals("GET /userdata/sydatra?key=" + CUSTOMER_KEY)));
            assertNotNull("customer loaded", detail.getViewModel().sydaTraCustomerDetail.getValue());
            assertNotNull("my-visit labels set", detail.getViewModel().sydaTraBindUiModel.getValue());

            MapPartsBinding binding = detail.getBinding();
            // No visit made yet: the first-visit label; a memo: the memo label; a visit tomorrow: the visiting label.
            assertEquals(View.VISIBLE, binding.mTitle.getVisibility());
            assertEquals(View.VISIBLE, binding.mSubtitle.getVisibility());
            assertEquals(View.VISIBLE, binding.mTopBar.getRoot().getVisibility());
            List<String> texts = new ArrayList<>();
            collect(binding.mTopBar.getRoot(), texts);
            System.out.println("Screen: " + texts);
            assertTrue(texts.toString(), texts.contains(main.getString(R.string.map_my_visit_marker_tomorrow)));
            assertTrue(texts.toString(), texts.contains("10:30"));
        }
    }

    @Test
    public void routeButtonOpensRouteTopWithThePoiAsGoal() throws Exception {
        try {
            MainActivity main = AppDriver.startMain();
            // Opened from a POI search (no route POI type, the default quick route action).
            PoiDetailFragment detail = openPoiDetail(main, null);
            for (int i = 0; i < 100 && detail.getViewModel().uiModel.getValue() == null; i++) idle(1);
            idle(10);
            MapPartsBinding binding = detail.getBinding();
            assertEquals("route button", View.VISIBLE, binding.mButtonRight.getVisibility());
            assertEquals("quick route button", View.VISIBLE, binding.mButtonLeft.getVisibility());
            assertEquals(main.getString(R.string.route), binding.mButtonLeft.getText().toString());

            binding.mButtonRight.performClick();
            idle(10);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            assertNotNull("route popup shown", menu);
            MenuItem goal = null;
            for (int i = 0; i < menu.getMenu().size(); i++) {
                if (main.getString(R.string.set_goal_point).contentEquals(menu.getMenu().getItem(i).getTitle())) goal = menu.getMenu().getItem(i);
            }
            assertNotNull("set goal point item", goal);
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(goal);
            idle(20);

            // The route top opens (its tutorial dialog may show over it) with the POI as goal.
            TotalnaviTopInputArg input = main.navController.getBackStackEntry(R.id.totalnavi_top_fragment).getArguments().getParcelable("input");
            assertTrue("route top input " + input, input instanceof TotalnaviTopInputArg.SearchParameter);
            RoutePoiInput arrival = ((TotalnaviTopInputArg.SearchParameter) input).arrival;
            assertTrue("goal " + arrival, arrival instanceof RoutePoiInput.InputPoi);
            assertTrue(arrival.getType() instanceof RoutePoiType.Arrival);
            assertEquals("Marunouchi", ((RoutePoiInput.InputPoi) arrival).getPoi().getName());

            // The route top saved the goal without a start; the next start's route top restores it.
            MainActivity again = AppDriver.startMain();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the route top restores them 300 ms after it opens
            idle(20);
            TotalNaviTopFragment top = (TotalNaviTopFragment) again.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            RoutePoiInput restored = top.getViewModel().getArrivalInput().getValue();
            assertTrue("restored goal " + restored, restored instanceof RoutePoiInput.InputPoi);
            assertEquals("Marunouchi", ((RoutePoiInput.InputPoi) restored).getPoi().getName());
            assertEquals(null, top.getViewModel().getDepartureInput().getValue());
        } finally {
            RoutePoiInputPref.instance.savePoiInputs(null, "test");
        }
    }

    @Test
    public void mapButtonLowersTheSheet() {
        MainActivity main = AppDriver.startMain();
        PoiDetailFragment detail = openPoiDetail(main, null);
        for (int i = 0; i < 100 && detail.getViewModel().uiModel.getValue() == null; i++) idle(1);
        idle(10);
        MapPartsBinding binding = detail.getBinding();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(binding.mBottomBar);
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet.getState());
        // While the sheet is not expanded the map button shows in the name row (its map icon while expanded).
        assertEquals(View.VISIBLE, binding.mFab.getVisibility());
        assertEquals(View.GONE, binding.mMapIcon.getVisibility());
        AppDriver.tapThroughTips(main);
        // The map shows in its band above the sheet: from the top of the map parts' place to the sheet's top.
        int sheetTop = AppDriver.placeInWindow(binding.mBottomBar).top;
        int band = sheetTop - AppDriver.placeInWindow(binding.mMapSpace).top;
        AppDriver.tapAt(binding.mFab);
        idle(10);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        // The sheet lowers to its peek with the spot's name still in the window, and the map's band grows.
        int lowered = AppDriver.placeInWindow(binding.mBottomBar).top;
        assertTrue("sheet top " + lowered + " below " + sheetTop, lowered > sheetTop);
        android.graphics.Rect name = AppDriver.placeInWindow(binding.mLabelOne);
        assertEquals("Marunouchi", binding.mLabelOne.getText().toString());
        assertTrue("name at " + name + ", sheet at " + lowered, name.top >= lowered && name.bottom <= main.getWindow().getDecorView().getHeight());
        assertTrue("map band " + band, lowered - AppDriver.placeInWindow(binding.mMapSpace).top > band);
        AppDriver.checkWindow("poi_detail_fragment with its sheet lowered", binding.mBottomBar);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void idle(int times) {
        AppDriver.idle(times);
    }
}
