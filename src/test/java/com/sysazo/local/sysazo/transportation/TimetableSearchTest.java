package com.sysazo.local.sysazo.transportation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableDirectionListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;
import com.xwray.groupie.GroupAdapter;

import app.poi.item.PoiListItem;
import app.timetable.search.DirectionListItem;
import app.timetable3.TimetableTopFragment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The timetable search, end to end on the app's path with a stub server on :8080: the transportation top's timetable
 * tab, a station row (as the top's station rows open one) -> the station's lines and directions (transport/node) ->
 * a direction's row -> the station timetable (transport/node/diagram), which shows the departures the server
 * answered: times, train types and destinations.
 */
@RunWith(RobolectricTestRunner.class)
public class TimetableSearchTest {

    private static final String NODE_ID = "00006907";
    private static final String LINK_ID = "00000131";

    /** The stub server's data, in the shapes of the app's NodeInfo and TimetableDetail.Normal; anything else gets {}. */
    private static HttpServer startServer(List<String> requests, String dayType) throws Exception {
        String today = LocalDate.now().toString();
        String now = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        HttpServer server = null;
        // Other test runs on this machine may hold :8080 for a while; wait for it.
        for (int i = 0; server == null; i++) {
            try {
                server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
            } catch (java.net.BindException e) {
                if (i >= 240) throw e;
                Thread.sleep(500);
            }
        }
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            requests.add(path + (query != null ? "?" + query : ""));
            String json = "{}";
            if (path.equals("/transport/node") && query != null && query.contains("node-id=" + NODE_ID)) {
                json = "{\"item\":{\"nodeId\":\"" + NODE_ID + "\",\"nodeName\":\"Shinjuku\",\"nodeRuby\":\"shinjuku\",\"connectedNodes\":null,"
                        + "\"location\":{\"lat\":35.6896,\"lon\":139.7006},\"links\":[{\"id\":\"" + LINK_ID + "\",\"name\":\"Yamanote Line\","
                        + "\"nodeId\":\"" + NODE_ID + "\",\"nodeName\":\"Shinjuku\",\"color\":\"9ACD32\",\"linkType\":\"train\",\"upName\":\"For Ikebukuro\","
                        + "\"downName\":\"For Shibuya\"}]}}";
            } else if (path.equals("/transport/node/diagram") && query != null && query.contains("node-id=" + NODE_ID)) {
                json = "{\"linkType\":\"train\",\"ruby\":\"shinjuku\",\"link\":{\"id\":\"" + LINK_ID + "\",\"name\":\"Yamanote Line\",\"color\":\"9ACD32\"},"
                        + "\"direction\":{\"upDown\":\"up\",\"name\":\"For Ikebukuro\"},\"nodeName\":\"Shinjuku\",\"dayType\":\"" + dayType + "\","
                        + "\"searchTime\":\"" + now + "\",\"hasOutOfWarranty\":false,\"tables\":[{\"dayType\":\"" + dayType + "\",\"targetDate\":\"" + today + "\","
                        + "\"operations\":[" + operation("op1", 7, "Rapid Sky", "Omiya Depot")
                        + "," + operation("op2", 31, "Local Nine", "Tabata Yard") + "]}]}";
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** A departure today at 5:minute, in the operation shape the app reads (ISO date-time with offset). */
    private static String operation(String id, int minute, String name, String destination) {
        String time = ZonedDateTime.now().withHour(5).withMinute(minute).withSecond(0).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        return "{\"departureTime\":\"" + time + "\",\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"showLongName\":false,"
                + "\"isFirstDeparture\":false,\"destination\":{\"id\":\"d-" + id + "\",\"name\":\"" + destination + "\"}}";
    }

    @Test
    public void stationDirectionOpensItsTimetableWithTheServersDepartures() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = startServer(requests, "weekday");
        try {
            TimetableDetailFragment detail = openDetail(requests);
            List<String> texts = shownTexts(laidOut(detail.requireView()), new ArrayList<>());
            System.out.println("Screen: " + texts);
            assertTrue("timetable fetched for the link and direction: " + requests, requests.stream().anyMatch(r -> r.startsWith("/transport/node/diagram?")
                    && r.contains("node-id=" + NODE_ID) && r.contains("link-id=" + LINK_ID) && r.contains("up-down=up")));
            // The departures the server answered: their train types, destinations and minutes.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Rapid Sky")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Local Nine")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Omiya Depot")));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Tabata Yard")));
            assertTrue(texts.toString(), texts.contains("5:07"));
            assertTrue(texts.toString(), texts.contains("5:31"));
        } finally {
            server.stop(0);
        }
    }

    /** The server reports a Saturday timetable: the detail opens on the Saturday tab and shows its departures. */
    @Test
    public void timetableOpensOnTheDayTypeTheServerReports() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = startServer(requests, "saturday");
        try {
            TimetableDetailFragment detail = openDetail(requests);
            List<String> texts = shownTexts(laidOut(detail.requireView()), new ArrayList<>());
            System.out.println("Screen: " + texts);
            assertEquals(TimetableDayType.SATURDAY.ordinal(), detail.getBinding().floatingCardView.getCurrentItem());
            assertEquals(TimetableDayType.SATURDAY.ordinal(), detail.getBinding().noSpecifiedSearchView.getSelectedTabPosition());
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Omiya Depot")));
            assertTrue(texts.toString(), texts.contains("5:31"));
        } finally {
            server.stop(0);
        }
    }

    /** The app's path to a station timetable: timetable tab, a station row, its up direction; waits for the departures. */
    private static TimetableDetailFragment openDetail(List<String> requests) {
        MainActivity main = startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.transportation_top_fragment); // the same as tapping the tab
        idle(10);
        TransportationTopFragment top = (TransportationTopFragment) primary(main);
        top.getBinding().tabLayout.getTabAt(TransportationTopTabType.TIMETABLE.ordinal()).select();
        idle(10);
        TimetableTopFragment timetable = null;
        for (Fragment f : top.getChildFragmentManager().getFragments()) {
            if (f instanceof TimetableTopFragment) timetable = (TimetableTopFragment) f;
        }
        assertNotNull("timetable top shown", timetable);

        // A station row of the timetable top (around station, my station), as the top builds it, tapped.
        Poi.Node shinjuku = new Poi.Node("Shinjuku", "shinjuku", NODE_ID, CountryCode.JAPAN, new NTGeoLocation(35.6896, 139.7006),
                "Tokyo Shinjuku", null, null, null, 0x700);
        PoiListItem row = timetable.createNodeItem(shinjuku);
        row.onTertiaryAction.invoke(); // what the row's root runs on a tap
        waitFor(main, R.id.timetable_direction_list_fragment);
        TimetableDirectionListFragment directions = (TimetableDirectionListFragment) primary(main);
        assertTrue("node info fetched: " + requests, requests.stream().anyMatch(r -> r.startsWith("/transport/node?node-id=" + NODE_ID)));

        // The station's line and its two directions are listed; the up direction is tapped.
        RecyclerView list = directions.getBinding().recyclerView;
        GroupAdapter<?> adapter = (GroupAdapter<?>) list.getAdapter();
        int position = -1;
        for (int i = 0; i < 100 && position < 0; i++) {
            for (int p = 0; p < adapter.getItemCount() && position < 0; p++) {
                if (adapter.getItem(p) instanceof DirectionListItem && "For Ikebukuro".equals(((DirectionListItem) adapter.getItem(p)).directionName)) position = p;
            }
            if (position < 0) idle(1);
        }
        assertTrue("up direction listed: " + requests + " " + shownTexts(laidOut(directions.requireView()), new ArrayList<>()), position >= 0);
        holderAt(list, position).itemView.performClick();
        waitFor(main, R.id.timetable_detail_fragment);

        TimetableDetailFragment detail = (TimetableDetailFragment) primary(main);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && texts.stream().noneMatch(t -> t.contains("Omiya Depot")); i++) {
            idle(1);
            texts = shownTexts(laidOut(detail.requireView()), new ArrayList<>());
        }
        return detail;
    }

    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static List<String> shownTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** Lays the list out at the row, as scrolling to it would, and returns the row's bound holder. */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        laidOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) binding.executePendingBindings();
        return holder;
    }

    private static Fragment primary(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(MainActivity main, int destinationId) {
        for (int i = 0; i < 100 && (main.navController.getCurrentDestination() == null
                || main.navController.getCurrentDestination().getId() != destinationId); i++) {
            idle(1);
        }
        assertEquals(main.getResources().getResourceEntryName(destinationId),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
        idle(10);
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
