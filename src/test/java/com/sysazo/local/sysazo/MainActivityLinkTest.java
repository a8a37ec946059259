package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.beldevan.SelvoNexFragment;
import app.databinding2.SelvoNexTopBinding;
import app.hint.HintUiState;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.map.layer.MapLayerFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Links the system hands to MainActivity (geo:, the app's scheme, shared text) open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLinkTest {

    /** A geo: link with only a place name opens the spot search result for that name. */
    @Test
    public void geoLinkWithNameOpensSearchResult() {
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=Tokyo%20Tower")));
        waitFor(main, R.id.poi_search_result_fragment);
        assertEquals("Tokyo Tower", keyword(main));
    }

    /** Text shared to the app (ACTION_SEND) opens the spot search result for that text. */
    @Test
    public void sharedTextOpensSearchResult() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shibuya");
        MainActivity main = start(send);
        waitFor(main, R.id.poi_search_result_fragment);
        assertEquals("Shibuya", keyword(main));
    }

    /** The app scheme's route action (no search asked) opens the route search top with the link's destination. */
    @Test
    public void schemeRouteLinkOpensRouteTopWithDestination() {
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo)
                + "://route?g_name=Tokyo%20Tower&g_lat=35.658581&g_lon=139.745433&search=false");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link));
        waitFor(main, R.id.totalnavi_top_fragment);
        // The label of the route top's arrival row, from the screen's view model.
        TotalNaviTopFragment top = (TotalNaviTopFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        LiveData<RoutePoiInput> arrival = top.getViewModel().getArrivalInput();
        for (int i = 0; i < 100 && arrival.getValue() == null; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the link sets the arrival", arrival.getValue());
        assertEquals("Tokyo Tower", AppUtils.toInputLabel(arrival.getValue()).resolve(main));
    }

    /** The app scheme's timetableDetail action opens the timetable of the link's station and line, bound to its screen. */
    @Test
    public void schemeTimetableLinkOpensTimetableDetail() {
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo)
                + "://timetableDetail?nodeId=00006907&nodeName=Shinjuku&linkId=00000131&linkName=Yamanote&linkColor=9ACD32&direction=up");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link));
        waitFor(main, R.id.timetable_detail_fragment);
        TimetableDetailFragment detail = (TimetableDetailFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        detail.getBinding().executePendingBindings();
        assertEquals("Shinjuku", detail.getBinding().viewModel.nodeFlow.getValue().getName());
    }

    /** The app scheme's transfer_alarm action opens the transfer alarm list, which shows its (empty) list without failing. */
    @Test
    public void schemeTransferAlarmLinkOpensAlarmList() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo_official) + "://transfer_alarm");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link));
        waitFor(main, R.id.evta_tec_list_fragment);
        for (int i = 0; i < 20; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().getView());
    }

    /** The app scheme's selvonex action opens the transportation top on its rail-map page, whose view and route input rows bind. */
    @Test
    public void schemeRailMapLinkOpensRailMapPage() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo_official) + "://selvonex");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link));
        waitFor(main, R.id.transportation_top_fragment);
        for (int i = 0; i < 20; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        SelvoNexFragment page = null;
        for (Fragment f : main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof SelvoNexFragment) page = (SelvoNexFragment) f;
        }
        assertNotNull("the rail-map page is created", page);
        SelvoNexTopBinding binding = DataBindingUtil.getBinding(page.getView());
        binding.executePendingBindings();
        assertTrue(page.getView().isShown());
        // The departure and arrival rows show the view model's input states and their hints.
        assertEquals(HintUiState.from(binding.viewModel.getLoadingState().getValue()), binding.zoomOutLabel.mUiState);
        assertNotNull("the departure row shows its hint", binding.zoomOutLabel.subtitleText.getHint());
        assertNotNull("the arrival row shows its hint", binding.zoomInLabel.subtitleText.getHint());
    }

    /** The app scheme's pollen action opens the map layer screen with the pollen gauge on its "current time" mark. */
    @Test
    public void schemePollenLinkOpensMapLayerWithPollenGauge() {
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo_official) + "://pollen");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link));
        waitFor(main, R.id.map_layer_fragment);
        MapLayerFragment layer = (MapLayerFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(26, layer.getBinding().pollenGage.getGageInfoList().length);
        assertEquals(1, layer.getBinding().pollenGage.getSelectedIndex());
    }

    /** A web link to a line's timetable whose date is not yyyy-MM-dd is refused with the link-failure dialog, without a crash. */
    @Test
    public void appLinkToTimetableWithMalformedDateShowsLinkFailureDialog() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        Uri link = Uri.parse("https://www.app-company.example/diagram/timetable?lineId=00000131&node=00006907&time=2026/12/19");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link));
        AppDriver.idle(20);
        String message = main.getString(R.string.app_link_fail_dialog_message);
        assertTrue("the link-failure dialog shows", org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && AppDriver.findText(AppDriver.laidOut(d.getWindow().getDecorView()), message) != null));
    }

    /** A map link whose zoom is not a number opens its place as a link without one does, without a crash. */
    @Test
    public void mapLinkWithAZoomThatIsNotANumberOpensItsPlace() {
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo_official)
                + "://show_map?lat=35.681236&lon=139.767125&zoom=near");
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, link));
        waitFor(main, R.id.poi_detail_fragment);
    }

    private static MainActivity start(Intent intent) {
        // The first run is over (the version code that AppBaseInfoRepositoryImpl stores).
        AppBaseInfoPref.INSTANCE.showProgress(543);
        // The manifest's intent filters hand the link to MainActivity, as the system would.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void waitFor(MainActivity main, int destinationId) {
        for (int i = 0; i < 100 && (main.navController.getCurrentDestination() == null
                || main.navController.getCurrentDestination().getId() != destinationId); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(main.getResources().getResourceEntryName(destinationId),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
    }

    private static String keyword(MainActivity main) {
        Bundle args = main.navController.getCurrentBackStackEntry().getArguments();
        return ((PoiSearchResultInputArg) args.getParcelable("input")).getSearchInput().getWord();
    }

}
