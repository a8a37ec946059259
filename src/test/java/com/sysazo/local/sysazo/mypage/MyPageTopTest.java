package com.sysazo.local.sysazo.mypage;

import static com.sysazo.local.sysazo.AppDriver.findText;
import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The my page tab of a logged-in user with a free account: its rows show, each row gated to paid plans opens its
 * upsell page (the commuter pass, kept for every logged-in account, its list), the rows open to every user open their screens (each row touched where the window shows it), and the colour mode chosen in its sheet is saved and shown again after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageTopTest {

    public static MyPageTopFragment openMyPage(MainActivity main) {
        AppDriver.tapThroughTips(main);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.my_page_top_fragment);
        waitFor(main, R.id.my_page_top_fragment);
        return (MyPageTopFragment) primary(main);
    }

    /** The row at the position, scrolled to and bound (its tiles' bindings too). */
    static View row(RecyclerView list, int position) {
        View row = holderAt(list, position).itemView;
        bindAll(row);
        return row;
    }

    private static void bindAll(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) binding.executePendingBindings();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bindAll(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Touches the my page row (or card tile) that shows the text where the window shows it, scrolling the list to it. */
    public static void tapRow(MyPageTopFragment page, String text) {
        RecyclerView list = page.getBinding().recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (findText(row(list, i), text) != null) {
                // The list laid out at the window's size again (row() laid it out on a 1080 x 1920 screen), scrolled as a
                // user scrolls until the row's tile shows whole, and touched where the window shows it (a new layout of
                // the list may put another view in the row's place, so the touch comes without one).
                AppDriver.centreInWindow(list);
                LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
                View view = tile(rows.findViewByPosition(i), text);
                for (int k = 0; k < 100 && (view == null || !AppDriver.placeInWindow(list).contains(AppDriver.placeInWindow(view))); k++) {
                    list.scrollBy(0, view != null ? AppDriver.placeInWindow(view).top - AppDriver.placeInWindow(list).top : i > rows.findFirstVisibleItemPosition() ? 48 : -48);
                    view = tile(rows.findViewByPosition(i), text);
                }
                Rect at = AppDriver.placeInWindow(view);
                AppDriver.touch(view.getRootView(), at.exactCenterX(), at.exactCenterY());
                idle(10);
                return;
            }
        }
        throw new AssertionError("row '" + text + "' not shown");
    }

    /** The clickable view of the row that shows the text (the row's bindings executed first), or null without the row. */
    private static View tile(View row, String text) {
        if (row == null) return null;
        bindAll(row);
        View view = findText(row, text);
        while (!view.isClickable() && view != row) view = (View) view.getParent();
        return view;
    }

    /** All the texts of the my page's rows. */
    static List<String> rowTexts(MyPageTopFragment page) {
        RecyclerView list = page.getBinding().recyclerView;
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) all.addAll(texts(row(list, i)));
        return all;
    }

    private static void assertUpsell(MainActivity main, ShownFeature feature) {
        waitFor(main, R.id.web_view_fragment);
        WebViewInputArg input = main.navController.getCurrentBackStackEntry().getArguments().getParcelable("input");
        Page page = ((WebViewInputArg.PageInputArg) input).pageType;
        assertTrue(feature + ": " + page, page instanceof Page.Induction);
        assertEquals(feature, ((Page.Induction) page).inductionPageType);
        main.navController.popBackStack();
        waitFor(main, R.id.my_page_top_fragment);
    }

    @Test
    public void freeAccountGetsTheUpsellOfEachGatedRow() {
        MainActivity main = AppDriver.startMain();
        AppDriver.logIn(main, "hanako@example.com", "sakura-2024");
        MyPageTopFragment page = openMyPage(main);
        List<String> shown = rowTexts(page);
        System.out.println("Screen: " + shown);
        for (int id : new int[]{R.string.my_page_top_header_bookmark_and_history, R.string.timetable, R.string.spot, R.string.my_home,
                R.string.office_school, R.string.color_mode, R.string.create_original_route, R.string.my_page_my_visit_customer_list}) {
            assertTrue(main.getString(id) + " in " + shown, shown.contains(main.getString(id)));
        }
        Object[][] gated = {{R.string.spot, ShownFeature.MY_SPOT}, {R.string.my_page_my_station_icon_title, ShownFeature.MY_STATION},
                {R.string.my_home, ShownFeature.MY_HOME}, {R.string.office_school, ShownFeature.MY_OFFICE},
                {R.string.my_page_train_service_notification, ShownFeature.RAIL_INFO_ALERT}, {R.string.create_original_route, ShownFeature.ORIGINAL_ROUTE}};
        for (Object[] row : gated) {
            tapRow(page, main.getString((Integer) row[0]));
            assertUpsell(main, (ShownFeature) row[1]);
            page = (MyPageTopFragment) primary(main);
        }
        // The my info card's commuter pass is kept for every logged-in account: its list.
        tapRow(page, main.getString(R.string.my_page_commuter_pass_section));
        waitFor(main, R.id.galde_bex_list_fragment);
        main.navController.popBackStack();
        waitFor(main, R.id.my_page_top_fragment);
        page = (MyPageTopFragment) primary(main);
        // My visits: the induction dialog, whose detail button opens the house map's upsell.
        tapRow(page, main.getString(R.string.my_page_my_visit_customer_list));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("my visit induction shown", dialog);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.my_page_my_visit_induction_dialog_title)));
        AppDriver.tapText(dialog.getWindow().getDecorView(), main.getString(R.string.detail));
        assertUpsell(main, ShownFeature.HOUSE_MAP);
    }

    @Test
    public void colourModeChosenInTheSheetIsSavedAndShownAgain() {
        MainActivity main = AppDriver.startMain();
        MyPageTopFragment page = openMyPage(main);
        assertTrue(rowTexts(page).contains(main.getString(R.string.dark_mode_type_follow_system)));
        RadioButton dark = darkChoice(main, page);
        assertTrue("the sheet checks the current mode first", !dark.isChecked());
        // Choosing a mode saves it; the app takes the new mode at once (the screen is made again).
        dark.performClick();
        idle(20);

        // A later start shows the saved choice on the row and checks it in the sheet.
        MainActivity again = AppDriver.startMain();
        MyPageTopFragment shownAgain = openMyPage(again);
        List<String> shown = rowTexts(shownAgain);
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains(again.getString(R.string.dark_mode_type_dark)));
        assertTrue("saved choice checked", darkChoice(again, shownAgain).isChecked());
    }

    @Test
    public void openRowsOpenTheirScreens() {
        MainActivity main = AppDriver.startMain();
        MyPageTopFragment page = openMyPage(main);
        // Rows open to every user: a touch at each opens its own screen.
        Object[][] rows = {{"Timetable", R.id.timetable_bookmark_history_fragment}, {"Route", R.id.valde_van_and_history_with_shortcut_fragment},
                {"Search condition", R.id.route_search_condition_settings_fragment}, {"Voice navi and map", R.id.map_navigation_setting_fragment},
                {"Themes", R.id.dress_top_fragment}};
        for (Object[] row : rows) {
            tapRow(page, (String) row[0]);
            waitFor(main, (Integer) row[1]);
            System.out.println("Screen: " + row[0] + " -> " + texts(primary(main).requireView()));
            page = openMyPage(main);
        }
    }

    /** Opens the colour mode sheet from its row and returns its "dark" choice. */
    private static RadioButton darkChoice(MainActivity main, MyPageTopFragment page) {
        tapRow(page, main.getString(R.string.color_mode));
        waitFor(main, R.id.dark_mode_type_select_sheet);
        DialogFragment sheet = null;
        for (Fragment f : main.navHostFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) sheet = (DialogFragment) f;
        }
        assertNotNull("sheet shown", sheet);
        View sheetView = sheet.requireDialog().getWindow().getDecorView();
        List<RadioButton> choices = new ArrayList<>();
        AppDriver.collect(AppDriver.laidOut(sheetView), RadioButton.class, choices);
        for (RadioButton b : choices) if (main.getString(R.string.dark_mode_type_dark).contentEquals(b.getText())) return b;
        throw new AssertionError("dark choice in " + texts(sheetView));
    }
}
