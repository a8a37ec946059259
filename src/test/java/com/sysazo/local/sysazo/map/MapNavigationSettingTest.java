package com.sysazo.local.sysazo.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * On the map tab MainActivity shows the map and its parts; the parts' settings button (a real click: MapPartsEventHandler,
 * onMapNavigationSettingClick on the activity's parts view model) opens the map navigation setting sheet, which lists its
 * four sections.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationSettingTest {

    @Test
    public void settingsButtonOpensTheMapNavigationSettingSheet() {
        MainActivity main = startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.map_top_fragment);
        idle(10);
        // The activity's layout hosts the map and its parts; the map tab shows both containers.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mapContainer) instanceof MapFragment);
        Fragment partsFragment = main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container);
        assertTrue("map parts hosted, not " + partsFragment, partsFragment instanceof MapPartsFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mapContainer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.map_parts_container).getVisibility());
        MapPartsFragment parts = (MapPartsFragment) partsFragment;
        assertNotNull(parts.getView());
        // The parts' settings button (MapPartsEventHandler: MapNavigationSettingClick).
        assertTrue(parts.getBinding().leadingImage.performClick());
        idle(20);

        assertEquals(R.id.map_navigation_setting_fragment, main.navController.getCurrentDestination().getId());
        Fragment shown = main.navHostFragment.getChildFragmentManager().getFragments().get(
                main.navHostFragment.getChildFragmentManager().getFragments().size() - 1);
        assertTrue("setting sheet shown, not " + shown, shown instanceof MapNavigationSettingFragment);
        MapNavigationSettingFragment sheet = (MapNavigationSettingFragment) shown;
        assertNotNull(sheet.viewModelFactory);
        assertNotNull(sheet.getView());
        RecyclerView list = sheet.getBinding().settingsRecyclerView;
        idle(5); // the rows' data bindings run on the next frame
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        System.out.println("Screen: " + texts);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.navigation_setting)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.map_setting)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.help)));
        // The map rows come from the view model's loaded state (MapNavigationSettingItemsBuilder).
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.map_font_size)));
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
