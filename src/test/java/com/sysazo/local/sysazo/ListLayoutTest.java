package com.sysazo.local.sysazo;

import static com.sysazo.local.sysazo.AppDriver.laidOut;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.route.summary.RouteSummaryFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Lists and pagers that the layouts give their layout: the my page tab lays out its rows, and a route summary
 * page fills its pager.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLayoutTest {

    @Test
    public void myPageTabShowsItsRows() {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.my_page_top_fragment);
        idle(10);
        RecyclerView rows = ((MyPageTopFragment) primary(main)).getBinding().recyclerView;
        List<String> texts = waitForText(rows, main.getString(R.string.my_page_top_header_my_info));
        assertTrue("my info section shown: " + texts, texts.contains(main.getString(R.string.my_page_top_header_my_info)));
        assertTrue("bookmark and history section shown: " + texts,
                texts.contains(main.getString(R.string.my_page_top_header_bookmark_and_history)));
    }

    @Test
    public void routeSummaryPageFillsThePager() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        AppBaseInfoPref.INSTANCE.showProgress(543);
        // The app's own route link fills the route top's start and goal; its search button opens the summary pager.
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo)
                + "://route?s_name=Shinjuku&s_lat=35.690921&s_lon=139.700258"
                + "&g_name=Tokyo%20Tower&g_lat=35.658581&g_lon=139.745433&search=false");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        waitFor(main, R.id.totalnavi_top_fragment);
        TotalNaviTopFragment top = (TotalNaviTopFragment) primary(main);
        for (int i = 0; i < 100 && (top.getViewModel().getDepartureInput().getValue() == null
                || top.getViewModel().getArrivalInput().getValue() == null); i++) {
            idle(1);
        }
        top.getBinding().totalNaviTopRouteSearchButton.performClick();
        waitFor(main, R.id.route_summary_pager_fragment);
        for (int i = 0; i < 100 && !(primary(main) instanceof RouteSummaryPagerFragment); i++) idle(1);
        RouteSummaryPagerFragment pager = (RouteSummaryPagerFragment) primary(main);
        RouteSummaryFragment page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            idle(1);
            for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                if (f instanceof RouteSummaryFragment && f.isResumed()) page = (RouteSummaryFragment) f;
            }
        }
        assertNotNull("the route order's page is shown", page);
        laidOut(main.getWindow().getDecorView());
        ViewPager2 viewPager = pager.getBinding().viewPager;
        assertTrue("pager laid out", viewPager.getHeight() > 0);
        assertEquals("the page fills the pager", viewPager.getHeight(), page.requireView().getHeight());
    }
}
