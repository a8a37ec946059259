package com.sysazo.local.sysazo.transportation;

import static com.sysazo.local.sysazo.AppDriver.centreInWindow;
import static com.sysazo.local.sysazo.AppDriver.holderAt;
import static com.sysazo.local.sysazo.AppDriver.idle;
import static com.sysazo.local.sysazo.AppDriver.placeInWindow;
import static com.sysazo.local.sysazo.AppDriver.primary;
import static com.sysazo.local.sysazo.AppDriver.requested;
import static com.sysazo.local.sysazo.AppDriver.requests;
import static com.sysazo.local.sysazo.AppDriver.startMain;
import static com.sysazo.local.sysazo.AppDriver.tapAt;
import static com.sysazo.local.sysazo.AppDriver.tapThroughTips;
import static com.sysazo.local.sysazo.AppDriver.tapText;
import static com.sysazo.local.sysazo.AppDriver.waitFor;
import static com.sysazo.local.sysazo.AppDriver.waitForText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ButtonTextBaseBinding;
import app.navigation.page.SessionKey;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;
import com.sysazo.local.sysazo.mypage.MyPageTopTest;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;
import com.xwray.groupie.GroupAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import transportation.originalroute.ui.OriginalRouteWalkItem;

/**
 * My own routes, for a member of the plan with them (the test's own paid setting), on the stand-in backend: the my
 * page's original route row lists the saved routes (userdata/customroute), a route opens its edit screen with its
 * points, its walk's memo button opens the memo editor with the walk's saved memo (the editor reads top to bottom: the
 * section, the memo, the delete button), and the memo deleted there (a touch at Delete) is saved with the route (PUT
 * userdata/customroute) before the editor goes back to the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginalRouteEditMemoTest {

    @Test
    public void aSavedRouteOpensFromTheListAndItsWalkMemoIsShownAndDeleted() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        MainActivity main = startMain();
        MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.create_original_route));
        waitFor(main, R.id.original_route_list_fragment);
        List<String> list = waitForText(primary(main).requireView(), "Shinjuku to Yoyogi");
        System.out.println("Screen: " + list);
        assertTrue(requests().toString(), requested(r -> r.startsWith("GET /userdata/customroute")));
        assertTrue(list.toString(), list.contains("Shinjuku to Yoyogi"));

        // The route's row opens its edit screen with its start and goal.
        tapText(primary(main).requireView(), "Shinjuku to Yoyogi");
        waitFor(main, R.id.original_route_edit_fragment);
        OriginalRouteEditFragment edit = (OriginalRouteEditFragment) primary(main);
        List<String> shown = waitForText(edit.requireView(), "Yoyogi");
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains("Shinjuku") && shown.contains("Yoyogi"));

        // The walk's memo button opens the memo editor with the walk's memo.
        RecyclerView rows = edit.getBinding().firstRecyclerView;
        int walk = -1;
        for (int i = 0; i < 100 && walk < 0; i++) {
            idle(1);
            GroupAdapter<?> adapter = (GroupAdapter<?>) rows.getAdapter();
            for (int p = 0; p < adapter.getItemCount() && walk < 0; p++) if (adapter.getItem(p) instanceof OriginalRouteWalkItem) walk = p;
        }
        assertTrue("walk row listed", walk >= 0);
        ((ButtonTextBaseBinding) ((com.xwray.groupie.viewbinding.GroupieViewHolder<?>) holderAt(rows, walk)).binding).actionButton.performClick();
        waitFor(main, R.id.original_route_edit_memo_fragment);
        OriginalRouteEditMemoFragment memo = (OriginalRouteEditMemoFragment) primary(main);
        List<String> memoTexts = waitForText(memo.requireView(), "Take the south exit");
        System.out.println("Screen: " + memoTexts);
        assertTrue(memoTexts.toString(), memoTexts.contains("Take the south exit"));

        // The editor reads top to bottom: the walk section, the memo, then its delete button.
        tapThroughTips(main);
        memo.requireView().requestLayout(); // laid out on its own to read its texts: the window lays it out again at its own size
        centreInWindow(memo.getBinding().memoEditText);
        Rect section = placeInWindow(memo.getBinding().containerLayout), text = placeInWindow(memo.getBinding().memoEditText);
        Rect delete = placeInWindow(memo.getBinding().actionButton);
        System.out.println("SHOW section " + section + ", memo " + text + ", delete " + delete);
        assertTrue(section + " " + text + " " + delete, section.height() > 0 && section.bottom <= text.top && text.bottom <= delete.top);

        // Its delete button, touched and confirmed, saves the route without the memo and goes back to the edit screen.
        tapAt(memo.getBinding().actionButton);
        idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("delete confirmation shown", dialog);
        tapText(dialog.getWindow().getDecorView(), main.getString(R.string.ok));
        waitFor(main, R.id.original_route_edit_fragment);
        assertTrue(requests().toString(), requested(r -> r.startsWith("PUT /userdata/customroute")));
    }

    @Test
    public void aWalkOnlyRoutesHeaderShowsNoTransfers() {
        AuthPref.INSTANCE.bindRequest(SessionKey.COURSE_TYPE, "WALK_PRO_PLUS");
        MainActivity main = startMain();
        MyPageTopTest.tapRow(MyPageTopTest.openMyPage(main), main.getString(R.string.create_original_route));
        waitFor(main, R.id.original_route_list_fragment);
        waitForText(primary(main).requireView(), "Shinjuku to Yoyogi");
        tapText(primary(main).requireView(), "Shinjuku to Yoyogi");
        waitFor(main, R.id.original_route_edit_fragment);
        // The saved route is one walk, so its header tells no transfers (not "-1").
        String none = main.getString(R.string.route_transit_no_count);
        List<String> shown = waitForText(primary(main).requireView(), none);
        System.out.println("Screen: " + shown);
        assertTrue(shown.toString(), shown.contains(none));
    }
}
