package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.transportation.TimetableSortTypePref;
import com.sysazo.local.sysazo.poi.ui.detail.image.PoiImageSliderFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

import java.util.Collections;

import app.binding.PoiImageSliderBinding;
import app.databinding.TotalNaviTopTutorialDialogBinding;
import app.databinding2.TimetableSortSheetBinding;
import app.poi.detail.PoiDetailFragmentDirections;
import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import app.timetable.multilink.SortTypeNavigation;
import route.top.TutorialNavigationAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The timetable sort sheet, the total navi top tutorial dialog and the POI image slider, each
 * opened through the app's own navigation code and driven to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSheetScreensTest {

    @Test
    public void sortSheetSendsTheChosenSortTypeToTheTimetable() {
        MainActivity main = startMain();
        MultiLinkTimetableDetailInput input = new MultiLinkTimetableDetailInput(new RubyNode("00001", "Tokyo", "toukyou"),
                new RubyNode("00002", "Shinjuku", "shinjuku"), Collections.singletonList("link-1"), "test", null, null, null, null, null);
        Bundle args = new Bundle();
        args.putParcelable("input", input);
        main.navController.navigate(R.id.to_multiLinkTimetableDetail, args);
        idle(20);
        MultiLinkTimetableDetailFragment detail = (MultiLinkTimetableDetailFragment) shown(main);
        // The detail screen's sort button event, as TimetableDetailEventHandler navigates it.
        detail.navigate(detail, null, new SortTypeNavigation(new MultiLinkTimetableDetailViewModel.ViewEvent.ShowSortSheetDialog(TimetableSortType.DEPARTURE_TIME)));
        idle(10);
        assertEquals(R.id.timetable_sort_sheet_fragment, main.navController.getCurrentDestination().getId());
        TimetableSortSheetFragment sheet = (TimetableSortSheetFragment) detail.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TimetableSortSheetFragment).findFirst().get();
        assertEquals(TimetableSortType.DEPARTURE_TIME, sheet.getViewModel().getSelectedSortType());
        TimetableSortSheetBinding binding = (TimetableSortSheetBinding) DataBindingUtil.getBinding(sheet.getView());
        assertNotNull(binding);
        // Checking the arrival button, then OK.
        sheet.getViewModel().getSortSelection().getValue().listener.onSelected(TimetableSortType.ARRIVAL_TIME);
        binding.footerButton.secondButton.performClick();
        idle(20);
        assertEquals(R.id.multi_link_timetable_detail_fragment, main.navController.getCurrentDestination().getId());
        assertEquals(TimetableSortType.ARRIVAL_TIME,
                TimetableSortTypePref.sortTypePref.getValue(TimetableSortTypePref.INSTANCE, TimetableSortTypePref.$$delegatedProperties[0]));
    }

    @Test
    public void tutorialDialogStepsThroughItsPagesAndCloses() {
        MainActivity main = startMain();
        TotalNaviTopFragment top = (TotalNaviTopFragment) shown(main);
        if (main.navController.getCurrentDestination().getId() != R.id.totalnavi_top_tutorial_dialog_fragment) {
            top.sendWithOptions(top, null, TutorialNavigationAction.INSTANCE);
            idle(10);
        }
        assertEquals(R.id.totalnavi_top_tutorial_dialog_fragment, main.navController.getCurrentDestination().getId());
        TotalNaviTopTutorialDialogFragment dialog = (TotalNaviTopTutorialDialogFragment) top.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TotalNaviTopTutorialDialogFragment).findFirst().get();
        assertTrue(dialog.getDialog().isShowing());
        TotalNaviTopTutorialDialogBinding binding = (TotalNaviTopTutorialDialogBinding) DataBindingUtil.getBinding(dialog.getView());
        int pages = com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel.pages.size();
        for (int i = 1; i < pages; i++) {
            binding.closeButton1.performClick();
            idle(2);
            assertEquals(Integer.valueOf(i), dialog.getViewModel().pageIndex.getValue());
        }
        binding.closeButton1.performClick(); // the last page's close
        idle(20);
        assertEquals(R.id.totalnavi_top_fragment, main.navController.getCurrentDestination().getId());
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void imageSliderShowsTheImagesFromTheChosenOne() {
        MainActivity main = startMain();
        Image[] images = {new Image("http://localhost:8080/1.jpg", null, null), new Image("http://localhost:8080/2.jpg", null, null),
                new Image("http://localhost:8080/3.jpg", null, null)};
        main.navController.navigate(new PoiDetailFragmentDirections.ImageSliderAction("Spot photos", images, 2));
        idle(20);
        assertEquals(R.id.poi_image_slider_fragment, main.navController.getCurrentDestination().getId());
        PoiImageSliderFragment slider = (PoiImageSliderFragment) shown(main);
        assertTrue(slider.getView() != null && slider.getView().isAttachedToWindow());
        PoiImageSliderBinding binding = (PoiImageSliderBinding) DataBindingUtil.getBinding(slider.getView());
        assertEquals("Spot photos", String.valueOf(binding.titleText.getText()));
        assertEquals(3, binding.imagePager.getAdapter().getItemCount());
        assertEquals(2, binding.imagePager.getCurrentItem());
        binding.imagePager.setCurrentItem(0, false); // a swipe back to the first image
        idle(5);
        assertEquals(Integer.valueOf(0), slider.getViewModel().currentPage.getValue());
    }

    private static Fragment shown(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainActivity startMain() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        AppBaseInfoPref.INSTANCE.showProgress(543); // a later start, as in MainActivityStartTest
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(1);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("the launcher starts the next screen", next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(10);
        return main;
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        ShadowLooper.idleMainLooper();
    }
}
