package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.databinding.RouteMoveRecordBinding;
import app.navigation.page.SessionKey;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The area ride records behind the move record, for a member of the plan with it (the test's own paid setting), on
 * the stand-in backend: the ride half lists the areas of the transport companies (transport/company/list), an area
 * lists its companies, a company opens to its lines, and a line opens its ride record with the line's stations
 * (transport/link/list); each page's Back leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaRideRecordTest {

    @Test
    public void anAreasCompanyLineOpensItsRideRecordWithItsStations() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        MainActivity main = startMain();
        MoveRecordFragment record = MoveRecordListTest.openMoveRecord(main);
        idle(10);
        // The record type button shows the ride records: the areas of the companies.
        ((RouteMoveRecordBinding) record.getBinding()).materialButton.performClick();
        List<String> ride = waitForText(record.requireView(), "Kanto");
        System.out.println("Screen: " + ride);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/company/list?") && r.contains("add=detail")));
        assertTrue(ride.toString(), ride.contains("Kanto"));

        tapText(record.requireView(), "Kanto");
        waitFor(main, R.id.area_ride_record_list_fragment);
        List<String> companies = waitForText(primary(main).requireView(), "Rail Co");
        System.out.println("Screen: " + companies);
        assertTrue(companies.toString(), companies.contains("Rail Co") && companies.contains("City Bus") && !companies.contains("Chuo Rapid Line"));
        // A company's row opens to its lines; the other company's lines stay closed.
        tapText(primary(main).requireView(), "Rail Co");
        List<String> lines = waitForText(primary(main).requireView(), "Chuo Rapid Line");
        System.out.println("Screen: " + lines);
        assertTrue(lines.toString(), lines.contains("Yamanote Line") && lines.contains("Chuo Rapid Line") && !lines.contains("Bus 01"));

        // A line's row opens its ride record: the line's stations.
        tapText(primary(main).requireView(), "Chuo Rapid Line");
        waitFor(main, R.id.area_ride_record_detail_fragment);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /transport/link/list?") && r.contains("link-ids=00000132")));
        List<String> detail = waitForText(primary(main).requireView(), "Shinjuku");
        System.out.println("Screen: " + detail);
        assertTrue(detail.toString(), detail.contains("Shinjuku") && detail.contains("Tokyo") && !detail.contains("Ikebukuro"));

        // Back, touched, leaves the ride record for the companies, and the companies for the move record.
        AppDriver.tapThroughTips(main); // the start's tips, laid over the window, closed as a user does
        AppDriver.tapAt(back(primary(main).requireView()));
        waitFor(main, R.id.area_ride_record_list_fragment);
        AppDriver.tapAt(back(primary(main).requireView()));
        waitFor(main, R.id.move_record_fragment);
    }

    /** The page's Back image, found by its word. */
    private static View back(View page) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewsWithText(found, page.getContext().getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue("Back shown", found.size() == 1);
        return found.get(0);
    }
}
