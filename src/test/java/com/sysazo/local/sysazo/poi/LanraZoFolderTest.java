package com.sysazo.local.sysazo.poi;

import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckBoxBinding;
import app.navigation.page.SessionKey;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.mypage.MyPageTopTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My spots of a logged-in member with a paid plan (the test's own setting; every paid plan keeps my spots, the Plus
 * ones sync them first): a spot's detail keeps it in a folder picked on the folder select screen, my page's spot row
 * lists the folder and its spot, and the my spot edit screen's folder edit button opens the folder's name dialog, which
 * renames it; the folder select screen makes a new folder through the same dialog (the stand-in's userdata/lanrazo).
 * The account has no folder of its own: the spot is kept in the default folder that every account holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LanraZoFolderTest {

    @Test
    public void aSpotKeptFromItsDetailIsListedInItsFolderWhoseEditOpensItsNameDialog() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        AppDriver.logIn(main, "taro@example.com", "momiji-2024");
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        PoiKeywordSearchTest.search(PoiKeywordSearchTest.openSearchTop(main), "harbour cafe");
        waitFor(main, R.id.poi_search_result_fragment);
        RecyclerView spots = PoiKeywordSearchTest.page(main, PoiResultType.SPOT);
        PoiKeywordSearchTest.tap(holderAt(spots, 0).itemView, "Harbour Cafe Marunouchi");
        waitFor(main, R.id.poi_detail_fragment);
        waitForText(primary(main).requireView(), "1-1 Marunouchi");

        // The my spot button opens the folder select screen: the user's default folder, a new one made there, one picked and decided.
        tapText(primary(main).requireView(), main.getString(R.string.my_spot));
        waitFor(main, R.id.my_folder_select_fragment);
        waitForText(primary(main).requireView(), "My spots");
        tapText(primary(main).requireView(), main.getString(R.string.poi_my_spot_create_folder));
        waitFor(main, R.id.my_folder_edit_dialog);
        name(main, "Lunch");
        List<String> folders = waitForText(primary(main).requireView(), "Lunch");
        System.out.println("Screen: " + folders);
        assertTrue(requests().toString(), folders.contains("My spots") && folders.contains("Lunch"));
        tapText(primary(main).requireView(), "My spots");
        tapText(primary(main).requireView(), main.getString(R.string.decide));
        waitFor(main, R.id.poi_detail_fragment);
        for (int i = 0; i < 40 && !requested(r -> r.equals("POST /userdata/lanrazo/copy")); i++) idle(1);
        assertTrue(requests().toString(), requested(r -> r.equals("POST /userdata/lanrazo")) && requested(r -> r.equals("POST /userdata/lanrazo/copy")));

        // My page's spot row: the folder with its one spot; the folder opens to the spot.
        MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.spot));
        waitFor(main, R.id.lanra_zo_history_fragment);
        List<String> top = waitForText(primary(main).requireView(), "My spots");
        System.out.println("Screen: " + top);
        tapText(primary(main).requireView(), "My spots");
        waitFor(main, R.id.lanra_zo_list_fragment);
        List<String> list = waitForText(primary(main).requireView(), "Harbour Cafe Marunouchi");
        System.out.println("Screen: " + list);
        assertTrue(list.toString(), list.contains("Harbour Cafe Marunouchi"));
        main.navController.popBackStack(); // back to the my spot tab, as with the back key
        waitFor(main, R.id.lanra_zo_history_fragment);

        // The edit menu lists the folders; a folder's edit button (the default folder, first, has none) opens the name dialog, whose OK renames it.
        shadowOf(main).clickMenuItem(R.id.poi_menu_edit);
        waitFor(main, R.id.lanra_zo_history_edit_fragment);
        List<RecyclerView> lists = new ArrayList<>();
        AppDriver.collect(AppDriver.laidOut(primary(main).requireView()), RecyclerView.class, lists);
        View row = holderAt(lists.get(0), 1).itemView;
        ((CheckBoxBinding) DataBindingUtil.getBinding(row)).actionButton.performClick();
        idle(10);
        waitFor(main, R.id.my_folder_edit_dialog);
        List<String> dialog = AppDriver.texts(AppDriver.shownDialog(main));
        System.out.println("Screen: " + dialog);
        assertTrue(dialog.toString(), dialog.contains(main.getString(R.string.poi_my_spot_edit_folder)) && dialog.contains("Lunch"));
        name(main, "Cafes");
        List<String> renamed = waitForText(primary(main).requireView(), "Cafes");
        System.out.println("Screen: " + renamed);
        assertTrue(requests().toString(), requested(r -> r.equals("PUT /userdata/lanrazo")) && renamed.contains("Cafes") && !renamed.contains("Lunch"));
    }

    /** Types the name into the folder name dialog and presses its OK. */
    private static void name(MainActivity main, String name) {
        AppDriver.field(AppDriver.shownDialog(main)).setText(name);
        idle(10);
        tapText(AppDriver.shownDialog(main), main.getString(R.string.ok));
    }
}
