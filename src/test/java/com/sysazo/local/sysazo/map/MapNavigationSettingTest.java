/*
 * Drives MainActivity to the map tab, checks that the map and its parts fragment are hosted, and
 * opens the navigation setting sheet from the parts' leading image. It flips the map cursor
 * switch, then picks the large font size in the picker and waits for navigation to come back to
 * the sheet. Finally it closes the sheet, opens it again, and checks that both choices are read
 * back from the stored settings. The helpers treat the newest child fragment of the nav host as
 * the shown dialog, and they look rows up by their text rather than by a fixed position.
 */
package com.sysazo.local.sysazo.map;

import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;

import ui.binding.ButtonSwitchBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the map tab MainActivity shows the map and its parts; the parts' settings button opens the map navigation setting
 * sheet, which lists its sections: a map switch turns its setting on, and the font size row opens the size picker,
 * whose choice the row then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNavigationSettingTest {

    @Test
    public void settingsSheetSwitchesAMapSettingAndPicksTheFontSize() {
        MainActivity main = AppDriver.startMain();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.map_top_fragment);
        // Lets the tab switch's fragment transactions run before the containers are queried, since
        // findFragmentById sees only fragments already committed.
        idle(10);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mapContainer) instanceof MapFragment);
        Fragment partsFragment = main.getSupportFragmentManager().findFragmentById(R.id.map_parts_container);
        assertTrue("map parts hosted, not " + partsFragment, partsFragment instanceof MapPartsFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.map_parts_container).getVisibility());
        // The parts' settings button (MapPartsEventHandler: MapNavigationSettingClick).
        assertTrue(((MapPartsFragment) partsFragment).getBinding().leadingImage.performClick());
        waitFor(main, R.id.map_navigation_setting_fragment);
        MapNavigationSettingFragment sheet = (MapNavigationSettingFragment) shownDialog(main);
        RecyclerView list = sheet.getBinding().settingsRecyclerView;
        List<String> texts = rows(list);
        System.out.println("Screen: " + texts);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.navigation_setting)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.map_setting)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.map_cursor)));
        // The medium label shows on the first open, so medium is taken to be the starting font
        // size; the later assert that medium is gone depends on this.
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.map_font_size_medium)));
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.help)));

        // The map cursor switch: tapped, it is saved and shown on.
        int cursor = rowOf(list, main.getString(R.string.map_cursor));
        // The state before the tap is read first, so the test passes whichever value the cursor
        // setting starts with.
        boolean before = toggle(list, cursor).isChecked();
        // The click goes to the whole row view, not to the switch, so it is the row's own click
        // handling that flips and saves the setting.
        assertTrue(holderAt(list, cursor).itemView.performClick());
        idle(10);
        // The row is looked up again by its text because the change can rebind the list, and the
        // old holder's switch may no longer be the one shown.
        assertEquals("the map cursor switch changed", !before, toggle(list, rowOf(list, main.getString(R.string.map_cursor))).isChecked());

        // The font size row opens the picker; the large size is then what the row shows.
        assertTrue(holderAt(list, rowOf(list, main.getString(R.string.map_font_size))).itemView.performClick());
        waitFor(main, R.id.map_font_size_select_sheet);
        View picker = shownDialog(main).getView();
        System.out.println("Picker: " + AppDriver.texts(picker));
        AppDriver.tapText(picker, main.getString(R.string.map_font_size_large));
        // Polls for up to 50 idle steps until the picker has closed and the current destination is
        // the sheet again; if that never happens the loop just ends and the row asserts below fail
        // instead.
        for (int i = 0; i < 50 && main.navController.getCurrentDestination().getId() != R.id.map_navigation_setting_fragment; i++) idle(1);
        // The same RecyclerView is read again because the sheet stays open under the picker, so
        // its rows must show the new size without being reopened.
        List<String> after = rows(list);
        assertTrue(after.toString(), after.contains(main.getString(R.string.map_font_size_large)));
        // Checking that medium is absent proves the row's value was replaced, not that a second
        // label was added.
        assertFalse(after.toString(), after.contains(main.getString(R.string.map_font_size_medium)));

        // Opened again, the sheet reads both settings back.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Lets the back press pop the sheet before the button is tapped again; otherwise the
        // second tap might hit a sheet that is still open.
        idle(10);
        assertTrue(((MapPartsFragment) partsFragment).getBinding().leadingImage.performClick());
        waitFor(main, R.id.map_navigation_setting_fragment);
        // The list comes from the newly created sheet, so what it shows must be loaded from the
        // saved settings, not from the earlier sheet's state.
        RecyclerView again = ((MapNavigationSettingFragment) shownDialog(main)).getBinding().settingsRecyclerView;
        assertTrue(rows(again).contains(main.getString(R.string.map_font_size_large)));
        assertEquals("the map cursor setting kept", !before, toggle(again, rowOf(again, main.getString(R.string.map_cursor))).isChecked());
    }

    private static Fragment shownDialog(MainActivity main) {
        List<Fragment> fragments = main.navHostFragment.getChildFragmentManager().getFragments();
        // Takes the last-listed child fragment as the newest one, which is the sheet or picker
        // just navigated to.
        Fragment shown = fragments.get(fragments.size() - 1);
        // A null view means the dialog fragment has not created its content yet.
        assertNotNull(shown.getView());
        return shown;
    }

    /** The texts of every row, each scrolled to and bound as a user scrolling the sheet sees it. */
    private static List<String> rows(RecyclerView list) {
        idle(5);
        List<String> texts = new ArrayList<>();
        // Goes up to the adapter's item count instead of only the attached children, so rows below
        // the fold are counted too, and each row adds all of its texts (for example a title and
        // its current value).
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) texts.addAll(AppDriver.texts(holderAt(list, position).itemView));
        return texts;
    }

    private static CompoundButton toggle(RecyclerView list, int row) {
        // Works only for rows inflated with the switch layout; a row with another binding or with
        // none fails here instead of returning a button.
        return ((ButtonSwitchBinding) DataBindingUtil.getBinding(holderAt(list, row).itemView)).toggle;
    }

    private static int rowOf(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Returns the first row whose texts contain the text, so a label repeated in two rows
            // resolves to the upper one.
            if (AppDriver.texts(holderAt(list, position).itemView).contains(text)) return position;
        }
        throw new AssertionError("no row " + text);
    }
}
