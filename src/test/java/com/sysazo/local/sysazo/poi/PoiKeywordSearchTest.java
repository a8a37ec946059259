package com.sysazo.local.sysazo.poi;

import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The spot keyword search from the map's search bar: the words typed into the search top's box are searched around
 * the device's location (the host's GPS fix, read through the app's fused location path).
 */
@RunWith(RobolectricTestRunner.class)
public class PoiKeywordSearchTest {

    @Test
    public void keywordSearchIsSentAroundTheDevicesLocation() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        View root = openSearchTop(main);
        search(root, "Harbour Cafe");
        waitFor(main, R.id.poi_search_result_fragment);
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("GET /poi/list/tab?")); i++) idle(1);
        assertTrue("searched around the device: " + requests(),
                requested(r -> r.startsWith("GET /poi/list/tab?") && r.contains("lat=35.68") && r.contains("lon=139.76")));
    }

    /** The map tab's search bar opens the search top. */
    public static View openSearchTop(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.map_top_fragment);
        idle(10);
        ((MapTopFragment) primary(main)).getBinding().searchBar.performClick();
        waitFor(main, R.id.poi_search_top_fragment);
        return primary(main).requireView();
    }

    /** Types the words into the search box and presses the keyboard's search key. */
    public static void search(View root, String words) {
        EditText box = editText(root);
        assertNotNull("search box shown", box);
        box.requestFocus();
        box.setText(words);
        idle(5);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(10);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
