package com.sysazo.local.sysazo.mypage;

import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.texts;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListButtonBinding;
import app.navigation.page.SessionKey;
import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.poi.PoiKeywordSearchTest;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * My visits for a member of the plan with it (the house map plan, the test's own paid setting), on the stand-in
 * backend: a spot's detail registers it as a customer with the fields the user types (userdata/sydatra), the my
 * page's my visits row lists it beside the user's customer, the sort sheet changes the order from name to
 * distance, and a customer's visiting button opens its visiting list, whose row opens the visit's edit.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVisitCustomersTest {

    @Test
    public void aTypedCustomerIsListedSortedAndItsVisitsOpen() {
        AppDriver.allowLocation();
        MainActivity main = AppDriver.startMain();
        AppDriver.logIn(main, "hanako@example.com", "sakura-2024");
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_MAP");

        // A spot's detail: its my spot button offers the my visit registration.
        PoiKeywordSearchTest.search(PoiKeywordSearchTest.openSearchTop(main), "harbour yaesu");
        waitFor(main, R.id.poi_search_result_fragment);
        waitForText(primary(main).requireView(), "Harbour Cafe Yaesu");
        AppDriver.tapText(primary(main).requireView(), "Harbour Cafe Yaesu");
        waitFor(main, R.id.poi_detail_fragment);
        waitForText(primary(main).requireView(), "2-3 Yaesu");
        AppDriver.tapText(primary(main).requireView(), main.getString(R.string.my_spot));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("registration popup shown", menu);
        MenuItem visit = null;
        for (int i = 0; i < menu.getMenu().size(); i++) {
            if (main.getString(R.string.poi_detail_my_visit_registration_menu).contentEquals(menu.getMenu().getItem(i).getTitle())) visit = menu.getMenu().getItem(i);
        }
        assertNotNull("my visit registration item", visit);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(visit);
        waitFor(main, R.id.syda_tra_customer_edit_fragment);

        // The form holds the spot's name, address and phone; the user types a name and a memo and registers.
        SydaTraCustomerEditFragment edit = (SydaTraCustomerEditFragment) primary(main);
        ListButtonBinding form = edit.getBinding();
        List<EditText> fields = new ArrayList<>();
        AppDriver.collect(AppDriver.laidOut(form.recyclerView), EditText.class, fields);
        System.out.println("Screen: " + texts(form.getRoot()));
        assertEquals("Harbour Cafe Yaesu", fields.get(0).getText().toString());
        fields.get(0).setText("Aoba Trading");
        fields.get(3).setText("Deliver the samples");
        idle(5);
        form.actionButton.performClick();
        idle(20);
        assertTrue(requests().toString(), requested(r -> r.equals("POST /userdata/sydatra")));

        // My page: the my visits row lists both customers by name.
        MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.my_page_my_visit_customer_list));
        waitFor(main, R.id.syda_tra_customer_list_fragment);
        View list = primary(main).requireView();
        List<String> byName = waitForText(list, "Aoba Trading");
        System.out.println("Screen: " + byName);
        assertTrue(byName.toString(), byName.contains(main.getString(R.string.sort_type_name)));
        assertTrue(byName.toString(), byName.indexOf("Aoba Trading") >= 0 && byName.indexOf("Aoba Trading") < byName.indexOf("Harbour Cafe Marunouchi"));

        // The sort sheet: by distance from the device (by Tokyo Station), the Marunouchi cafe comes first.
        AppDriver.tapText(list, main.getString(R.string.sort_type_name));
        waitFor(main, R.id.syda_tra_customer_sort_sheet_fragment);
        DialogFragment sheet = null;
        for (Fragment f : main.navHostFragment.getChildFragmentManager().getFragments()) if (f instanceof DialogFragment) sheet = (DialogFragment) f;
        assertNotNull("sort sheet shown", sheet);
        AppDriver.tapText(sheet.requireDialog().getWindow().getDecorView(), main.getString(R.string.sort_type_distance));
        waitFor(main, R.id.syda_tra_customer_list_fragment);
        list = primary(main).requireView();
        List<String> byDistance = waitForText(list, main.getString(R.string.sort_type_distance));
        System.out.println("Screen: " + byDistance);
        assertTrue(byDistance.toString(), byDistance.indexOf("Harbour Cafe Marunouchi") >= 0 && byDistance.indexOf("Harbour Cafe Marunouchi") < byDistance.indexOf("Aoba Trading"));

        // The first customer's visiting button opens its visiting list: the visit planned for tomorrow.
        RecyclerView rows = list.findViewById(R.id.my_visit_customer_list_recycler);
        holderAt(rows, 0).itemView.findViewById(R.id.poi_my_visit_customer_list_item_visiting_button).performClick();
        waitFor(main, R.id.syda_tra_visiting_list_fragment);
        List<String> visits = waitForText(primary(main).requireView(), "10:30");
        System.out.println("Screen: " + visits);
        assertTrue(visits.toString(), visits.stream().anyMatch(t -> t.contains("10:30")));
        // A touch on the visit's row (its tap area under the time) opens the visit's edit.
        AppDriver.tapAt(AppDriver.findText(primary(main).requireView(), visits.stream().filter(t -> t.contains("10:30")).findFirst().get()));
        waitFor(main, R.id.syda_tra_visiting_edit_fragment);
    }
}
