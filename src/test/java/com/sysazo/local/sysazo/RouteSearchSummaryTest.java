package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.route.summary.RouteSummaryFragment;
import app.route.summary.RouteSummaryPagerAdapter;
import app.route.summary.RouteSummaryPagerViewModel;
import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * On the route search top, a search with start and goal set opens the route summary pager, which
 * sets up a page per route order; the shown page lists the stand-in backend's routes. The map parts' settings button,
 * touched in the map's band over the routes, opens the map settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchSummaryTest {

    @Test
    public void searchWithStartAndGoalOpensRouteSummary() {
        AppBaseInfoPref.INSTANCE.showProgress(543);
        // The app's own route link (no search asked) fills the route top's start and goal.
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo)
                + "://route?s_name=Shinjuku&s_lat=35.690921&s_lon=139.700258"
                + "&g_name=Tokyo%20Tower&g_lat=35.658581&g_lon=139.745433&search=false");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        waitFor(main, R.id.totalnavi_top_fragment);
        TotalNaviTopFragment top = (TotalNaviTopFragment) primary(main);
        for (int i = 0; i < 100 && (top.getViewModel().getDepartureInput().getValue() == null
                || top.getViewModel().getArrivalInput().getValue() == null); i++) {
            idle();
        }
        assertNotNull("start set", top.getViewModel().getDepartureInput().getValue());
        assertNotNull("goal set", top.getViewModel().getArrivalInput().getValue());

        // The search button of the route top.
        top.getBinding().totalNaviTopRouteSearchButton.performClick();
        waitFor(main, R.id.route_summary_pager_fragment);
        // The fragment transaction can follow the destination change by a few looper turns.
        for (int i = 0; i < 100 && !(primary(main) instanceof RouteSummaryPagerFragment); i++) {
            idle();
        }

        Fragment shown = primary(main);
        assertTrue("summary pager shown, not " + shown, shown instanceof RouteSummaryPagerFragment);
        RouteSummaryPagerInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        assertNotNull("the pager gets the search as its input", input);
        assertEquals("TOP", input.getFrom());

        // The pager sets up one page and one tab per route order of its tab state.
        RouteSummaryPagerFragment pager = (RouteSummaryPagerFragment) shown;
        for (int i = 0; i < 100 && pager.getBinding().viewPager.getAdapter() == null; i++) {
            idle();
        }
        assertTrue("pager adapter set", pager.getBinding().viewPager.getAdapter() instanceof RouteSummaryPagerAdapter);
        int pages = pager.getBinding().viewPager.getAdapter().getItemCount();
        assertTrue("route order pages", pages > 0);
        assertEquals("one tab per page", pages, pager.getBinding().tabLayout.getTabCount());
        RouteSummaryFragment page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            idle();
            for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                if (f instanceof RouteSummaryFragment && f.isResumed()) {
                    page = (RouteSummaryFragment) f;
                }
            }
        }
        assertNotNull("the selected route order's page is shown", page);
        // The stand-in backend answers the search: the page ends its loading without an error.
        for (int i = 0; i < 100 && page.routeViewModelOf().messageController.status.getValue()
                instanceof StatusViewModel.Status.Loading; i++) {
            idle();
        }
        Object status = page.routeViewModelOf().messageController.status.getValue();
        assertTrue("the page shows the routes, not " + status, status instanceof StatusViewModel.Status.Hidden);
        assertTrue("the search asked the server", AppDriver.requested(r -> r.startsWith("GET /route/totalnavi?")));

        // A swipe to the next page selects its tab, and the view model's selected order follows.
        ViewPager2 viewPager = pager.getBinding().viewPager;
        List<RouteOrder> orders = ((RouteSummaryPagerAdapter) viewPager.getAdapter()).orderList;
        assertTrue("more than one route order", pages > 1);
        assertEquals("the shown page's order is selected", orders.get(viewPager.getCurrentItem()),
                pager.getPagerViewModel().getRouteOrderState().getValue());
        int from = viewPager.getCurrentItem();
        int target = from + 1 < pages ? from + 1 : from - 1;
        assertTrue("pager laid out", viewPager.getWidth() > 0);
        viewPager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            viewPager.fakeDragBy((target > from ? -1 : 1) * viewPager.getWidth() * 0.07f);
        }
        viewPager.endFakeDrag();
        for (int i = 0; i < 100 && (viewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE || viewPager.getCurrentItem() == from); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("swiped to the next page", target, viewPager.getCurrentItem());
        assertEquals("its tab selected", target, pager.getBinding().tabLayout.getSelectedTabPosition());
        assertEquals("the view model's order follows the swipe", orders.get(target),
                pager.getPagerViewModel().getRouteOrderState().getValue());
        // The chosen order is saved for the search mode (the summary's order store).
        RouteSummaryPagerViewModel viewModel = pager.getPagerViewModel();
        for (int i = 0; i < 100 && viewModel.getUiStateUseCase$app().getRepository().cache.get(viewModel.currentRouteSearchMode()) != orders.get(target); i++) {
            idle();
        }
        assertEquals("the swiped order is saved for the mode", orders.get(target),
                viewModel.getUiStateUseCase$app().getRepository().cache.get(viewModel.currentRouteSearchMode()));

        // A tap on the first page's tab brings the pager and the order back.
        pager.getBinding().tabLayout.getTabAt(from).select();
        for (int i = 0; i < 100 && viewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("the tap shows its page", from, viewPager.getCurrentItem());
        assertEquals("the view model's order follows the tap", orders.get(from),
                pager.getPagerViewModel().getRouteOrderState().getValue());

        // The map's band between the order tabs and the routes: a touch at the map parts' settings button there opens
        // the map settings.
        MapPartsFragment parts = (MapPartsFragment) main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container);
        AppDriver.tapThroughTips(main);
        AppDriver.tapAt(parts.getBinding().leadingImage);
        AppDriver.waitFor(main, R.id.map_navigation_setting_fragment);
    }

    private static Fragment primary(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(MainActivity main, int destinationId) {
        for (int i = 0; i < 100 && (main.navController.getCurrentDestination() == null
                || main.navController.getCurrentDestination().getId() != destinationId); i++) {
            idle();
        }
        assertEquals(main.getResources().getResourceEntryName(destinationId),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
    }
}
