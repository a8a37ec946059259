/*
 * Sets a member plan and starts the app. It opens the registered stations from the my page, taps
 * the register word, searches by a prefix, picks Shinjuku, and expects the line list to show its
 * own register word. Each step waits on the navigation destination before touching the next
 * screen.
 */
package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.*;
import static org.junit.Assert.assertNotNull;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.mypage.MyPageTopTest;

import app.navigation.page.SessionKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The registered stations' register button and, past the station search, the line list's register button show their words. */
@RunWith(RobolectricTestRunner.class)
public class MyStationButtonsTest {

    @Test
    public void registerButtonsShowTheirWords() {
        // Bound before startMain so the app starts with this plan already set.
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO"); // a member (the test's own plan setting)
        MainActivity main = startMain();
        MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.my_page_my_station_icon_title));
        waitFor(main, R.id.my_station_fragment);
        tapText(primary(main).requireView(), main.getString(R.string.my_station_registration));
        waitFor(main, R.id.node_search_top_fragment);
        // Only a prefix is typed; the search must still list the full name before it can be
        // tapped.
        field(primary(main).requireView()).setText("Shinju");
        waitForText(primary(main).requireView(), "Shinjuku");
        tapText(primary(main).requireView(), "Shinjuku");
        waitFor(main, R.id.my_station_node_link_list_fragment);
        String word = main.getString(R.string.my_station_registration_registration);
        // laidOut is applied before the text lookup, and the failure message lists every text on
        // the screen to show what was there instead.
        assertNotNull(word + " shown: " + texts(primary(main).requireView()), findText(laidOut(primary(main).requireView()), word));
    }
}
