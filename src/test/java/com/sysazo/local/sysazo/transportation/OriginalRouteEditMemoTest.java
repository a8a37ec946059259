package com.sysazo.local.sysazo.transportation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ButtonTextBaseBinding;
import app.originalroute.OriginalRouteDirections;
import app.originalroute.OriginalRouteEditMemoViewModel;

import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.infra.datasource.preferences.app.AppBaseInfoPref;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;
import com.xwray.groupie.GroupAdapter;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

import transportation.originalroute.ui.OriginalRouteWalkItem;

/**
 * On the original route edit screen, the memo button of a walk section opens the memo editor for that section: it
 * shows the walk between its two points with an empty memo, and leaving it unsaved goes back to the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginalRouteEditMemoTest {

    @Test
    public void walkSectionMemoButtonOpensTheMemoEditor() {
        MainActivity main = startMain();
        ZonedDateTime now = ZonedDateTime.now();
        List<OriginalRouteSection> route = Arrays.asList(
                new OriginalRouteSection.PointSection("point", now, now, "Shinjuku", null, false, 0),
                new OriginalRouteSection.MoveSection.Walk("move", MoveType.WALK, now),
                new OriginalRouteSection.PointSection("point", now, now, "Yoyogi", null, false, 0));
        main.navController.navigate(new OriginalRouteDirections.ToOriginalRouteEdit(new OriginalRouteEditInputArg(route, "To Yoyogi", null, false)));
        waitFor(main, R.id.original_route_edit_fragment);
        OriginalRouteEditFragment edit = (OriginalRouteEditFragment) primary(main);

        // The walk section's row and its memo button.
        RecyclerView rows = edit.getBinding().firstRecyclerView;
        int walk = -1;
        for (int i = 0; i < 100 && walk < 0; i++) {
            idle(1);
            GroupAdapter<?> adapter = (GroupAdapter<?>) rows.getAdapter();
            for (int p = 0; p < adapter.getItemCount() && walk < 0; p++) {
                if (adapter.getItem(p) instanceof OriginalRouteWalkItem) walk = p;
            }
        }
        assertTrue("walk row listed", walk >= 0);
        RecyclerView.ViewHolder holder = holderAt(rows, walk);
        ((ButtonTextBaseBinding) ((com.xwray.groupie.viewbinding.GroupieViewHolder<?>) holder).binding).actionButton.performClick();
        waitFor(main, R.id.original_route_edit_memo_fragment);

        Fragment shown = primary(main);
        assertTrue("memo editor shown, not " + shown, shown instanceof OriginalRouteEditMemoFragment);
        OriginalRouteEditMemoFragment memo = (OriginalRouteEditMemoFragment) shown;
        assertTrue("memo editor view attached", memo.getView() != null && memo.getView().isAttachedToWindow());
        OriginalRouteEditMemoInputArg input = memo.getInputHolder().input;
        assertEquals(1, input.getSectionIndex());
        assertEquals(route, input.getOriginalRoute());
        assertEquals("To Yoyogi", input.getOriginalRouteName());
        OriginalRouteEditMemoViewModel viewModel = memo.getViewModel();
        assertEquals(viewModel, memo.getBinding().viewModel);
        for (int i = 0; i < 100 && viewModel.getWalkDetailLiveData().getValue() == null; i++) idle(1);
        assertNotNull("the walk section is shown", viewModel.getWalkDetailLiveData().getValue());
        assertEquals("", viewModel.getMemoText().getValue());
        // The editor lays out (the section rows it includes are constraint layouts).
        View view = memo.requireView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);

        // Leaving without a save goes back to the edit screen.
        memo.confirmExit();
        waitFor(main, R.id.original_route_edit_fragment);
    }

    /** Lays the list out at the row, as scrolling to it would, and returns the row's bound holder. */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) binding.executePendingBindings();
        return holder;
    }

    private static Fragment primary(MainActivity main) {
        return main.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(MainActivity main, int destinationId) {
        for (int i = 0; i < 100 && (main.navController.getCurrentDestination() == null
                || main.navController.getCurrentDestination().getId() != destinationId); i++) {
            idle(1);
        }
        assertEquals(main.getResources().getResourceEntryName(destinationId),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
        idle(10);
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
