package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.allowLocation;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.mypage.MyPageTopTest;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

import app.mypage.binding.MyStationFooterBinding;
import app.mypage.binding.MyStationListBinding;
import app.talratec.top.TalraTecTopFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runners.MethodSorters;

/**
 * The train service information tab, on the stand-in backend: with the device's fix (by Tokyo Station) it lists the
 * lines around it (around/operation/rail/list) and, for a member, the lines of the registered stations
 * (operation/rail/list/bookmark), each with its status. A tapped line opens its detail, which fetches the line by its
 * link id and shows it; the registered stations' header's "more" opens the registered stations, where one deleted from
 * the edit screen goes (userdata/railoperation/bookmark). The my page's
 * notification row opens the notification setting (userdata/railoperation/push): a line and the days changed there and
 * saved are shown again. Stations registered one after the other from the registered stations (a line's box ticked
 * in the station's line list) are all kept; on the edit screen, a station whose box is unticked is kept when the others
 * are deleted.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the stand-in keeps the registered stations for the run: the one deleting runs after the notification setting's, the edit screen's after the two registered
public class RailServiceInfoTest {

    @Test
    public void serviceInfoListsTheLinesAroundAndATappedLineOpensItsDetail() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        try {
            MainActivity main = openServiceInfo();
            TalraTecTopFragment page = page(main);
            assertNotNull("the service info page is created", page);
            assertTrue(requests().toString(), requested(r -> r.startsWith("GET /around/operation/rail/list?lat=35.68")));
            assertTrue(requests().toString(), requested(r -> r.startsWith("GET /operation/rail/list/bookmark")));

            // Each line's row shows its name and its status; the lines around Tokyo, not the far one by Yokohama.
            List<String> shown = rowTexts(firstList(page.getView()));
            System.out.println("Screen: " + shown);
            assertTrue(shown.toString(), shown.contains("Chuo Rapid Line") && shown.contains("Operation suspended"));
            assertTrue(shown.toString(), shown.contains("Yamanote Line") && shown.contains("Running normally"));
            assertTrue(shown.toString(), shown.contains("Sobu Line") && shown.contains("Delays"));
            assertTrue(shown.toString(), !shown.contains("Tokaido Line"));

            // The suspended line's row opens its detail: the line's company and the line.
            View chuo = rowWith(firstList(page.getView()), "Chuo Rapid Line", true);
            assertNotNull("the suspended line's row", chuo);
            chuo.performClick();
            idle(40);
            assertEquals(R.id.talra_tec_detail_fragment, main.navController.getCurrentDestination().getId());
            assertTrue(requests().toString(), requested(r -> r.equals("GET /operation/rail/list?link-id=00000132")));
            Fragment detail = primary(main);
            assertTrue("detail shown, not " + detail, detail instanceof TalraTecDetailFragment);
            RecyclerView detailList = firstList(detail.getView());
            assertEquals(View.VISIBLE, detailList.getVisibility());
            List<String> detailTexts = texts(detailList);
            System.out.println("Screen: " + detailTexts);
            assertTrue(detailTexts.toString(), detailTexts.contains("Rail Co") && detailTexts.contains("Chuo Rapid Line")
                    && !detailTexts.contains("Yamanote Line"));
        } finally {
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    @Test
    public void registeredStationsHeaderOpensTheRegisteredStationsWhereADeletedOneGoes() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        try {
            MainActivity main = openServiceInfo();
            // The registered stations' header's "more" button opens the registered stations.
            View more = rowWith(firstList(page(main).getView()), main.getString(R.string.transportation_my_station_train_service_info_title_more_button), false);
            assertNotNull("the my-station header's more button", more);
            more.performClick();
            idle(20);
            waitFor(main, R.id.my_station_fragment);
            // It lists the registered station with its line.
            List<String> registered = com.sysazo.local.sysazo.AppDriver.waitForText(primary(main).requireView(), "Sobu Line");
            System.out.println("Screen: " + registered);
            assertTrue(registered.toString(), registered.contains("Tokyo") && registered.contains("Sobu Line") && !registered.contains("Chuo Rapid Line"));

            // Its edit menu, the station left ticked, Delete and OK: back on the registered stations, it is gone.
            shadowOf(main).clickMenuItem(R.id.menu_edit);
            waitFor(main, R.id.my_station_edit_fragment);
            com.sysazo.local.sysazo.AppDriver.waitForText(primary(main).requireView(), "Sobu Line");
            com.sysazo.local.sysazo.AppDriver.tapText(primary(main).requireView(), main.getString(R.string.delete));
            idle(5);
            int asked = requests().size();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(20);
            waitFor(main, R.id.my_station_fragment);
            idle(20);
            List<String> after = requests().subList(asked, requests().size());
            assertTrue(after.toString(), after.get(0).equals("DELETE /userdata/railoperation/bookmark?stations=00006668-00000133")
                    && after.contains("GET /userdata/railoperation/bookmark"));
            List<String> left = texts(primary(main).requireView());
            System.out.println("Screen after delete: " + left);
            assertTrue(left.toString(), !left.contains("Sobu Line"));
        } finally {
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    @Test
    public void notificationSettingChangedFromMyPageIsSavedAndShownAgain() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        try {
            MainActivity main = startMain();
            View setting = openNotificationSetting(main);
            List<String> shown = com.sysazo.local.sysazo.AppDriver.waitForText(setting, "Sobu Line");
            System.out.println("Screen: " + shown);
            assertTrue(requests().toString(), requested(r -> r.equals("GET /userdata/railoperation/push")));
            assertTrue(shown.toString(), shown.contains("Sobu Line") && shown.contains("毎日") && shown.contains("始発～終電"));

            // The registered station's line switched on, weekdays chosen in the date sheet, then Done.
            com.sysazo.local.sysazo.AppDriver.tapText(setting, "Sobu Line");
            com.sysazo.local.sysazo.AppDriver.tapText(setting, "毎日");
            waitFor(main, R.id.talra_tec_notification_date_select_sheet);
            com.sysazo.local.sysazo.AppDriver.tapText(com.sysazo.local.sysazo.AppDriver.shownDialog(main), "平日のみ");
            waitFor(main, R.id.talra_tec_setting_fragment);
            com.sysazo.local.sysazo.AppDriver.tapText(primary(main).requireView(), main.getString(R.string.done));
            idle(20);
            assertTrue(requests().toString(), requested(r -> r.equals("POST /userdata/railoperation/push")));

            // Opened again, it shows what was saved.
            if (main.navController.getCurrentDestination().getId() == R.id.talra_tec_setting_fragment) main.getOnBackPressedDispatcher().onBackPressed();
            View again = openNotificationSetting(main);
            List<String> saved = com.sysazo.local.sysazo.AppDriver.waitForText(again, "平日のみ");
            System.out.println("Screen: " + saved);
            assertTrue(saved.toString(), saved.contains("平日のみ") && !saved.contains("毎日"));
            List<android.widget.CompoundButton> toggles = new ArrayList<>();
            com.sysazo.local.sysazo.AppDriver.collect(rowWith(firstList(again), "Sobu Line", true), android.widget.CompoundButton.class, toggles);
            assertTrue("the line's switch is on", toggles.get(0).isChecked());
        } finally {
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    @Test
    public void twoStationsRegisteredOneAfterTheOtherAreBothListed() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        try {
            MainActivity main = startMain();
            register(main, "Shinjuku");
            List<String> listed = com.sysazo.local.sysazo.AppDriver.waitForText(register(main, "Ikebukuro"), "Ikebukuro");
            System.out.println("Screen: " + listed);
            assertTrue(listed.toString(), listed.contains("Shinjuku") && listed.contains("Ikebukuro"));
        } finally {
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    @Test // runs after the two stations are registered
    public void untickingABoxOnTheEditScreenKeepsItsStation() {
        AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
        try {
            MainActivity main = startMain();
            openMyStations(main);
            shadowOf(main).clickMenuItem(R.id.menu_edit);
            waitFor(main, R.id.my_station_edit_fragment);
            com.sysazo.local.sysazo.AppDriver.waitForText(primary(main).requireView(), "Ikebukuro");
            tapBox(rowWith(firstList(primary(main).requireView()), "Shinjuku", true)); // unticked: kept
            com.sysazo.local.sysazo.AppDriver.tapText(primary(main).requireView(), main.getString(R.string.delete));
            idle(5);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(main, R.id.my_station_fragment);
            assertTrue(requests().toString(), requested(r -> r.startsWith("DELETE /userdata/railoperation/bookmark?") && r.contains("00005047") && !r.contains("00006907")));
            List<String> left = com.sysazo.local.sysazo.AppDriver.waitForText(primary(main).requireView(), "Shinjuku");
            System.out.println("Screen after delete: " + left);
            assertTrue(left.toString(), left.contains("Shinjuku") && !left.contains("Ikebukuro"));
        } finally {
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    /** The my page's my station row; the registered stations' view. */
    private static View openMyStations(MainActivity main) {
        MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.my_page_my_station_icon_title));
        waitFor(main, R.id.my_station_fragment);
        return primary(main).requireView();
    }

    /** From the registered stations' register button: the station searched, its first line's box ticked, Register, OK; back on the registered stations, their view. */
    private static View register(MainActivity main, String station) {
        ((MyStationFooterBinding) DataBindingUtil.getBinding(openMyStations(main))).button.performClick();
        waitFor(main, R.id.node_search_top_fragment);
        com.sysazo.local.sysazo.AppDriver.field(primary(main).requireView()).setText(station.substring(0, 5));
        com.sysazo.local.sysazo.AppDriver.waitForText(primary(main).requireView(), station);
        com.sysazo.local.sysazo.AppDriver.tapText(primary(main).requireView(), station);
        waitFor(main, R.id.my_station_node_link_list_fragment);
        View lines = primary(main).requireView();
        com.sysazo.local.sysazo.AppDriver.waitForText(lines, "Yamanote Line");
        MaterialButton registerButton = ((MyStationListBinding) DataBindingUtil.getBinding(lines)).button;
        tapBox(rowWith(firstList(lines), "Yamanote Line", true));
        assertTrue("Register enabled by the ticked box", registerButton.isEnabled());
        registerButton.performClick();
        idle(5);
        int asked = requests().size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(20);
        assertTrue(requests().toString(), requests().subList(asked, requests().size()).contains("POST /userdata/railoperation/bookmark"));
        for (int i = 0; i < 5 && main.navController.getCurrentDestination().getId() != R.id.my_station_fragment; i++) {
            main.getOnBackPressedDispatcher().onBackPressed();
            idle(10);
        }
        waitFor(main, R.id.my_station_fragment);
        return primary(main).requireView();
    }

    /** A finger's tap on the row's check box: down and up at the box, given to the row as the screen gives it. */
    private static void tapBox(View row) {
        List<android.widget.CompoundButton> boxes = new ArrayList<>();
        com.sysazo.local.sysazo.AppDriver.collect(row, android.widget.CompoundButton.class, boxes);
        android.widget.CompoundButton box = boxes.get(0);
        float x = box.getCompoundPaddingLeft() / 2f + 1, y = box.getHeight() / 2f;
        for (View v = box; v != row; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        com.sysazo.local.sysazo.AppDriver.touch(row, x, y);
        idle(5);
    }

    /** The my page's train service notification row; the setting screen's view. */
    private static View openNotificationSetting(MainActivity main) {
        MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.my_page_train_service_notification));
        waitFor(main, R.id.talra_tec_setting_fragment);
        return primary(main).requireView();
    }

    /** The device's place allowed, the Transportation tab's train service info page. */
    private static MainActivity openServiceInfo() {
        allowLocation();
        MainActivity main = startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.transportation_top_fragment); // the same as tapping the tab
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.SERVICE_INFO.ordinal()).view.performClick();
        idle(60);
        return main;
    }

    private static TalraTecTopFragment page(MainActivity main) {
        for (Fragment f : primary(main).getChildFragmentManager().getFragments()) {
            if (f instanceof TalraTecTopFragment) return (TalraTecTopFragment) f;
        }
        return null;
    }

    /** Scrolls through the list row by row; the texts of all rows. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(2);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) collect(holder.itemView, shown);
        }
        return shown;
    }

    /** Scrolls to the first row that shows the text; the view with the text (or the row's view), or null. */
    private static View rowWith(RecyclerView list, String text, boolean wholeRow) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(2);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View found = holder == null ? null : find(holder.itemView, text);
            if (found != null) return wholeRow ? holder.itemView : found;
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
