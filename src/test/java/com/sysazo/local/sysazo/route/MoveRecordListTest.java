package com.sysazo.local.sysazo.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditTopFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

import app.databinding.InfoPanelBinding;
import app.databinding.MoveRecordEditSelectMoveTypeBinding;
import app.databinding.RouteMoveRecordBinding;
import app.dateformat.DateFormatPattern;
import app.moverecord.ui.MoveRecordEditTopRecordDetailItem;
import app.moverecord.ui.RouteMoveRecordGoalItem;
import app.moverecord.ui.RouteMoveRecordSectionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The move record screen, opened from the map tab by the map parts' move record button (its event reaches the map top's
 * MoveRecordHandler), fetches today's record from the server (a stub on :8080) and fills its list through DispatchingObserver
 * case 12: one card per section, then the goal row, whose edit button opens the edit top. The previous/next day buttons
 * fetch and show that day's sections. The record type button switches between the move half and the ride half (its records
 * fetched then), each hidden with its container; the edit top's train row opens the move type screen, whose station half
 * is hidden with its container once walk is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class MoveRecordListTest {

    @Test
    public void moveRecordListShowsTodaysSectionsAndOpensEditTop() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            byte[] body;
            if (path.equals("/userdata/mymove/daily")) {
                String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
                String yesterday = LocalDate.now().minusDays(1L).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
                body = ("{\"items\":[{\"targetDate\":\"" + yesterday + "\",\"isPermanent\":false,"
                        + "\"url\":\"http://localhost:8080/mymove/detail/2\"},"
                        + "{\"targetDate\":\"" + today + "\",\"isPermanent\":false,"
                        + "\"url\":\"http://localhost:8080/mymove/detail/1\"}]}").getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/mymove/detail/")) {
                String json = path.endsWith("/1")
                        ? "[{\"move_type\":\"walk\",\"distance\":800,\"startAddressName\":\"Home Street\",\"goalAddressName\":\"North Station\"},"
                        + "{\"move_type\":\"train\",\"distance\":12000,\"startAddressName\":\"North Station\",\"goalAddressName\":\"Harbour Park\"}]"
                        : "[{\"move_type\":\"bus\",\"distance\":3000,\"startAddressName\":\"Old Town\",\"goalAddressName\":\"River Side\"}]";
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                    gzip.write(json.getBytes(StandardCharsets.UTF_8));
                }
                body = out.toByteArray();
            } else if (path.endsWith("/transport/company/list")) {
                body = ("{\"items\":[{\"id\":\"c1\",\"name\":\"North Rail\",\"category\":\"Kanto\",\"links\":["
                        + "{\"id\":\"l1\",\"name\":\"Blue Line\"},{\"id\":\"l2\",\"name\":\"Red Line\"},{\"id\":\"l3\",\"name\":\"Green Line\"}]}]}")
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/userdata/mymove/achievement")) {
                body = ("{\"achievements\":["
                        + "{\"companyId\":\"c1\",\"linkId\":\"l1\",\"linkName\":\"Blue Line\",\"linkColor\":\"#0000ff\",\"totalDistance\":100,"
                        + "\"boardedDistance\":100,\"boardedSections\":[],\"isDiscontinued\":false},"
                        + "{\"companyId\":\"c1\",\"linkId\":\"l2\",\"linkName\":\"Red Line\",\"linkColor\":\"#ff0000\",\"totalDistance\":100,"
                        + "\"boardedDistance\":40,\"boardedSections\":[],\"isDiscontinued\":false}]}").getBytes(StandardCharsets.UTF_8);
            } else {
                body = "{}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            MainActivity main = startMain();
            main.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottom_navigation)
                    .setSelectedItemId(R.id.map_top_fragment);
            idle(10);
            Fragment mapTop = shown(main, MapTopFragment.class);
            assertTrue("map top shown, not " + mapTop, mapTop instanceof MapTopFragment);
            // The map parts' move record button (binding click 4: MapPartsOperationViewModel.showMoveRecordEvents), which the
            // map top hands to its MoveRecordHandler (MoveRecordNavigation: to_moveRecord).
            Fragment parts = main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container);
            assertTrue("map parts hosted, not " + parts, parts instanceof MapPartsFragment);
            assertTrue(((MapPartsFragment) parts).getBinding().tertiaryButton.performClick());
            idle(20);
            assertEquals(R.id.move_record_fragment, main.navController.getCurrentDestination().getId());
            Fragment shown = shown(main, MoveRecordFragment.class);
            assertTrue("move record shown, not " + shown, shown instanceof MoveRecordFragment);
            MoveRecordFragment fragment = (MoveRecordFragment) shown;

            RecyclerView list = fragment.getBinding().recyclerViewOne;
            GroupieAdapter adapter = (GroupieAdapter) list.getAdapter();
            for (int i = 0; i < 100 && adapter.getItemCount() < 3; i++) idle(1);
            assertTrue("daily fetched: " + paths, paths.contains("/userdata/mymove/daily"));
            assertTrue("details fetched: " + paths, paths.contains("/mymove/detail/1"));
            assertEquals(3, adapter.getItemCount());
            assertTrue(adapter.getItem(0) instanceof RouteMoveRecordSectionItem);
            assertTrue(adapter.getItem(1) instanceof RouteMoveRecordSectionItem);
            assertTrue(adapter.getItem(2) instanceof RouteMoveRecordGoalItem);
            // The binding observes the view model (its lifecycle owner is set): the list is shown and laid out by the
            // screen itself, the date text and the record type label are bound.
            RouteMoveRecordBinding binding = (RouteMoveRecordBinding) fragment.getBinding();
            assertTrue("list shown: visibility " + list.getVisibility(), list.isShown());
            assertTrue("list has room: height " + list.getHeight() + ", column " + heights((ViewGroup) list.getParent()), list.getHeight() > 0);
            assertEquals(LocalDate.now().format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());
            assertEquals(main.getString(R.string.route_move_record_type_move), binding.materialButton.getText().toString());
            List<String> texts = rowTexts(list, 3);
            System.out.println("Screen: " + texts);
            assertTrue(texts.toString(), texts.contains("Home Street"));
            assertTrue(texts.toString(), texts.contains("Harbour Park"));

            // The previous day button fetches and shows yesterday's one section; the next day button brings today back.
            for (int i = 0; i < 20 && !binding.iconFour.isClickable(); i++) idle(1);
            assertTrue("isEnablePrevButton " + fragment.getViewModel().isEnablePrevButton.getValue() + ", days " + fragment.getViewModel().dailyRecords.getValue(),
                    binding.iconFour.isClickable());
            assertTrue(binding.iconFour.performClick());
            for (int i = 0; i < 100 && !(adapter.getItemCount() == 2 && paths.contains("/mymove/detail/2")); i++) idle(1);
            assertTrue("yesterday's details fetched: " + paths, paths.contains("/mymove/detail/2"));
            assertEquals(2, adapter.getItemCount());
            assertTrue(adapter.getItem(0) instanceof RouteMoveRecordSectionItem);
            assertTrue(adapter.getItem(1) instanceof RouteMoveRecordGoalItem);
            assertEquals(LocalDate.now().minusDays(1L).format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());
            List<String> yesterdayTexts = rowTexts(list, 2);
            System.out.println("Yesterday: " + yesterdayTexts);
            assertTrue(yesterdayTexts.toString(), yesterdayTexts.contains("Old Town"));
            assertTrue(yesterdayTexts.toString(), yesterdayTexts.contains("River Side"));
            assertFalse(yesterdayTexts.toString(), yesterdayTexts.contains("Home Street"));
            int todayFetches = count(paths, "/mymove/detail/1");
            for (int i = 0; i < 20 && !binding.iconThree.isClickable(); i++) idle(1);
            assertTrue("isBeforeToday " + fragment.getViewModel().isBeforeToday.getValue() + ", days " + fragment.getViewModel().dailyRecords.getValue(),
                    binding.iconThree.isClickable());
            assertTrue(binding.iconThree.performClick());
            for (int i = 0; i < 100 && !(adapter.getItemCount() == 3 && count(paths, "/mymove/detail/1") > todayFetches); i++) idle(1);
            assertEquals("today's details fetched again: " + paths, todayFetches + 1, count(paths, "/mymove/detail/1"));
            assertEquals(3, adapter.getItemCount());
            assertEquals(LocalDate.now().format(DateFormatPattern.Md_E.toFormatter()), binding.mStatusText.getText().toString());
            List<String> backTexts = rowTexts(list, 3);
            assertTrue(backTexts.toString(), backTexts.contains("Home Street"));
            assertFalse(backTexts.toString(), backTexts.contains("Old Town"));

            // The record type button shows the ride records: the move half (date row, header, list) is hidden with its
            // container, the ride half is shown and its records are fetched (2 of 3 lines ridden in part, 1 in full).
            assertTrue(binding.materialButton.performClick());
            for (int i = 0; i < 100 && !"1".contentEquals(binding.textSix.getText()); i++) idle(1);
            System.out.println("Ride: " + paths);
            assertEquals(main.getString(R.string.route_move_record_type_ride), binding.materialButton.getText().toString());
            assertTrue("ride half shown", binding.IncludeLayoutBinding.isShown());
            assertFalse("move list hidden with the ride records", list.isShown());
            assertFalse("move date hidden with the ride records", binding.mStatusText.isShown());
            assertFalse("move day button hidden with the ride records", binding.iconFour.isShown());
            assertTrue("ride records fetched: " + paths, paths.contains("/userdata/mymove/achievement"));
            assertTrue("ride texts shown", binding.textFour.isShown());
            assertEquals("2", binding.textFour.getText().toString());
            assertEquals("3", binding.textTwo.getText().toString());
            assertEquals("1", binding.textSix.getText().toString());
            // And back: the move half again, the ride half hidden.
            assertTrue(binding.materialButton.performClick());
            idle(10);
            assertEquals(main.getString(R.string.route_move_record_type_move), binding.materialButton.getText().toString());
            assertTrue("move list shown again", list.isShown());
            assertTrue("move list has room again: height " + list.getHeight(), list.getHeight() > 0);
            assertFalse("ride half hidden with the move records", binding.IncludeLayoutBinding.isShown());
            assertFalse("ride texts hidden with the move records", binding.textFour.isShown());

            // The goal row's edit button opens the edit top with the day's records.
            list.scrollToPosition(2);
            idle(5);
            View goal = list.findViewHolderForAdapterPosition(2).itemView;
            assertTrue(goal.findViewById(R.id.route_move_record_section_list_item_edit_button).performClick());
            idle(20);
            assertEquals(R.id.move_record_edit_top_fragment, main.navController.getCurrentDestination().getId());

            // The edit top's train row opens the move type screen for that move (NavigateToModifyMove): its station half
            // (departure and arrival) is shown for the train and hidden with its container once walk is chosen.
            Fragment top = shown(main, MoveRecordEditTopFragment.class);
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
            topList.scrollToPosition(trainRow);
            idle(5);
            InfoPanelBinding row = (InfoPanelBinding) ((GroupieViewHolder<?>) topList.findViewHolderForAdapterPosition(trainRow)).binding;
            assertTrue(row.container.performClick());
            idle(20);
            assertEquals(R.id.move_record_edit_select_move_type_fragment, main.navController.getCurrentDestination().getId());
            Fragment typeScreen = shown(main, MoveRecordEditSelectMoveTypeFragment.class);
            assertTrue("move type shown, not " + typeScreen, typeScreen instanceof MoveRecordEditSelectMoveTypeFragment);
            MoveRecordEditSelectMoveTypeBinding type = ((MoveRecordEditSelectMoveTypeFragment) typeScreen).getBinding();
            assertTrue("station half shown for the train", type.stationLayout.isShown());
            assertTrue("departure shown for the train", type.getDepartureText().isShown());
            assertEquals("North Station", type.getDepartureText().getText().toString());
            assertTrue(type.walkButton.getRoot().performClick());
            idle(10);
            assertFalse("station half hidden for walk", type.stationLayout.isShown());
            assertFalse("departure hidden with the station half", type.getDepartureText().isShown());
            assertFalse("arrival hidden with the station half", type.getArrivalText().isShown());
        } finally {
            server.stop(0);
        }
    }

    private static Fragment shown(MainActivity main, Class<?> type) {
        List<Fragment> fragments = main.navHostFragment.getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return fragment;
        }
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Scrolls the list row by row, as a user would, and collects each bound row's visible texts. */
    private static List<String> rowTexts(RecyclerView list, int rows) {
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < rows; position++) {
            list.scrollToPosition(position);
            idle(5);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            assertNotNull("row " + position + " laid out in a list of height " + list.getHeight(), holder);
            collect(holder.itemView, texts);
        }
        return texts;
    }

    private static String heights(ViewGroup column) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            out.append(child.getClass().getSimpleName()).append(':').append(child.getVisibility() == View.VISIBLE ? child.getHeight() : -1).append(' ');
        }
        return out.toString() + "of " + column.getHeight();
    }

    private static int count(List<String> paths, String path) {
        int n = 0;
        for (String p : paths) if (p.equals(path)) n++;
        return n;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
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
