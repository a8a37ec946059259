/*
 * Drives MainActivity through the AppDriver helpers to two screens that sit inside nested
 * fragments, and checks that each ends with its page attached to the window. Both tests switch the
 * bottom navigation, read the nav host's primary fragment, pick a page through a tab, then find
 * the page among the parent's direct child fragments with child.
 */
package com.sysazo.local.sysazo;

import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.laidOut;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import app.timetable3.TimetableTopFragment;
import melderia.coroutines.MeldeRiaFragment;
import poi.search.top.NodeSearchTopFragment;
import poi.search.top.TransferNodeSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens whose injection casts the fragment component to an injector interface open from the app's path: the
 * Timetable tab's search field -> the node search's around page, and the map top's History tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {

    @Test
    public void timetableSearchOpensTheNodeSearchAroundPage() {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.transportation_top_fragment);
        // Lets the bottom navigation's destination change run before primary(main) is read;
        // reading it earlier could return the previous screen and fail the cast.
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        // The tab is chosen by the enum's ordinal, so this holds only while the tab layout's order
        // matches TransportationTopTabType's declaration order.
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.TIMETABLE.ordinal()).select();
        idle(10);
        TimetableTopFragment timetable = child(top, TimetableTopFragment.class);
        assertNotNull("timetable top shown", timetable);
        // The click on the header's search field is what navigates, and waitFor then blocks until
        // the node search top is the current destination.
        timetable.getBinding().header.editText.performClick();
        waitFor(main, R.id.node_search_top_fragment);
        NodeSearchTopFragment search = (NodeSearchTopFragment) primary(main);
        // Index 1 is the around page's tab. The idles around the layout pass let the pager create
        // and attach that page before it is looked up.
        search.getBinding().tabLayout.getTabAt(1).select();
        idle(5);
        laidOut(main.getWindow().getDecorView());
        idle(5);
        TransferNodeSearchFragment around = child(search, TransferNodeSearchFragment.class);
        assertNotNull("around page attached", around);
        // A fragment can be in the manager before its view exists, so the check covers both that
        // the view is present and that it is attached to the window.
        assertTrue(around.getView() != null && around.getView().isAttachedToWindow());
    }

    @Test
    public void mapTopHistoryTabOpens() {
        MainActivity main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.map_top_fragment);
        idle(10);
        MapTopFragment map = (MapTopFragment) primary(main);
        // The tab's page without the smooth scroll, which also lays out the next (layer) page: that page fails on
        // its first bind while its layer maps have no value yet (the map tab's own fault).
        TabLayout tabs = map.getBinding().tabs;
        int history = -1;
        // Scans every tab for the History label instead of using a fixed index. If several tabs
        // match, the last one wins. If none match, history stays -1 and the assert below fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (findText(tabs.getTabAt(i).view, main.getString(R.string.history)) != null) history = i;
        }
        assertTrue("History tab shown", history >= 0);
        map.getBinding().pager.setCurrentItem(history, false);
        idle(5);
        laidOut(main.getWindow().getDecorView());
        idle(5);
        MeldeRiaFragment page = child(map, MeldeRiaFragment.class);
        assertNotNull("history page attached", page);
        assertTrue(page.getView() != null && page.getView().isAttachedToWindow());
    }

    /**
     * Returns the first direct child of parent that is an instance of type, or null if there is
     * none; fragments nested deeper are not searched.
     */
    private static <T> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
