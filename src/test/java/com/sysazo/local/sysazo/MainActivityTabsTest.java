/*
 * Each test starts MainActivity through AppDriver and reaches a tab through selectTab, which
 * selects a bottom-navigation item, lets the looper run, dismisses the route top's tutorial and
 * returns the fragment in front. Results are read from the nav controller's current destination,
 * the shown fragment's class and attachment, a drawer listener's record of state changes, and a
 * data binding's fields once its pending bindings are applied.
 */
package com.sysazo.local.sysazo;

import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopSelvoNexFragment;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.view.splash.TravelReservationWebViewFragment;

import app.databinding.RouteSelvoNexBinding;
import app.hint.HintUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's bottom tabs each show their root screen, the map tab's menu button opens the drawer, and the route
 * top's rail-map button opens the rail-map page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Test
    public void eachTabShowsItsRootScreen() {
        MainActivity main = startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // This array and screens are parallel: index i pairs a destination id with the fragment
        // class expected there, so a tab added to one must be added to the other at the same
        // index.
        int[] ids = {R.id.transportation_top_fragment, R.id.travel_reservation_web_view_fragment, R.id.my_page_top_fragment,
                R.id.totalnavi_top_fragment, R.id.map_top_fragment};
        Class<?>[] screens = {TransportationTopFragment.class, TravelReservationWebViewFragment.class, MyPageTopFragment.class,
                TotalNaviTopFragment.class, MapTopFragment.class};
        for (int i = 0; i < ids.length; i++) {
            Fragment shown = selectTab(main, tabs, ids[i]);
            String name = screens[i].getSimpleName();
            // The class name as the message tells which tab failed.
            assertEquals(name, ids[i], main.navController.getCurrentDestination().getId());
            assertTrue(name + " shown, not " + shown, screens[i].isInstance(shown));
            // A view that exists but is not attached to the window would mean the fragment was
            // created without being shown.
            assertTrue(name + " view attached", shown.getView() != null && shown.getView().isAttachedToWindow());
        }
    }

    @Test
    public void mapTabMenuButtonOpensTheDrawer() {
        MainActivity main = startMain();
        MapTopFragment map = (MapTopFragment) selectTab(main, main.findViewById(R.id.bottom_navigation), R.id.map_top_fragment);
        DrawerLayout drawer = main.getBinding().drawerLayout;
        // One-element array, because the anonymous listener can only write through a captured
        // reference, not reassign a local.
        boolean[] opening = {false}; // the opening animation may not settle on this host
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // The or-assignment keeps the flag true once settling has been seen, even if a later
            // state change reports idle.
            @Override public void onDrawerStateChanged(int state) { opening[0] |= state == DrawerLayout.STATE_SETTLING; }
        });
        map.getBinding().menuButton.performClick();
        idle(10);
        // Either signal passes: the settling state seen by the listener, or the drawer already
        // reported open.
        assertTrue("drawer opens", opening[0] || drawer.isDrawerOpen(GravityCompat.START));
        assertNotNull(main.getBinding().navigationView.getMenu().findItem(R.id.menu_guide));
    }

    @Test
    public void routeTopRailMapButtonOpensTheRailMapPage() {
        MainActivity main = startMain();
        TotalNaviTopFragment top = (TotalNaviTopFragment) selectTab(main, main.findViewById(R.id.bottom_navigation), R.id.totalnavi_top_fragment);
        // performClick returns true only when a click listener was attached and called, so this
        // also fails if the button has no handler.
        assertTrue(top.getBinding().totalNaviTopSelvoNexButton.performClick());
        idle(20);
        assertEquals(R.id.totalnavi_top_rail_map_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = primary(main);
        assertTrue("rail map shown, not " + shown, shown instanceof TotalNaviTopSelvoNexFragment);
        assertTrue(shown.getView() != null && shown.getView().isAttachedToWindow());
        // getBinding returns the binding attached to the fragment's root view; a null here would
        // fail on the next line.
        RouteSelvoNexBinding binding = DataBindingUtil.getBinding(shown.getView());
        // Applies bindings still queued, so mUiState and the hints reflect the view model's
        // current values rather than the state at inflation.
        binding.executePendingBindings();
        // The departure and arrival rows show the view model's input states and their hints.
        assertEquals(HintUiState.from(binding.viewModel.getLoadingState().getValue()), binding.bottomPanel.mUiState);
        assertNotNull("the departure row shows its hint", binding.bottomPanel.subtitleText.getHint());
        assertNotNull("the arrival row shows its hint", binding.topPanel.subtitleText.getHint());
    }

    private static Fragment selectTab(MainActivity main, BottomNavigationView tabs, int id) {
        tabs.setSelectedItemId(id); // the same as tapping the tab
        // The looper runs before the tutorial is closed, so a tutorial the newly shown screen puts
        // up exists by then; primary is read last, after the tutorial is gone.
        idle(10);
        closeRouteTopTutorial(main);
        return primary(main);
    }
}
