/*
 * Both tests open the navigation route screen through the app's link and then pump the main looper
 * between steps with idle(), which sleeps 50 ms and then runs what is queued. The first test feeds
 * guidance callbacks straight into the listener behind the view model's data source and reads
 * progressVisible after each one. The second adds a stairs callout to the marker manager and
 * toggles it. hasText searches a view tree for the finished-navigation message.
 */
package com.sysazo.local.sysazo.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.map4.MarkerData;
import app.navigation3.NavigationGuidanceAdapter;
import app.navigation5.NavigationListener;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import java.util.Collections;

import map.callout.FloorChangeCallout;
import map.state.MarkerManager;
import navigation3.NavigationApiDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The navigation route screen, opened by the app scheme's routenavigation link, follows the guidance engine's
 * start and stop events in progressVisible, and leaving it while navigating shows the finished-navigation message.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationRouteProgressTest {

    @Test
    public void guidanceEventsDriveProgressAndFinishedMessage() {
        MainActivity main = openNavigationFromLink();
        // Comparing resource entry names rather than ids makes a failure print a readable
        // destination name.
        assertEquals("navigation_route_fragment",
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
        // The nav host's primary navigation fragment is the destination now on screen, which the
        // previous assertion showed to be the route fragment.
        NavigationRouteFragment fragment = (NavigationRouteFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        NavigationRouteViewModel vm = fragment.getRouteViewModel();
        // A null value would also fail here, so the LiveData must already hold FALSE before any
        // guidance event.
        assertEquals(Boolean.FALSE, vm.progressVisible.getValue());

        // The engine's callbacks, as the guidance session delivers them.
        NavigationListener engine = ((NavigationGuidanceAdapter) ((NavigationApiDelegate)
                vm.navigationRouteUseCase.repository.getNavigationDataSource()).api).guidanceFlows.listener;
        engine.onStop(); // RerouteResult.Empty: navigation started
        // Each callback's effect reaches progressVisible only after the main looper runs, so each
        // check follows an idle().
        idle();
        assertEquals(Boolean.TRUE, vm.progressVisible.getValue());
        engine.onReroute(); // RouteResult.RouteFailed: navigation stopped
        idle();
        assertEquals(Boolean.FALSE, vm.progressVisible.getValue());

        // Navigation is started again so that the screen is navigating when it is popped.
        engine.onStop();
        idle();
        assertEquals(Boolean.TRUE, vm.progressVisible.getValue());
        // Popping while progressVisible is TRUE is the case that should show the
        // finished-navigation message.
        main.navController.popBackStack();
        // Twenty idles give at least 20 × 50 ms = 1 s for the message to appear.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        String finished = main.getString(R.string.route_navi_finished_navigation);
        // The whole decor view is searched, because the popped fragment's own view is no longer
        // the one on screen.
        assertTrue("the finished-navigation message is shown", hasText(main.getWindow().getDecorView(), finished));
    }

    @Test
    public void tappingFloorChangeMarkerTogglesItsCallout() {
        MainActivity main = openNavigationFromLink();
        NavigationRouteFragment fragment = (NavigationRouteFragment) main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        NavigationRouteViewModel vm = fragment.getRouteViewModel();

        // A stairs marker with a gateway: its doorway callout starts hidden.
        FloorChangeCallout stairs = new FloorChangeCallout.StairCallout(main, new MarkerData.IndoorRouteMarkerData.StairsMarkerData(
                new NTGeoLocation(35.690921, 139.700258), null, null, null, null, "North exit"));
        ((MarkerManager) vm.mapRouteUseCase.markerRepositoryOutput).addMarkers(Collections.singletonList(stairs));
        // Nothing has tapped the marker yet.
        assertEquals(false, stairs.isCalloutVisible());
        stairs.onInvalidate(); // the map's tap on the marker
        idle();
        assertEquals("a tap shows the hidden callout", true, stairs.isCalloutVisible());
        // The same call a second time has to flip the state back, so the callout toggles and does
        // not only open.
        stairs.onInvalidate();
        idle();
        assertEquals("a second tap hides it again", false, stairs.isCalloutVisible());
    }

    /** Opens the navigation route screen through the app scheme's routenavigation link and waits for it. */
    private static MainActivity openNavigationFromLink() {
        AppBaseInfoPref.INSTANCE.showProgress(543);
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo)
                + "://routenavigation?s_name=Shinjuku&s_lat=35.690921&s_lon=139.700258"
                + "&g_name=Tokyo%20Tower&g_lat=35.658581&g_lon=139.745433");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        // The loop idles at most 100 times, about 5 s, and stops once the route fragment is
        // current. The null check covers the time before the graph has a destination. The method
        // returns even if the screen never opened, so callers check the destination themselves.
        for (int i = 0; i < 100 && (main.navController.getCurrentDestination() == null
                || main.navController.getCurrentDestination().getId() != R.id.navigation_route_fragment); i++) {
            idle();
        }
        return main;
    }

    private static void idle() {
        // The sleep lets work on other threads post its results before the main looper is drained.
        // An interruption fails the test instead of being ignored.
        try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        ShadowLooper.idleMainLooper();
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares by characters, so styled or spanned text with the same characters
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The search is depth-first and ends at the first TextView that matches.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
