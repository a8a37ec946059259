/*
 * Robolectric tests that drive the spot search top, opened from the map tab's search bar, through
 * an address drill-down, a category drill-down, its tabs and back navigation. Each test starts its
 * own main activity, opens the search top with openSearchTop, then taps texts and waits for
 * navigation destinations, checking both the screen's texts and the recorded server requests. In
 * the drill-downs, next waits until the primary fragment has been replaced, so each level's list
 * is read from the fragment that opened over the previous one.
 */
package com.sysazo.local.sysazo.poi;

import static com.sysazo.local.sysazo.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import poi.search.top.PoiSearchRouteFragment;
import poi.search.top.PoiSearchTopChildFragment;
import poi.search.top.SearchResultFragment;

/**
 * The spot search top (the map tab's search bar) and the searches it starts: by address (prefecture, city, town, then
 * the town's spot page), by category past the first grid (the stand-in's category tree down to a detail category,
 * whose spots are searched), and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTopJobsTest {

    @Test
    public void addressSearchGoesFromPrefectureToCityToTown() {
        MainActivity main = startMain();
        tapText(openSearchTop(main).getView(), "Search from address");
        waitFor(main, R.id.address_search_address_list_fragment);
        Fragment prefectures = primary(main);
        // assertEquals compares the whole list in order, so each area heading must sit directly
        // before its prefectures, e.g. Kanto before Tokyo and Kanagawa.
        assertEquals("prefectures under their areas", Arrays.asList("Kanto", "Tokyo", "Kanagawa", "Kinki", "Osaka"),
                waitForText(prefectures.getView(), "Osaka"));

        tapText(prefectures.getView(), "Tokyo");
        Fragment cities = next(main, prefectures);
        // An exact match: the Tokyo tap must send the address code with no other parameters.
        assertTrue(requested(r -> r.equals("GET /address/list?address-code=13")));
        List<String> shown = waitForText(cities.getView(), "Shinjuku");
        // The absent Kamakura shows the city list is limited to the chosen prefecture.
        assertTrue("Tokyo's cities: " + shown, shown.containsAll(Arrays.asList("Chiyoda", "Shinjuku")) && !shown.contains("Kamakura"));

        tapText(cities.getView(), "Shinjuku");
        Fragment towns = next(main, cities);
        // Each level's requested code begins with the previous level's code: 13, then 13104, then
        // 13104002 for the town's detail.
        assertTrue(requested(r -> r.equals("GET /address/list?address-code=13104")));
        shown = waitForText(towns.getView(), "Nishi-Shinjuku");
        assertTrue("Shinjuku's towns: " + shown, shown.containsAll(Arrays.asList("Kabukicho", "Nishi-Shinjuku")));

        // A town is the last level: it opens its spot page.
        tapText(towns.getView(), "Nishi-Shinjuku");
        waitFor(main, R.id.poi_detail_fragment);
        // startsWith lets the detail request carry further parameters after the type.
        assertTrue(requested(r -> r.startsWith("GET /poi/detail?code=13104002&type=ADDRESS")));
    }

    @Test
    public void categorySearchGoesPastTheFirstGrid() {
        MainActivity main = startMain();
        tapText(openSearchTop(main).getView(), "Search from category");
        waitFor(main, R.id.category_select_top_fragment);
        // The category buttons stand in rows of four; a touch at "See more" where it shows opens the full list.
        waitForText(primary(main).getView(), "See more");
        tapAt(findText(primary(main).getView(), "See more"));
        waitFor(main, R.id.category_select_fragment);
        Fragment large = primary(main);
        // The first full list holds exactly these four large categories, in this order.
        assertEquals(Arrays.asList("Leisure and hobbies", "Shopping", "Gourmet", "Transportation"), waitForText(large.getView(), "Transportation"));

        tapText(large.getView(), "Gourmet");
        Fragment middle = next(main, large);
        List<String> shown = waitForText(middle.getView(), "Noodles");
        // The absent Shopping shows the middle list replaced the large list rather than adding to
        // it.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Cafes", "Fast food", "Noodles")) && !shown.contains("Shopping"));
        tapText(middle.getView(), "Noodles");
        Fragment small = next(main, middle);
        assertTrue(waitForText(small.getView(), "Ramen").contains("Ramen"));
        tapText(small.getView(), "Ramen");
        Fragment detail = next(main, small);
        shown = waitForText(detail.getView(), "Soy sauce ramen");
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Tonkotsu ramen", "Soy sauce ramen")));

        // A detail category is the last level: its spots are searched.
        tapText(detail.getView(), "Tonkotsu ramen");
        waitFor(main, R.id.poi_search_result_fragment);
        // Only the chosen detail category's code has to appear in the list request; other
        // parameters may vary.
        assertTrue(requested(r -> r.startsWith("GET /poi/list?") && r.contains("category-code=0304001001")));
    }

    @Test
    public void searchTopTabsShowTheirPages() {
        MainActivity main = startMain();
        PoiSearchTopFragment top = (PoiSearchTopFragment) openSearchTop(main);
        TabLayout tabs = top.getBinding().tabLayout;
        ViewPager pager = top.getBinding().viewPager;
        tapThroughTips(main);
        // A touch at each tab shows its page; an unpaid user's history and my-station pages offer the membership.
        Object[][] pages = {
                {"Top around node", PoiSearchRouteFragment.class, null},
                {"History", SearchResultFragment.class, "History induction text"},
                {"My spot", MyFolderTopFragment.class, null},
                {"My station", PoiSearchTopChildFragment.class, "My station induction text"},
        };
        // Each row gives the tab's text, the fragment class its page must be, and an induction
        // text to look for, or null when no membership offer is checked.
        for (Object[] page : pages) {
            TabLayout.Tab tab = null;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // The loop has no break, so if two tabs shared a text the last one would be used.
                if (page[0].equals(String.valueOf(tabs.getTabAt(i).getText()))) tab = tabs.getTabAt(i);
            }
            // A missing tab fails here with its name instead of a NullPointerException at tapAt.
            assertTrue(page[0] + " tab", tab != null);
            tapAt(tab.view);
            idle(20);
            assertEquals(page[0] + " tab selected by the touch", tab.getPosition(), tabs.getSelectedTabPosition());
            // The shown page is read through the pager's adapter at its current item, so the check
            // follows what the pager shows, not only the tab strip's selection.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            // The page must be of the expected class and also resumed.
            assertTrue(page[0] + " shows " + shown, ((Class<?>) page[1]).isInstance(shown) && shown.isResumed());
            View view = shown.getView();
            assertTrue(page[0] + " page laid out", view != null && view.isAttachedToWindow());
            checkWindow(page[0] + " page", view);
            // Only the History and My station rows carry an induction text, so only those two
            // pages are checked for it and for the member button's text.
            if (page[2] != null) {
                List<String> shownTexts = texts(view);
                assertTrue(page[0] + ": " + shownTexts, shownTexts.containsAll(Arrays.asList((String) page[2], "Member induction button")));
            }
        }
    }

    @Test
    public void backLeavesCategorySelectAndSearchTop() {
        MainActivity main = startMain();
        Fragment top = openSearchTop(main);
        tapThroughTips(main);
        tapText(top.getView(), "Search from category");
        waitFor(main, R.id.category_select_top_fragment);
        // Each screen's Back (its placeholder image, where the window shows it) goes back one screen.
        tapAt(((app.binding.PoiFragmentCategorySelectTopBindingImpl) ((CategorySelectTopFragment) primary(main)).getBinding()).searchButton);
        // The category select's search button goes back one screen, to the search top.
        waitFor(main, R.id.poi_search_top_fragment);
        View back = ((PoiSearchTopFragment) primary(main)).getBinding().iconView;
        // The content description confirms this icon is the search top's Back before it is
        // touched.
        assertEquals("Back", String.valueOf(back.getContentDescription()));
        tapAt(back);
        // Back from the search top lands on the map tab's top.
        waitFor(main, R.id.map_top_fragment);
    }

    /** The map tab's search bar opens the spot search top. */
    private static Fragment openSearchTop(MainActivity main) {
        // Returns the search top's fragment rather than its view, so callers can reach its binding
        // or pass getView() to the tap helpers.
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // The map tab must be selected first so that the primary fragment can be cast to
        // MapTopFragment in the next step.
        tabs.setSelectedItemId(R.id.map_top_fragment);
        idle(10);
        ((MapTopFragment) primary(main)).getBinding().searchBar.performClick();
        waitFor(main, R.id.poi_search_top_fragment);
        return primary(main);
    }

    /** The next list of the same kind, opened over the one given. */
    private static Fragment next(MainActivity main, Fragment before) {
        // Polls at most 100 idle steps while the primary fragment is still the same instance as
        // before.
        for (int i = 0; i < 100 && primary(main) == before; i++) idle(1);
        // If no new fragment opened within those steps, the test fails here.
        assertNotSame("a new list opens", before, primary(main));
        // The extra idle gives the new list time to fill before the caller reads its texts.
        idle(10);
        return primary(main);
    }
}
