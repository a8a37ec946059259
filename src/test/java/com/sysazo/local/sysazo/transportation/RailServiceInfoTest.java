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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.mypage.MyPageTopTest;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;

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
 * saved are shown again.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the stand-in keeps the registered stations for the run: the one deleting runs after the notification setting's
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
