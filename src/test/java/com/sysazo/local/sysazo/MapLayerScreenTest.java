package com.sysazo.local.sysazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.map.layer.MapLayerFragment;
import com.sysazo.local.sysazo.map.layer.TyphoonListFragment;
import com.sysazo.local.sysazo.map.layer.TyphoonDetailFragment;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;

import app.ui.binding2.MapLayerGageBinding;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking a weather layer on the map top opens the map layer screen (as the map parts' layer panel
 * does); on the typhoon layer its action button opens the typhoon list.
 */
@RunWith(RobolectricTestRunner.class)
public class MapLayerScreenTest {

    @Test
    public void rainLayerOpensTheMapLayerScreen() {
        MainActivity main = startMain();
        MapLayerFragment layer = openLayer(main, MapOverlayLayerType.RAIN_FALL);
        assertEquals(MapOverlayLayerType.RAIN_FALL, layer.getArgs().input.getOverlayLayerType());
        assertNotNull(layer.getBinding().rainfallGage);
    }

    @Test
    public void typhoonLayerActionOpensTheTyphoonList() {
        MainActivity main = startMain();
        MapLayerFragment layer = openLayer(main, MapOverlayLayerType.TYPHOON);
        ((MapLayerGageBinding) layer.getBinding()).actionButton.performClick();
        idle(20);
        assertEquals(R.id.typhoon_list_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = primary(main);
        assertTrue("typhoon list shown, not " + shown, shown instanceof TyphoonListFragment);
        assertTrue(shown.getView() != null && shown.getView().isAttachedToWindow());
    }

    @Test
    public void singleTyphoonListOpensItsDetail() throws Exception {
        // The typhoon server (a stub on :8080) reports one typhoon; anything else is not found.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            boolean typhoons = exchange.getRequestURI().getPath().equals("/weather/typhoon");
            byte[] body = (typhoons
                    ? "{\"items\":[{\"serial\":\"202610\",\"typhoonList\":[{\"summary\":{\"title\":\"Typhoon No. 10\","
                    + "\"comment\":\"Moving north\"},\"detail\":{\"centerLocation\":{\"lat\":25.5,\"lon\":130.25},"
                    + "\"typhoonClass\":\"TY\",\"location\":\"South of Okinawa\",\"direction\":\"N\",\"name\":\"Test\",\"size\":\"Large\"}}]}]}"
                    : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(typhoons ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            MainActivity main = startMain();
            MapLayerFragment layer = openLayer(main, MapOverlayLayerType.TYPHOON);
            ((MapLayerGageBinding) layer.getBinding()).actionButton.performClick();
            // With one typhoon the list goes on to its detail by itself (TyphoonListResponseHandler).
            for (int i = 0; i < 100 && main.navController.getCurrentDestination().getId() != R.id.typhoon_detail_fragment; i++) idle(1);
            assertEquals(R.id.typhoon_detail_fragment, main.navController.getCurrentDestination().getId());
            idle(10);
            Fragment shown = primary(main);
            assertTrue("typhoon detail shown, not " + shown, shown instanceof TyphoonDetailFragment);
            assertTrue(shown.getView() != null && shown.getView().isAttachedToWindow());
            // The image row and the twelve detail rows.
            RecyclerView list = findRecycler(shown.getView());
            assertNotNull(list);
            assertEquals(13, list.getAdapter().getItemCount());
        } finally {
            server.stop(0);
        }
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static MapLayerFragment openLayer(MainActivity main, MapOverlayLayerType type) {
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.map_top_fragment);
        idle(10);
        MapTopFragment map = (MapTopFragment) primary(main);
        // What the map parts' layer panel does when a layer is picked.
        map.getMapPartsViewModel().emitSelectMapOverlayLayer(type);
        idle(20);
        assertEquals(R.id.map_layer_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = primary(main);
        assertTrue("map layer screen shown, not " + shown, shown instanceof MapLayerFragment);
        View view = shown.getView();
        assertTrue("map layer view attached", view != null && view.isAttachedToWindow());
        return (MapLayerFragment) shown;
    }

    private static Fragment primary(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainActivity startMain() {
        // The host has no default handler behind Crashlytics' one, so a screen's crash would surface as its NPE.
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
