package com.sysazo.local.sysazo.route;

import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.accumulate.TrackingService;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;

import app.navigation.page.SessionKey;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.databinding.InfoPanelBinding;
import app.databinding.MoveRecordEditSelectMoveTypeBinding;
import app.databinding.RouteMoveRecordBinding;
import app.dateformat.DateFormatPattern;
import app.moverecord.ui.MoveRecordEditTopRecordDetailItem;
import app.moverecord.ui.RouteMoveRecordGoalItem;
import app.moverecord.ui.RouteMoveRecordSectionItem;
import ui.binding.SwitchRowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/**
 * The move record screen, opened from the map tab by the map parts' move record button, shows the stand-in's
 * record of today (a walk and a train ride) through DispatchingObserver case 12: one card per section, then the goal
 * row, whose edit button opens the edit top. The previous/next day buttons (touched) fetch and show that day's sections. The
 * record type button switches between the move half and the ride half (its records fetched then); the edit top's
 * train row opens the move type screen, whose station half is hidden once walk is chosen. Its background switch turns
 * tracking on (after the location permissions) and off.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveRecordListTest {

    /** A member of the plan with the move record (the test's own paid setting), from the app's start to the move record. */
    public static MoveRecordFragment openMoveRecord(MainActivity main) {
        main.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.map_top_fragment);
        idle(10);
        Fragment parts = main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container);
        assertTrue("map parts hosted, not " + parts, parts instanceof MapPartsFragment);
        View button = ((MapPartsFragment) parts).getBinding().tertiaryButton;
        assertTrue(button.performClick());
        waitFor(main, R.id.move_record_fragment);
        return (MoveRecordFragment) AppDriver.primary(main);
    }

    @Test
    public void moveRecordListShowsTodaysSectionsAndOpensEditTop() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        MainActivity main = AppDriver.startMain();
        MoveRecordFragment fragment = openMoveRecord(main);
        RouteMoveRecordBinding binding = (RouteMoveRecordBinding) fragment.getBinding();
        RecyclerView list = binding.recyclerViewOne;
        GroupieAdapter adapter = (GroupieAdapter) list.getAdapter();
        for (int i = 0; i < 100 && adapter.getItemCount() < 3; i++) idle(1);
        String year = String.valueOf(LocalDate.now().getYear());
        assertTrue("daily fetched: " + requests(), requested(r -> r.equals("GET /userdata/mymove/daily?target-year=" + year)));
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.getItem(0) instanceof RouteMoveRecordSectionItem);
        assertTrue(adapter.getItem(1) instanceof RouteMoveRecordSectionItem);
        assertTrue(adapter.getItem(2) instanceof RouteMoveRecordGoalItem);
        assertTrue("list shown with room: height " + list.getHeight(), list.isShown() && list.getHeight() > 0);
        assertEquals(LocalDate.now().format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());
        assertEquals(main.getString(R.string.route_move_record_type_move), binding.materialButton.getText().toString());
        List<String> today = rowTexts(list, 3);
        System.out.println("Screen: " + today);
        assertTrue(today.toString(), today.contains("Home Street"));
        assertTrue(today.toString(), today.contains("Ikebukuro"));

        // The previous day button shows yesterday's one bus ride; the next day button brings today back.
        tapPreviousDay(main, binding, adapter);
        assertEquals(2, adapter.getItemCount());
        assertEquals(LocalDate.now().minusDays(1L).format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());
        List<String> yesterday = rowTexts(list, 2);
        System.out.println("Yesterday: " + yesterday);
        assertTrue(yesterday.toString(), yesterday.contains("Old Town") && yesterday.contains("River Side"));
        assertFalse(yesterday.toString(), yesterday.contains("Home Street"));
        for (int i = 0; i < 20 && !binding.iconThree.isClickable(); i++) idle(1);
        AppDriver.tapAt(binding.iconThree);
        for (int i = 0; i < 100 && adapter.getItemCount() != 3; i++) idle(1);
        assertEquals(LocalDate.now().format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());
        assertTrue(rowTexts(list, 3).contains("Home Street"));

        // The record type button shows the ride records: the move half is hidden, the ride half shown and fetched.
        assertTrue(binding.materialButton.performClick());
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("GET /userdata/mymove/achievement")); i++) idle(1);
        idle(10);
        assertEquals(main.getString(R.string.route_move_record_type_ride), binding.materialButton.getText().toString());
        assertTrue("ride half shown", binding.IncludeLayoutBinding.isShown());
        assertFalse("move list hidden with the ride records", list.isShown());
        assertFalse("move day button hidden with the ride records", binding.iconFour.isShown());
        // And back: the move half again.
        assertTrue(binding.materialButton.performClick());
        idle(10);
        assertTrue("move list shown again", list.isShown() && list.getHeight() > 0);
        assertFalse("ride half hidden with the move records", binding.IncludeLayoutBinding.isShown());

        // The goal row's edit button opens the edit top with the day's records.
        assertTrue(holderAt(list, 2).itemView.findViewById(R.id.route_move_record_section_list_item_edit_button).performClick());
        waitFor(main, R.id.move_record_edit_top_fragment);

        // The edit top's train row opens the move type screen for that move: its station half is shown for the
        // train and hidden once walk is chosen.
        Fragment top = AppDriver.primary(main);
        assertTrue("edit top shown, not " + top, top instanceof MoveRecordEditTopFragment);
        RecyclerView topList = top.getView().findViewById(R.id.route_move_record_edit_recycler);
        GroupieAdapter topAdapter = (GroupieAdapter) topList.getAdapter();
        int trainRow = -1;
        for (int i = 0; i < 50 && trainRow < 0; i++) {
            idle(1);
            for (int position = 0; position < topAdapter.getItemCount(); position++) {
                if (topAdapter.getItem(position) instanceof MoveRecordEditTopRecordDetailItem
                        && ((MoveRecordEditTopRecordDetailItem) topAdapter.getItem(position)).index == 1) trainRow = position;
            }
        }
        assertTrue("the train row is listed", trainRow >= 0);
        InfoPanelBinding row = (InfoPanelBinding) ((GroupieViewHolder<?>) holderAt(topList, trainRow)).binding;
        assertTrue(row.container.performClick());
        waitFor(main, R.id.move_record_edit_select_move_type_fragment);
        MoveRecordEditSelectMoveTypeBinding type = ((MoveRecordEditSelectMoveTypeFragment) AppDriver.primary(main)).getBinding();
        assertTrue("station half shown for the train", type.stationLayout.isShown());
        assertEquals("Shibuya", type.getDepartureText().getText().toString());
        assertTrue(type.walkButton.getRoot().performClick());
        idle(10);
        assertFalse("station half hidden for walk", type.stationLayout.isShown());
    }

    @Test
    public void todayButtonBringsTodayBackOnTheScreen() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        MainActivity main = AppDriver.startMain();
        RouteMoveRecordBinding binding = (RouteMoveRecordBinding) openMoveRecord(main).getBinding();
        GroupieAdapter adapter = (GroupieAdapter) binding.recyclerViewOne.getAdapter();
        tapPreviousDay(main, binding, adapter);
        assertEquals(LocalDate.now().minusDays(1L).format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());

        // The Today button shows today's record again, on the same screen.
        AppDriver.tapAt(binding.floatingActionButton);
        for (int i = 0; i < 100 && adapter.getItemCount() != 3; i++) idle(1);
        assertEquals("still on the move record", R.id.move_record_fragment, main.navController.getCurrentDestination().getId());
        assertEquals(LocalDate.now().format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());
        assertTrue(rowTexts(binding.recyclerViewOne, 3).contains("Home Street"));
    }

    @Test
    public void backgroundSwitchStartsAndStopsTracking() {
        // Location (also in the background) and motion allowed, as the user allows them.
        AppDriver.allowLocation();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        MainActivity main = AppDriver.startMain();
        MoveRecordFragment fragment = openMoveRecord(main);
        SwitchRowBinding row = (SwitchRowBinding) ((RouteMoveRecordBinding) fragment.getBinding()).includedRow;
        AppDriver.laidOut(fragment.getView());
        assertTrue("the switch is shown: " + texts(row.getRoot()), texts(row.getRoot()).contains(main.getString(R.string.route_move_record_background_service_enable_switch)));
        assertFalse(row.switchView.isChecked());
        // The start found tracking off and stopped the service: those stops are not this switch's.
        while (shadowOf(app).getNextStoppedService() != null) continue;

        // On: the permissions are confirmed, the setting saved, and the tracking service started with its workers.
        assertTrue(row.getRoot().performClick());
        assertTrue("tracking service started", waitForService(app, true));
        idle(5);
        assertTrue("the switch shows on", row.switchView.isChecked());

        // Off: the service is stopped.
        assertTrue(row.getRoot().performClick());
        assertTrue("tracking service stopped", waitForService(app, false));
        assertFalse("the switch shows off", row.switchView.isChecked());
    }

    @Test
    public void backgroundSwitchStartsTrackingOnceBackgroundLocationIsAllowedInTheSettings() {
        // Location and motion allowed, but not yet location in the background.
        AppDriver.allowLocation();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        MainActivity main = AppDriver.startMain();
        MoveRecordFragment fragment = openMoveRecord(main);
        SwitchRowBinding row = (SwitchRowBinding) ((RouteMoveRecordBinding) fragment.getBinding()).includedRow;
        AppDriver.laidOut(fragment.getView());
        while (shadowOf(app).getNextStoppedService() != null) continue;

        // On: the dialog asking for background location, its OK opens the app's settings page, where the user allows
        // it and comes back; tracking then starts.
        assertTrue(row.getRoot().performClick());
        idle(10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(5);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue("tracking service started", waitForService(app, true));
    }

    /** Waits until the app starts (or stops) the tracking service; other services it starts meanwhile are passed over. */
    private static boolean waitForService(Application app, boolean start) {
        for (int i = 0; i < 100; i++) {
            idle(1);
            for (Intent next = start ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService(); next != null;
                    next = start ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService()) {
                if (TrackingService.class.getName().equals(next.getComponent().getClassName())) return true;
            }
        }
        return false;
    }

    /** Scrolls the list row by row, as a user would, and collects each bound row's visible texts. */
    private static List<String> rowTexts(RecyclerView list, int rows) {
        List<String> out = new ArrayList<>();
        for (int position = 0; position < rows; position++) out.addAll(texts(holderAt(list, position).itemView));
        return out;
    }

    /** Taps the previous day button, once the start's tips laid over the window are closed as a user does, and waits for yesterday's two rows. */
    private static void tapPreviousDay(MainActivity main, RouteMoveRecordBinding binding, GroupieAdapter adapter) {
        for (int i = 0; i < 20 && !binding.iconFour.isClickable(); i++) idle(1);
        AppDriver.tapThroughTips(main); // the start's tips, laid over the window, closed as a user does
        AppDriver.tapAt(binding.iconFour);
        for (int i = 0; i < 100 && adapter.getItemCount() != 2; i++) idle(1);
    }
}
