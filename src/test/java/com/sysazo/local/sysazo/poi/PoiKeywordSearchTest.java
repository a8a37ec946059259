package com.sysazo.local.sysazo.poi;

import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.tapThroughTips;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.infra.datasource.preferences.displayflag.DisplayFlagPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.MultipleTimesFlagPref;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.SessionKey;
import app.route.summary.RouteSummaryFragment;
import app.ui.listitem.StatusViewModel;
import app.navigation.page.ShownFeature;
import app.poi.result.PoiSearchResultFragment;
import app.poi.result.PoiSearchResultListFragment;
import induction.Induction;
import promotion.PromotionType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.threeten.bp.LocalDateTime;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The spot keyword search from the map's search bar: the words typed into the search top's box are searched around
 * the device's location (the host's GPS fix, read through the app's fused location path); the result lists the
 * stand-in server's spots that hold both words, nearest first, and a row opens the spot's detail, whose my spot
 * button gives a user without a paid plan the my spot upsell; the building tab lists the buildings whose names hold
 * the words and a building row opens its tenant list. The detail's route button opens the map mode's route summary, searched from
 * the device's location to the spot, whose cards show the stand-in's routes. The search top's around tab lists the stations and bus stops
 * near the device.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiKeywordSearchTest {

    @Test
    public void twoWordSearchListsTheSpotsAroundTheDeviceAndOpensADetail() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        search(openSearchTop(main), "harbour  cafe");
        waitFor(main, R.id.poi_search_result_fragment);
        assertTrue("searched around the device: " + requests(),
                requested(r -> r.startsWith("GET /poi/list/tab?") && r.contains("lat=35.68") && r.contains("lon=139.76")));
        RecyclerView spots = page(main, PoiResultType.SPOT);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < spots.getAdapter().getItemCount(); i++) rows.addAll(texts(holderAt(spots, i).itemView));
        System.out.println("Screen: " + rows);
        int marunouchi = rows.indexOf("Harbour Cafe Marunouchi");
        int yaesu = rows.indexOf("Harbour Cafe Yaesu");
        assertTrue(rows.toString(), marunouchi >= 0 && yaesu > marunouchi);
        assertTrue(rows.toString(), !rows.contains("Harbour Museum Yokohama"));

        tap(holderAt(spots, 0).itemView, "Harbour Cafe Marunouchi");
        waitFor(main, R.id.poi_detail_fragment);
        List<String> detail = waitForText(primary(main).requireView(), "1-1 Marunouchi");
        System.out.println("Screen: " + detail);
        assertTrue(detail.toString(), detail.contains("Harbour Cafe Marunouchi"));
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /poi/detail?code=SP001")));
        // The detail's action buttons stand side by side in its sheet's page, which a swipe up the sheet brings into
        // the window; a touch where Call shows dials the spot's number.
        raiseSheet(((PoiDetailFragment) primary(main)).getBinding().mBottomBar);
        View call = AppDriver.findText(primary(main).requireView(), main.getString(R.string.call));
        assertNotNull("Call shown: " + detail, call);
        List<Integer> actions = java.util.Arrays.asList(R.id.poi_detail_summary_action_button_1, R.id.poi_detail_summary_action_button_2,
                R.id.poi_detail_summary_action_button_3, R.id.poi_detail_summary_action_button_4);
        while (!actions.contains(call.getId())) call = (View) call.getParent();
        ViewGroup row = (ViewGroup) call.getParent();
        AppDriver.centreInWindow(call);
        List<Rect> buttons = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getVisibility() == View.VISIBLE) buttons.add(AppDriver.placeInWindow(row.getChildAt(i)));
        }
        System.out.println("Action buttons at " + buttons);
        assertTrue("two or more buttons: " + buttons, buttons.size() >= 2);
        for (int i = 1; i < buttons.size(); i++) {
            assertTrue("side by side: " + buttons, buttons.get(i).left >= buttons.get(i - 1).right && buttons.get(i).top == buttons.get(0).top);
        }
        tapThroughTips(main);
        AppDriver.tapAt(call);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertTrue(String.valueOf(dial), dial != null && Intent.ACTION_DIAL.equals(dial.getAction()) && "tel:03-1111-0001".equals(String.valueOf(dial.getData())));

        // The detail's my spot button: without a paid plan it opens the my spot feature's upsell page.
        AppDriver.tapText(primary(main).requireView(), main.getString(R.string.my_spot));
        waitFor(main, R.id.web_view_fragment);
        WebViewInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        Page page = ((WebViewInputArg.PageInputArg) input).pageType;
        assertTrue(String.valueOf(page), page instanceof Page.Induction && ((Page.Induction) page).inductionPageType == ShownFeature.MY_SPOT);

        // Back on the results, a touch at Map shows the spots as cards; a touch at a card's My spot does what that
        // button does (without a paid plan, the same upsell page), not what the card's Route does.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(10);
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(main, R.id.poi_search_result_fragment);
        PoiSearchResultFragment result = (PoiSearchResultFragment) primary(main);
        AppDriver.tapAt(AppDriver.findText(result.requireView(), main.getString(R.string.tab_map)));
        idle(10);
        AppDriver.checkWindow("the results' cards", result.requireView());
        View mySpot = AppDriver.findText(result.getBinding().pager, main.getString(R.string.my_spot));
        assertNotNull("a card's My spot", mySpot);
        AppDriver.tapAt(mySpot);
        waitFor(main, R.id.web_view_fragment);
        input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        page = ((WebViewInputArg.PageInputArg) input).pageType;
        assertTrue(String.valueOf(page), page instanceof Page.Induction && ((Page.Induction) page).inductionPageType == ShownFeature.MY_SPOT);
    }

    @Test
    public void buildingRowOpensItsTenantList() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        search(openSearchTop(main), "marunouchi harbour");
        waitFor(main, R.id.poi_search_result_fragment);
        PoiSearchResultFragment result = (PoiSearchResultFragment) primary(main);
        // The map button shows the results on the map: a touch at the map parts' settings button, in the map's band
        // between the search box and the result cards, opens the map settings; back, the list button shows the list.
        tapThroughTips(main);
        AppDriver.tapAt(result.getBinding().secondFab);
        AppDriver.tapAt(((MapPartsFragment) main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container)).getBinding().leadingImage);
        waitFor(main, R.id.map_navigation_setting_fragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        idle(10);
        AppDriver.tapAt(result.getBinding().firstFab);
        int building = new ArrayList<>(result.getSearchViewModel().tabs).indexOf(PoiResultType.BUILDING);
        result.getBinding().tabs.getTabAt(building).select();
        idle(10);
        RecyclerView buildings = page(main, PoiResultType.BUILDING);
        List<String> rows = texts(holderAt(buildings, 0).itemView);
        System.out.println("Screen: " + rows);
        assertTrue(rows.toString(), rows.contains("Marunouchi Harbour Tower"));
        tap(holderAt(buildings, 0).itemView, "Marunouchi Harbour Tower");
        waitFor(main, R.id.building_tenant_list_fragment);
        List<String> tenants = waitForText(primary(main).requireView(), "Sky Lounge");
        System.out.println("Screen: " + tenants);
        assertTrue(tenants.toString(), tenants.stream().anyMatch(t -> t.contains("Tower Dental Clinic")));
    }

    @Test
    public void resultCountFollowsTheChosenTab() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        search(openSearchTop(main), "harbour cafe");
        waitFor(main, R.id.poi_search_result_fragment);
        page(main, PoiResultType.SPOT);
        PoiSearchResultFragment result = (PoiSearchResultFragment) primary(main);
        tapThroughTips(main);
        String spots = String.valueOf(result.getBinding().titleText.getText());
        int station = new ArrayList<>(result.getSearchViewModel().tabs).indexOf(PoiResultType.STATION);
        result.getBinding().tabs.getTabAt(station).select();
        idle(10);
        com.sysazo.local.sysazo.domainmodel.common.CountItems<?> stations =
                result.getSearchViewModel().tabResponse.getValue().selectItemsByType(PoiResultType.STATION);
        int count = stations == null ? 0 : stations.count.total;
        String expected = count > 0 ? main.getString(R.string.poi_search_result_count, String.valueOf(count))
                : main.getString(R.string.poi_search_result_not_found);
        String shown = String.valueOf(result.getBinding().titleText.getText());
        System.out.println("Screen: " + spots + " -> " + shown);
        assertTrue(spots + " -> " + shown, !expected.equals(spots) && expected.equals(shown));
    }

    @Test
    public void aroundTabListsTheStationsAndBusStopsNearTheDevice() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        View root = openSearchTop(main);
        List<String> shown = waitForText(root, "Tokyo Station North Exit");
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains("Tokyo") && shown.contains("Tokyo Station North Exit"));
        assertTrue(shown.toString(), !shown.contains("Shinjuku") && !shown.contains("Shinjuku West Exit"));
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /around/node/list?") && r.contains("lat=35.68")));
    }

    @Test
    public void detailRouteButtonShowsTheMapModeRouteSummaryFromTheDevice() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        search(openSearchTop(main), "harbour cafe");
        waitFor(main, R.id.poi_search_result_fragment);
        tap(holderAt(page(main, PoiResultType.SPOT), 0).itemView, "Harbour Cafe Marunouchi");
        waitFor(main, R.id.poi_detail_fragment);
        waitForText(primary(main).requireView(), "1-1 Marunouchi");
        AppDriver.tapText(primary(main).requireView(), main.getString(R.string.route));
        waitFor(main, R.id.route_summary_pager_fragment);
        // The search starts once the device's location stands in for the current location.
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("GET /route/totalnavi?")); i++) idle(1);
        assertTrue("searched from the device: " + requests(),
                requested(r -> r.startsWith("GET /route/totalnavi?") && r.contains("139.767125") && r.contains("139.7648")));
        RouteSummaryFragment shown = null;
        for (int i = 0; i < 100 && (shown == null || !(shown.routeViewModelOf().messageController.status.getValue() instanceof StatusViewModel.Status.Hidden)); i++) {
            idle(1);
            for (Fragment f : primary(main).getChildFragmentManager().getFragments()) if (f instanceof RouteSummaryFragment && f.isResumed()) shown = (RouteSummaryFragment) f;
        }
        assertNotNull(shown);
        assertTrue(String.valueOf(shown.routeViewModelOf().messageController.status.getValue()),
                shown.routeViewModelOf().messageController.status.getValue() instanceof StatusViewModel.Status.Hidden);
        // The map mode's route cards show the stand-in's routes.
        ViewPager2 cards = shown.getBinding().pager;
        assertTrue("cards shown", cards.getVisibility() == View.VISIBLE && cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        List<String> card = texts(AppDriver.laidOut(cards));
        System.out.println("Screen: " + card);
        assertTrue(card.toString(), !card.isEmpty());
    }

    @Test
    public void categoryAndTagWordsOpenTheirSelections() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        search(openSearchTop(main), "harbour cafe");
        waitFor(main, R.id.poi_search_result_fragment);
        tapThroughTips(main);
        // The category word opens the category select; its cafe button narrows the results to the cafes' category,
        // which the category's place then shows.
        AppDriver.tapAt(AppDriver.findText(primary(main).requireView(), main.getString(R.string.poi_search_result_category)));
        waitFor(main, R.id.category_select_top_fragment);
        AppDriver.tapAt(AppDriver.findText(primary(main).requireView(), main.getString(R.string.poi_category_cafe)));
        waitFor(main, R.id.poi_search_result_fragment);
        List<String> shown = waitForText(primary(main).requireView(), main.getString(R.string.poi_category_cafe));
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.poi_category_cafe)) && shown.contains("Harbour Cafe Marunouchi"));
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /poi/list?word=harbour%20cafe&") && r.contains("category-code=0301")));
        // The tag word opens the tag list (the tags around the map's centre); its Wi-Fi tag narrows the results to
        // the cafes with Wi-Fi, which the tag's place then shows (as #Free Wi-Fi).
        AppDriver.tapAt(AppDriver.findText(primary(main).requireView(), main.getString(R.string.poi_search_result_tag)));
        waitFor(main, R.id.tag_list_fragment);
        waitForText(primary(main).requireView(), "Free Wi-Fi");
        AppDriver.tapAt(AppDriver.findText(primary(main).requireView(), "Free Wi-Fi"));
        waitFor(main, R.id.poi_search_result_fragment);
        shown = waitForText(primary(main).requireView(), "#Free Wi-Fi");
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains("#Free Wi-Fi") && shown.contains("Harbour Cafe Marunouchi") && !shown.contains("Harbour Cafe Yaesu"));
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /poi/list?word=harbour%20cafe&") && r.contains("tag=wifi")));
    }

    @Test
    public void registeringASpotFromTheResultsShowsTheReviewPrompt() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        AppDriver.logIn(main, "taro@example.com", "momiji-2024");
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        // The review inductions are due with this registration: the prompt last shown a year ago, two spots kept since.
        DisplayFlagPref.INSTANCE.putReviewPromotionDisplayTime(Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG, LocalDateTime.now().minusYears(1));
        MultipleTimesFlagPref.INSTANCE.apply(PromotionType.REVIEW_MY_SPOT, 2);
        search(openSearchTop(main), "harbour cafe");
        waitFor(main, R.id.poi_search_result_fragment);
        PoiSearchResultFragment result = (PoiSearchResultFragment) primary(main);
        tapThroughTips(main);
        AppDriver.tapAt(AppDriver.findText(result.requireView(), main.getString(R.string.tab_map)));
        idle(10);
        AppDriver.tapAt(AppDriver.findText(result.getBinding().pager, main.getString(R.string.my_spot)));
        waitFor(main, R.id.my_folder_select_fragment);
        AppDriver.tapAt(AppDriver.findText(primary(main).requireView(), "My spots"));
        AppDriver.tapAt(AppDriver.findText(primary(main).requireView(), main.getString(R.string.decide)));
        waitFor(main, R.id.review_promotion_dialog_fragment);
        assertTrue(requests().toString(), requested(r -> r.equals("POST /userdata/lanrazo")));
        List<String> prompt = texts(AppDriver.shownDialog(main));
        System.out.println("Screen: " + prompt);
        assertTrue(prompt.toString(), prompt.contains("Enjoying the app?"));
    }

    /** Taps the row's view that shows the text (or its first clickable parent). */
    static void tap(View row, String text) {
        View view = AppDriver.findText(row, text);
        assertNotNull("'" + text + "' in " + texts(row), view);
        while (!view.isClickable() && view != row) view = (View) view.getParent();
        view.performClick();
        idle(10);
    }

    /** The result list of the tab's page. */
    static RecyclerView page(MainActivity main, PoiResultType type) {
        PoiSearchResultFragment result = (PoiSearchResultFragment) primary(main);
        for (int i = 0; i < 100; i++) {
            for (Fragment f : result.getChildFragmentManager().getFragments()) {
                if (f instanceof PoiSearchResultListFragment && ((PoiSearchResultListFragment) f).getTabType() == type && f.getView() != null) {
                    RecyclerView list = ((PoiSearchResultListFragment) f).getBinding().recyclerView;
                    AppDriver.laidOut(result.requireView());
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 1) return list;
                }
            }
            idle(1);
        }
        throw new AssertionError(type + " page not shown: " + texts(result.requireView()));
    }

    /** The map tab's search bar opens the search top. */
    public static View openSearchTop(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.map_top_fragment);
        idle(10);
        ((MapTopFragment) primary(main)).getBinding().searchBar.performClick();
        waitFor(main, R.id.poi_search_top_fragment);
        return primary(main).requireView();
    }

    /** A finger's swipe from the sheet's top up to the window's top, as a user raises the sheet to read its page. */
    private static void raiseSheet(View sheet) {
        View root = sheet.getRootView();
        float x = AppDriver.centreInWindow(sheet)[0];
        float top = AppDriver.placeInWindow(sheet).top + 10;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, top, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x, top - i * (top - 10) / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, 10, 0));
        idle(20);
    }

    /** Types the words into the search box and presses the keyboard's search key. */
    public static void search(View root, String words) {
        EditText box = editText(root);
        assertNotNull("search box shown", box);
        box.requestFocus();
        box.setText(words);
        idle(5);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(10);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
