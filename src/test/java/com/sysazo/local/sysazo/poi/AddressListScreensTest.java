/*
 * Two Robolectric tests open the address lists the way the UI does, then read what each list
 * shows. One launches MainActivity with a geo: link so the app lands on the search result, then
 * hands it a hand-built address. The other switches the bottom navigation and the inner tab by
 * hand and clicks the railroad row. assertListShows is shared by both: it checks the fragment's
 * input, then lays out its view repeatedly until the expected names appear. shownTexts supplies
 * the visible text it compares against.
 */
package com.sysazo.local.sysazo.poi;

import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.address.BaseAddressListFragment;
import app.text.UiText;
import app.timetable3.TimetableTopFragment;
import app.ui.listitem.IconTextListItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.poi.ui.address.PoiSearchAddressListFragment;
import com.sysazo.local.sysazo.poi.ui.address.TimetableAddressListFragment;
import com.sysazo.local.sysazo.poi.ui.result.PoiSearchResultFragment;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The address lists: a tapped address of the spot search result opens the search's address list, and the timetable
 * top's railroad row opens the timetable's prefecture list. Each gets its view model from the fragment component's
 * factory with its input and shows the stand-in server's addresses under that input.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListScreensTest {

    @Test
    public void searchResultAddressOpensTheAddressList() {
        // A geo: VIEW link with a query makes the app open the search result for "Shinjuku".
        MainActivity main = startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Shinjuku")));
        waitFor(main, R.id.poi_search_result_fragment);
        PoiSearchResultFragment result = (PoiSearchResultFragment) primary(main);
        Poi.Address shinjuku = new Poi.Address("Shinjuku", null, "13104", CountryCode.JAPAN, new NTGeoLocation(35.6938, 139.7034),
                "Tokyo Shinjuku", null, null, null, null, null, null, BasePoiType.ADDRESS);
        // What the result list does with a tapped address.
        app.poi.result.PoiSearchResultFragment.selectPoi(result, shinjuku);
        waitFor(main, R.id.poi_search_address_list_fragment);

        Fragment shown = primary(main);
        assertTrue("address list shown, not " + shown, shown instanceof PoiSearchAddressListFragment);
        PoiSearchAddressListFragment list = (PoiSearchAddressListFragment) shown;
        // The input must be an AddressListInput.Address, or this cast throws; its parent is the
        // address that was tapped.
        assertEquals(shinjuku, ((AddressListInput.Address) list.getInput()).getParentPoi());
        // The list keeps the search type taken from the result screen's condition.
        assertEquals(result.getCondition().input.getSearchType(), list.getSearchType());
        assertListShows(list, "Kabukicho", "Nishi-Shinjuku");
    }

    @Test
    public void timetableRailroadRowOpensThePrefectureList() {
        MainActivity main = startMain(null);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.transportation_top_fragment); // the same as tapping the tab
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        // Picks the tab by the enum's ordinal, so the tab order must match the order of
        // TransportationTopTabType.
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.TIMETABLE.ordinal()).select();
        idle(10);
        TimetableTopFragment timetable = null;
        // If more than one child were a TimetableTopFragment, the last one found would be kept.
        for (Fragment f : top.getChildFragmentManager().getFragments()) {
            if (f instanceof TimetableTopFragment) timetable = (TimetableTopFragment) f;
        }
        assertNotNull("timetable top shown", timetable);

        RecyclerView rows = timetable.getBinding().list;
        // The row is matched by comparing UiText values, not the rendered string, so the check
        // does not depend on the locale.
        UiText railroad = new UiText.Resource(R.string.railroad);
        int position = -1;
        GroupAdapter<?> adapter = (GroupAdapter<?>) rows.getAdapter();
        // The loop stops at the first match, because position is no longer negative.
        for (int i = 0; i < adapter.getItemCount() && position < 0; i++) {
            if (adapter.getItem(i) instanceof IconTextListItem && railroad.equals(((IconTextListItem) adapter.getItem(i)).name)) position = i;
        }
        assertTrue("railroad row listed", position >= 0);
        holderAt(rows, position).itemView.performClick();
        waitFor(main, R.id.timetable_address_list_fragment);

        Fragment shown = primary(main);
        assertTrue("timetable address list shown, not " + shown, shown instanceof TimetableAddressListFragment);
        TimetableAddressListFragment list = (TimetableAddressListFragment) shown;
        assertEquals(TimetableAddressListInputType.RAILROAD, list.getArgs().inputType);
        // The prefecture input is a singleton, so identity is checked.
        assertSame(AddressListInput.Prefecture.INSTANCE, list.getInput());
        assertListShows(list, "Kanto", "Tokyo", "Kinki", "Osaka");
    }

    private static void assertListShows(BaseAddressListFragment list, String... names) {
        assertTrue("address list view attached", list.getView() != null && list.getView().isAttachedToWindow());
        assertNotNull("view model factory injected", list.viewModelFactory);
        List<String> texts = new ArrayList<>();
        // Each of up to 100 rounds idles once, then measures and lays out the view at exactly
        // 1080×1920 so the RecyclerView binds its rows before the texts are read. The loop stops
        // once every expected name is present.
        for (int i = 0; i < 100 && !texts.containsAll(java.util.Arrays.asList(names)); i++) {
            idle(1);
            list.getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.getView().layout(0, 0, 1080, 1920);
            texts = shownTexts(list.requireView(), new ArrayList<>());
        }
        assertTrue("the stand-in's addresses shown: " + texts, texts.containsAll(java.util.Arrays.asList(names)));
    }

    /**
     * Walks the view tree depth-first and appends the text of each TextView whose isShown() is
     * true. Results go into the caller's list, which is also returned.
     */
    private static List<String> shownTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** Starts the app as the launcher does (AppDriver.startMain), or MainActivity with a link given. */
    private static MainActivity startMain(Intent link) {
        // With no link, startup is left entirely to AppDriver.startMain.
        if (link == null) return AppDriver.startMain();
        // Rethrows any uncaught exception on this thread as an AssertionError, so a crash during
        // startup fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        AppBaseInfoPref.INSTANCE.showProgress(543); // a later start, as in MainActivityStartTest
        // setup() takes the activity through create, start, resume and visible with the link as
        // its launching intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        idle(10);
        return main;
    }
}
