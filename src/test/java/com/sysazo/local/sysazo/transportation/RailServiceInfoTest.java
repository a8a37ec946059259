package com.sysazo.local.sysazo.transportation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import app.di.AppComponent;
import app.result.CallResult;
import app.talratec.top.TalraTecTopFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.Continuation;
import location.LocationSource;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rail_info link opens the transportation top's train service info page. With a location fix it lists the lines
 * around it (around/operation/rail/list) and, for a member, the lines of the registered stations
 * (operation/rail/list/bookmark), each with its service status. Tapping a line opens its detail, which fetches the
 * line by its link ids and lists it. The stub on :8080 answers in the form of TalraTec.MultipleLink inside Items.
 */
@RunWith(RobolectricTestRunner.class)
public class RailServiceInfoTest {

    private static String line(String name, String type, String linkId) {
        return "{\"announced\":\"2026-12-16T08:00:00+09:00\",\"condition\":\"" + type + " now\",\"lineName\":\"" + name + "\","
                + "\"lineColor\":\"#FF0000\",\"conditionType\":\"" + type + "\",\"detail\":\"About " + name + "\",\"unusedSection\":[],"
                + "\"linkIds\":[\"" + linkId + "\"],\"sectionName\":null,\"companyName\":\"Rail Co\"}";
    }

    /** The registered stations' lines the server answers; the my-station screen changes them on the server. */
    private static volatile String myLine = "My Line";

    private static HttpServer startServer(List<String> requests) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(path + (query != null ? "?" + query : ""));
            String json = "{}";
            if (path.equals("/around/operation/rail/list")) {
                json = "{\"items\":[" + line("Around Line", "suspend", "L1") + "," + line("Calm Line", "normal", "L2") + "]}";
            } else if (path.equals("/operation/rail/list/bookmark")) {
                json = "{\"items\":[" + line(myLine, "attention", "L3") + "]}";
            } else if (path.equals("/operation/rail/list") && "link-id=L1".equals(query)) {
                json = "{\"items\":[" + line("Around Line", "suspend", "L1") + "]}";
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

    @Test
    public void serviceInfoListsLinesAndATappedLineOpensItsDetail() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = startServer(requests);
        try {
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "WALK_PRO");
            giveDeviceLocationFix(new NTGeoLocation(35.6812, 139.7671));
            AppBaseInfoPref.INSTANCE.showProgress(543); // a later start, as in MainActivityStartTest
            Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.app_scheme_sysazo_official) + "://rail_info");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
            idle(60);
            assertEquals(R.id.transportation_top_fragment, main.navController.getCurrentDestination().getId());
            TalraTecTopFragment page = null;
            for (Fragment f : primary(main).getChildFragmentManager().getFragments()) {
                if (f instanceof TalraTecTopFragment) page = (TalraTecTopFragment) f;
            }
            assertNotNull("the service info page is created", page);
            assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/around/operation/rail/list?lat=35.68")));
            assertTrue(requests.toString(), requests.contains("/operation/rail/list/bookmark"));

            // Each line's row shows its name and its status text.
            RecyclerView list = firstList(page.getView());
            List<String> texts = new ArrayList<>();
            View around = null;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle(2);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder == null) continue;
                collect(holder.itemView, texts);
                if (around == null && find(holder.itemView, "Around Line") != null) around = holder.itemView;
            }
            System.out.println("Screen: " + texts);
            assertTrue(texts.toString(), texts.contains("My Line") && texts.contains("attention now"));
            assertTrue(texts.toString(), texts.contains("Around Line") && texts.contains("suspend now"));
            assertTrue(texts.toString(), texts.contains("Calm Line") && texts.contains("normal now"));

            // The header's "more" button opens the registered stations; coming back, the page loads their lines again.
            myLine = "Changed Line";
            View more = null;
            for (int i = 0; i < list.getAdapter().getItemCount() && more == null; i++) {
                list.scrollToPosition(i);
                idle(2);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null) more = find(holder.itemView, main.getString(R.string.transportation_my_station_train_service_info_title_more_button));
            }
            assertNotNull("the my-station header's more button", more);
            more.performClick();
            idle(20);
            assertEquals(R.id.my_station_fragment, main.navController.getCurrentDestination().getId());
            main.getOnBackPressedDispatcher().onBackPressed();
            idle(40);
            for (Fragment f : primary(main).getChildFragmentManager().getFragments()) {
                if (f instanceof TalraTecTopFragment) page = (TalraTecTopFragment) f;
            }
            list = firstList(page.getView());
            texts.clear();
            around = null;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle(2);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder == null) continue;
                collect(holder.itemView, texts);
                if (around == null && find(holder.itemView, "Around Line") != null) around = holder.itemView;
            }
            System.out.println("Screen: " + texts);
            assertTrue(texts.toString(), texts.contains("Changed Line") && !texts.contains("My Line"));

            assertNotNull("the around line's row", around);
            around.performClick();
            idle(40);
            assertEquals(R.id.talra_tec_detail_fragment, main.navController.getCurrentDestination().getId());
            assertTrue(requests.toString(), requests.contains("/operation/rail/list?link-id=L1"));
            Fragment detail = primary(main);
            assertTrue("detail shown, not " + detail, detail instanceof TalraTecDetailFragment);
            // The detail list shows once the fetch is done: the company header and the line.
            RecyclerView detailList = firstList(detail.getView());
            assertEquals(View.VISIBLE, detailList.getVisibility());
            List<String> detailTexts = new ArrayList<>();
            collect(detailList, detailTexts);
            System.out.println("Screen: " + detailTexts);
            assertTrue(detailTexts.toString(), detailTexts.contains("Rail Co") && detailTexts.contains("Around Line"));
        } finally {
            server.stop(0);
            AuthPref.courseType.setValue(AuthPref.INSTANCE, AuthPref.properties[0], "");
        }
    }

    /** Robolectric has no fused location provider: the device's fix is handed to the app's positioning repository. */
    private static void giveDeviceLocationFix(NTGeoLocation fix) throws Exception {
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        Object repository = component.positioningRepositoryProvider.get();
        Field source = repository.getClass().getDeclaredField("fusedLocationDataSource");
        source.setAccessible(true);
        source.set(repository, new LocationSource() {
            @Override public Object fetchLocation(Continuation continuation) { return new CallResult.Success<>(fix); }
            @Override public Object getLastLocation() { return null; }
            @Override public boolean isAvailable() { return true; }
            @Override public Object requestLocation(boolean a, boolean b, Continuation continuation) { return new CallResult.Success<>(fix); }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static Fragment primary(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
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

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void idle(int times) {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        ShadowLooper.idleMainLooper();
    }
}
