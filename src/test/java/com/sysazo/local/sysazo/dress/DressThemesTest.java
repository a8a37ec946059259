package com.sysazo.local.sysazo.dress;

import static com.sysazo.local.sysazo.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The themes ("dress") from the drawer, in Japan's time zone: the store lists the stand-in's themes on sale, a theme's
 * detail downloads it and dresses the app up, whose dialog leads to the custom setting; the manage screen lists the
 * themes on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DressThemesTest {

    @Test
    public void storeDetailDownloadAndCustomSetting() {
        MainActivity main = startMain();
        openStore(main);
        download(main, "Cherry Blossom");
        // The app goes to the route tab and tells that it is dressed up; this theme can be set up further.
        Fragment dialog = dressedUpDialog(main);
        tapText(dialog.getView(), "Custom setting");
        waitFor(main, R.id.dress_custom_setting_fragment);
        assertTrue(requested(r -> r.equals("GET /dress/detail?product-id=dress_sakura")));
        List<String> custom = texts(primary(main).getView());
        assertTrue(custom.toString(), custom.contains("Custom setting section title webview") && custom.contains("Decide"));
        // The save button, with its word, lies on the screen.
        TextView save = findText(primary(main).getView(), "Decide");
        assertTrue("on screen at " + save.getTop(), save.getHeight() > 0 && save.getBottom() <= primary(main).getView().getHeight());
        // Character title, its grid, page title, its grid and the save button stand one under another, each grid's
        // items side by side with the chosen (first) one marked; a tap on the save button saves and closes the screen.
        View page = laidOut(primary(main).getView());
        List<View> characters = gridItems(page, R.id.dress_custom_setting_navigation_icon_item_container);
        List<View> webviews = gridItems(page, R.id.dress_custom_setting_webview_item_container);
        List<View> column = Arrays.asList(page.findViewById(R.id.dress_custom_setting_character_title), characters.get(0),
                page.findViewById(R.id.dress_custom_setting_webview_title), webviews.get(0), save);
        for (int i = 1; i < column.size(); i++) {
            assertTrue("row " + i + " under the one above", top(column.get(i), page) >= top(column.get(i - 1), page) + column.get(i - 1).getHeight());
        }
        for (List<View> grid : Arrays.asList(characters, webviews)) {
            assertTrue("side by side", grid.size() == 2 && grid.get(1).getLeft() >= grid.get(0).getRight() && grid.get(1).getTop() == grid.get(0).getTop());
            ImageView mark = (ImageView) ((ViewGroup) grid.get(0)).getChildAt(2);
            assertTrue("the chosen item is marked", mark.getVisibility() == View.VISIBLE && mark.getDrawable() != null && mark.getWidth() > 0);
        }
        float x = save.getWidth() / 2f, y = top(save, page) + save.getHeight() / 2f;
        touch(page, x, y);
        idle(20);
        assertTrue("the save button took the tap", main.navController.getCurrentDestination().getId() != R.id.dress_custom_setting_fragment);
    }

    @Test
    public void manageListsTheDownloadedThemes() {
        MainActivity main = startMain();
        openStore(main);
        download(main, "Deep Ocean");
        tapText(dressedUpDialog(main).getView(), "Close");
        idle(10);
        openStore(main);
        tapText(primary(main).getView(), "Store manage label");
        waitFor(main, R.id.dress_manage_fragment);
        assertTrue(requested(r -> r.equals("GET /dress/manage?product-ids=dress_ocean")));
        List<String> manage = waitForText(primary(main).getView(), "Deep Ocean");
        assertTrue(manage.toString(), manage.contains("Deep Ocean") && !manage.contains("Cherry Blossom"));
    }

    /** The map tab's drawer, its theme item, in Japan's time zone (elsewhere the app declines): the themes on sale. */
    private static void openStore(MainActivity main) {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.map_top_fragment);
        waitFor(main, R.id.map_top_fragment);
        main.getBinding().navigationView.getMenu().performIdentifierAction(R.id.dress_top_fragment, 0);
        waitFor(main, R.id.dress_top_fragment);
        List<String> store = waitForText(primary(main).getView(), "Forest Walk");
        assertTrue("the themes on sale: " + store, store.containsAll(Arrays.asList("Cherry Blossom", "Deep Ocean", "Forest Walk")));
        assertFalse("a theme whose sale ended is not listed", store.contains("Winter 2020"));
    }

    /** A theme's detail and its download: the confirm dialog's start, the file, and the app dressed up. */
    private static void download(MainActivity main, String theme) {
        tapText(primary(main).getView(), theme);
        waitFor(main, R.id.dress_detail_fragment);
        List<String> detail = waitForText(primary(main).getView(), "Download");
        assertTrue(detail.toString(), detail.contains(theme) && detail.contains("Download"));
        // The detail reads top to bottom in its scroll view (name, provider, Download, images, description, ... copyright,
        // as the binding orders them), and scrolls to its last line.
        TextView download = findText(primary(main).getView(), "Download");
        ViewGroup parts = (ViewGroup) download.getParent();
        centreInWindow(download);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < parts.getChildCount(); i++) {
            View part = parts.getChildAt(i);
            if (part.getVisibility() == View.VISIBLE && part.getHeight() > 0) shown.add(part);
        }
        assertTrue("name above Download", shown.indexOf(findText(parts, theme)) == 0 && shown.contains(download));
        for (int i = 1; i < shown.size(); i++) {
            System.out.println("Detail part " + i + " at " + placeInWindow(shown.get(i)));
            assertTrue("part " + i + " under the one above", placeInWindow(shown.get(i)).top >= placeInWindow(shown.get(i - 1)).bottom);
        }
        View last = shown.get(shown.size() - 1);
        centreInWindow(last);
        int windowBottom = placeInWindow(download.getRootView()).bottom;
        assertTrue("the last line scrolled on screen at " + placeInWindow(last), placeInWindow(last).bottom <= windowBottom && placeInWindow(last).top >= 0);
        tapThroughTips(main);
        tapAt(download);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("the touch on Download asks to confirm",
                confirm != null && texts(confirm.getWindow().getDecorView()).contains("Action download confirm dialog message: " + theme));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !requested(r -> r.startsWith("GET /dress/resource?")); i++) idle(1);
        assertTrue("the theme is downloaded", requested(r -> r.startsWith("GET /dress/resource?")));
        idle(40);
        File files = new File(main.getFilesDir(), "dress");
        String[] themes = files.list();
        assertTrue("unpacked: " + Arrays.toString(themes), themes != null && themes.length == 1
                && new File(new File(files, themes[0]), "dress.json").isFile());
    }

    /** The grid's items, in the order the Flow holds them. */
    private static List<View> gridItems(View page, int flowId) {
        List<View> items = new ArrayList<>();
        for (int id : ((Flow) page.findViewById(flowId)).getReferencedIds()) items.add(page.findViewById(id));
        return items;
    }

    /** The view's top on the page. */
    private static int top(View view, View page) {
        return view == page ? 0 : view.getTop() + top((View) view.getParent(), page);
    }

    private static Fragment dressedUpDialog(MainActivity main) {
        waitFor(main, R.id.sysazo_common_dialog_fragment);
        Fragment dialog = null;
        for (Fragment f : main.navHostFragment.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && texts(f.getView()).contains("Dress up completed dress title")) dialog = f;
        }
        assertTrue("the dressed-up dialog shows", dialog != null);
        return dialog;
    }
}
