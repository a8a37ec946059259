package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.navigation.background.CyveNiaService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A walk's guidance started from its route's guidance screen, as RouteDetailJobsTest reaches that screen: the guidance
 * service starts. In a class of its own, so in a JVM of its own: the guidance session is process-wide, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkGuidanceStartTest {

    @Test
    public void walkGuidanceStartsTheGuidanceService() {
        // A device in Japan (the app gives guidance for a walk that sets out in Japan time), its location allowed all the time.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            com.sysazo.local.sysazo.AppDriver.allowLocation();
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            MainActivity main = RouteDetailJobsTest.search("s_node_id=N0112&s_name=Yurakucho&s_lat=35.675069&s_lon=139.763328"
                    + "&g_node_id=N0405&g_name=Hibiya&g_lat=35.67463&g_lon=139.759824");
            RouteDetailJobsTest.tapInList(RouteDetailJobsTest.pageList(main), RouteDetailJobsTest.rowWith(RouteDetailJobsTest.pageList(main), "no count").get(0));
            waitFor(main, R.id.route_detail_pager_fragment);
            RouteDetailJobsTest.tapInList(RouteDetailJobsTest.pageList(main), main.getString(R.string.route_detail_start_navigation_button));
            waitFor(main, R.id.navigation_route_fragment);
            // The walk's guide shows once its route is searched.
            System.out.println("SHOW guidance " + waitForText(primary(main).getView(), main.getString(R.string.route_navi_direction_straight)));
            com.sysazo.local.sysazo.AppDriver.tapText(primary(main).getView(), main.getString(R.string.route_navi_start_navigation));
            List<String> texts = waitForText(primary(main).getView(), main.getString(R.string.route_navi_stop_navigation));
            System.out.println("SHOW guidance started " + texts);
            assertTrue("the walk's guide was searched", requested(r -> r.startsWith("GET /android_totalnavi/tts/synthesize?")));
            Intent service = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            while (service != null && !CyveNiaService.class.getName().equals(service.getComponent().getClassName())) {
                service = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            }
            assertNotNull("the guidance service is started", service);
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
