/*
 * Robolectric tests that open three screens over MainActivity by the app's own navigation calls
 * (the timetable sort sheet, the route top tutorial dialog and the POI image slider) and drive
 * each to its result. Each test starts MainActivity with startMain, navigates, lets queued work
 * run with idle, then reaches the shown fragment through primary or the fragment manager. Results
 * are read back from the screens' view models and data bindings. The sort test's choice ends in
 * the TimetableSortTypePref singleton, so it outlives the activity.
 */
package com.sysazo.local.sysazo;

import static com.sysazo.local.sysazo.AppDriver.closeRouteTopTutorial;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableSortTypePref;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

import java.util.Collections;

import app.binding.PoiImageSliderBinding;
import app.databinding2.TimetableSortSheetBinding;
import app.poi.detail.PoiDetailFragmentDirections;
import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import app.timetable.multilink.SortTypeNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The timetable sort sheet, the total navi top tutorial dialog and the POI image slider, each
 * opened through the app's own navigation code and driven to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSheetScreensTest {

    @Test
    public void sortSheetSendsTheChosenSortTypeToTheTimetable() {
        MainActivity main = startMain();
        // Two nodes and a single link ID make the detail input; every remaining field is left
        // null.
        MultiLinkTimetableDetailInput input = new MultiLinkTimetableDetailInput(new RubyNode("00001", "Tokyo", "toukyou"),
                new RubyNode("00002", "Shinjuku", "shinjuku"), Collections.singletonList("link-1"), "test", null, null, null, null, null);
        Bundle args = new Bundle();
        args.putParcelable("input", input);
        main.navController.navigate(R.id.to_multiLinkTimetableDetail, args);
        // Navigation commits its fragment transaction on the main looper, so the looper has to run
        // before primary can return the detail fragment instead of the previous screen.
        idle(20);
        MultiLinkTimetableDetailFragment detail = (MultiLinkTimetableDetailFragment) primary(main);
        // The detail screen's sort button event, as TimetableDetailEventHandler navigates it.
        detail.navigate(detail, null, new SortTypeNavigation(new MultiLinkTimetableDetailViewModel.ViewEvent.ShowSortSheetDialog(TimetableSortType.DEPARTURE_TIME)));
        idle(10);
        assertEquals(R.id.timetable_sort_sheet_fragment, main.navController.getCurrentDestination().getId());
        // The sheet is a dialog destination held by the same fragment manager as the detail
        // screen, so it is found there by type; get() throws if no such fragment was added.
        TimetableSortSheetFragment sheet = (TimetableSortSheetFragment) detail.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimetableSortSheetFragment).findFirst().get();
        assertEquals(TimetableSortType.DEPARTURE_TIME, sheet.getViewModel().getSelectedSortType());
        // DataBindingUtil.getBinding returns null for a view that data binding did not inflate,
        // hence the null check before the buttons are used.
        TimetableSortSheetBinding binding = (TimetableSortSheetBinding) DataBindingUtil.getBinding(sheet.getView());
        assertNotNull(binding);
        // Checking the arrival button, then OK.
        sheet.getViewModel().getSortSelection().getValue().listener.onSelected(TimetableSortType.ARRIVAL_TIME);
        binding.footerButton.secondButton.performClick();
        // Closing the sheet pops it off the back stack, which leaves the detail screen as the
        // current destination again.
        idle(20);
        assertEquals(R.id.multi_link_timetable_detail_fragment, main.navController.getCurrentDestination().getId());
        // The saved value is read straight from the property's delegate, which takes the owning
        // object and the property's metadata the way the Kotlin property getter would.
        assertEquals(TimetableSortType.ARRIVAL_TIME,
                TimetableSortTypePref.sortTypePref.getValue(TimetableSortTypePref.INSTANCE, TimetableSortTypePref.$$delegatedProperties[0]));
    }

    @Test
    public void tutorialDialogStepsThroughItsPagesAndCloses() {
        MainActivity main = startMain();
        // The tutorial opens by itself at the start, so the test waits for its destination before
        // closing it.
        waitFor(main, R.id.totalnavi_top_tutorial_dialog_fragment);
        closeRouteTopTutorial(main);
        // With the dialog closed, the route top that the tutorial covered is back on top of the
        // stack.
        assertEquals(R.id.totalnavi_top_fragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void imageSliderShowsTheImagesFromTheChosenOne() {
        MainActivity main = startMain();
        Image[] images = {new Image("http://localhost:8080/1.jpg", null, null), new Image("http://localhost:8080/2.jpg", null, null),
                new Image("http://localhost:8080/3.jpg", null, null)};
        // The start index 2 is the third of the three images, so the pager should open on the last
        // page.
        main.navController.navigate(new PoiDetailFragmentDirections.ImageSliderAction("Spot photos", images, 2));
        idle(20);
        assertEquals(R.id.poi_image_slider_fragment, main.navController.getCurrentDestination().getId());
        PoiImageSliderFragment slider = (PoiImageSliderFragment) primary(main);
        // A view that is attached to the window is actually on screen, not just inflated.
        assertTrue(slider.getView() != null && slider.getView().isAttachedToWindow());
        PoiImageSliderBinding binding = (PoiImageSliderBinding) DataBindingUtil.getBinding(slider.getView());
        assertEquals("Spot photos", String.valueOf(binding.titleText.getText()));
        // The adapter gets one page per image in the array: 3.
        assertEquals(3, binding.imagePager.getAdapter().getItemCount());
        assertEquals(2, binding.imagePager.getCurrentItem());
        binding.imagePager.setCurrentItem(0, false); // a swipe back to the first image
        // Idling lets the pager's page-change callback reach the view model, which then reports
        // page 0.
        idle(5);
        assertEquals(Integer.valueOf(0), slider.getViewModel().currentPage.getValue());
    }
}
