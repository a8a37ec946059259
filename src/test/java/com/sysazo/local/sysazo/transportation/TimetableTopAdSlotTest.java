/*
 * Opens the main activity's Transportation tab, selects its Timetable tab and finds the timetable
 * top among the Transportation fragment's child fragments. It reads that fragment's data binding,
 * checks that the search window header is among the texts on screen, and then inspects the ad
 * slot. The slot is the root of the binding's solmeZaListOpenButton. A recursive helper searches
 * it for an AdView, whose unit id and empty response are asserted.
 */
package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;

import java.util.List;

import app.databinding2.TransportationFragmentTimetableTopBindingImpl;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;
import app.timetable3.TimetableTopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The timetable top of the Timetable tab shows its ad slot (its binding observes the view model's banner): a banner
 * of the timetable top's unit, which the ad stand-in leaves without an ad (no fill), at the top of the screen's own rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableTopAdSlotTest {

    @Test
    public void adSlotShowsTheUnfilledBannerWithTheScreensRows() {
        // Each navigation step is followed by idle(10) before the next lookup, so that the lookup
        // finds the fragment the step opened.
        MainActivity main = AppDriver.startMain();
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.transportation_top_fragment);
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        // The tab index is the enum's ordinal, so the tab order must match
        // TransportationTopTabType's declaration order, or a different tab is selected.
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.TIMETABLE.ordinal()).select();
        idle(10);
        TimetableTopFragment timetable = null;
        // The loop keeps the last matching child; if none matches, timetable stays null and the
        // assertion below fails.
        for (Fragment f : top.getChildFragmentManager().getFragments()) {
            if (f instanceof TimetableTopFragment) timetable = (TimetableTopFragment) f;
        }
        assertNotNull("timetable top shown", timetable);
        idle(10);
        // DataBindingUtil.getBinding returns null unless the view was inflated through data
        // binding.
        TransportationFragmentTimetableTopBindingImpl binding = DataBindingUtil.getBinding(timetable.getView());
        AppDriver.laidOut(timetable.getView());
        List<String> texts = AppDriver.texts(timetable.getView());
        System.out.println("Screen: " + texts);
        // The collected texts are the failure message, so a failed run prints what the screen
        // showed.
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.transportation_timetable_top_search_window_header)));

        // The cast to ViewGroup assumes the slot's root can hold children, which findAdView needs.
        ViewGroup slot = (ViewGroup) binding.solmeZaListOpenButton.getRoot();
        // isShown is true only when the slot and every ancestor are VISIBLE.
        assertTrue("the ad slot is shown", slot.isShown());
        AdView banner = findAdView(slot);
        assertNotNull("the slot holds a banner", banner);
        assertEquals(main.getString(R.string.mobile_ads_unit_id_timetable_top), banner.getAdUnitId());
        // getResponseInfo stays null until an ad has loaded into the banner.
        assertNull("no ad filled it", banner.getResponseInfo());
    }

    /**
     * Depth-first, in child order: a child's own type is checked before its children are searched.
     * For a slot holding a FrameLayout that wraps an AdView, child 0 fails the AdView check, is
     * searched, and the AdView found inside it is returned. Null means no descendant is an AdView.
     */
    private static AdView findAdView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof AdView) return (AdView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                AdView found = findAdView((ViewGroup) group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
