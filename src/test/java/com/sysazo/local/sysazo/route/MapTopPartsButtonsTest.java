package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.databinding.DalteFenBinding;
import app.map.constant.FollowMode;
import app.hint.HintUiState;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map tab's parts buttons that the map top handles: the route FAB (routeFabEvents) opens the route search from the
 * map, the house layer induction (houseLayerInductionEvents) opens the house map page, and the move record button is
 * shown on the map top to pro plus members only. The current-location button, touched where the map top shows it, makes
 * the map follow the device.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTopPartsButtonsTest {

    @Test
    public void routeFabOpensTheRouteSearchFromTheMap() {
        MainActivity main = startMain();
        MapPartsFragment parts = openMapTop(main);
        assertTrue(parts.getBinding().secondaryFab.performClick());
        idle(20);
        assertEquals(R.id.route_from_map_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = primary(main);
        assertTrue("route from map shown, not " + shown, shown instanceof DalteFenFragment);
        assertTrue(shown.getView() != null && shown.getView().isAttachedToWindow());
        DalteFenBinding binding = ((DalteFenFragment) shown).binding();
        binding.executePendingBindings();
        // The departure and arrival rows show the route inputs' states and their hints; the via button its title.
        assertEquals(HintUiState.from(binding.viewModel.getLoadingState().getValue()), binding.startLabel.mUiState);
        assertNotNull("the departure row shows its hint", binding.startLabel.subtitleText.getHint());
        assertNotNull("the arrival row shows its hint", binding.endLabel.subtitleText.getHint());
        assertEquals(main.getString(R.string.route_via), binding.startPanel.mTitle);
    }

    @Test
    public void currentLocationButtonTouchedWhereItShowsFollowsTheDevice() {
        AppDriver.allowLocation();
        MainActivity main = startMain();
        MapPartsFragment parts = openMapTop(main);
        AppDriver.tapThroughTips(main);
        // The button stands in the map's band over the tabs; a touch there does what its click does: with the
        // device's position known, the map follows it.
        View button = parts.getBinding().primaryFab;
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(FollowMode.NONE, parts.getMapPartsViewModel().getFollowModeLiveData().getValue());
        AppDriver.tapAt(button);
        assertEquals(FollowMode.FOLLOW, parts.getMapPartsViewModel().getFollowModeLiveData().getValue());
    }

    @Test
    public void menuButtonTouchedWhereItShowsOpensTheDrawer() {
        MainActivity main = startMain();
        openMapTop(main);
        AppDriver.tapThroughTips(main);
        DrawerLayout drawer = main.getBinding().drawerLayout;
        boolean[] opening = {false}; // the opening animation may not settle on this host
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerStateChanged(int state) { opening[0] |= state == DrawerLayout.STATE_SETTLING; }
        });
        AppDriver.tapAt(((MapTopFragment) primary(main)).getBinding().menuButton);
        assertTrue("drawer opens", opening[0] || drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void houseLayerInductionOpensTheHouseMapPage() {
        MainActivity main = startMain();
        MapPartsFragment parts = openMapTop(main);
        assertTrue(parts.getBinding().itemIcon.performClick());
        idle(20);
        assertEquals(R.id.web_view_fragment, main.navController.getCurrentDestination().getId());
        WebViewInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        assertTrue("page input, not " + input, input instanceof WebViewInputArg.PageInputArg);
        Page page = ((WebViewInputArg.PageInputArg) input).pageType;
        assertTrue("induction page, not " + page, page instanceof Page.Induction);
        assertEquals(ShownFeature.HOUSE_MAP, ((Page.Induction) page).inductionPageType);
        assertEquals("mapTop", ((Page.Induction) page).from);
        // Back on the map top (its view made again), one tap opens one page.
        main.navController.popBackStack();
        idle(10);
        ((MapPartsFragment) main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container)).getBinding().itemIcon.performClick();
        idle(20);
        assertEquals(1, main.navController.getCurrentBackStack().getValue().stream().filter(e -> e.getDestination().getId() == R.id.web_view_fragment).count());
    }

    @Test
    public void moveRecordButtonShownOnTheMapTopToProPlusMembers() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        MainActivity main = startMain();
        MapPartsFragment parts = openMapTop(main);
        // Not a member: the membership gate keeps it hidden.
        assertEquals(View.GONE, parts.getBinding().tertiaryButton.getVisibility());
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO_PLUS");
        idle(10);
        assertEquals(View.VISIBLE, parts.getBinding().tertiaryButton.getVisibility());
    }

    private static MapPartsFragment openMapTop(MainActivity main) {
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.map_top_fragment);
        AppDriver.waitFor(main, R.id.map_top_fragment);
        Fragment mapTop = primary(main);
        assertTrue("map top shown, not " + mapTop, mapTop instanceof MapTopFragment);
        Fragment parts = main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container);
        assertTrue("map parts hosted, not " + parts, parts instanceof MapPartsFragment);
        return (MapPartsFragment) parts;
    }
}
