/*
 * Handles dragging in the route list through ItemTouchHelper. Swipe and long-press drag are both
 * off, so a drag starts only when the helper is told to start one. While an item is dragged its
 * view is dimmed to 0.9 alpha, and clearView restores it to 1.0 on release. Each move onto a
 * SolmeZaListItem2 target sends that item's cache entry and the dragged holder's position to the
 * store, reached through the fragment's view model.
 */
package app.route.clip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

import app.solmeza.SolmeZaListItem2;

import kotlin.jvm.internal.Intrinsics;

import app.repository.route.TrainChargeStore;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.TouchCallback;

public final class SolmeZaTouchCallback extends TouchCallback {
    public final GroupieAdapter adapter;
    public final SolmeZaListFragment fragment;

    public SolmeZaTouchCallback(GroupieAdapter adapter, SolmeZaListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Left empty because swiping is disabled above, so this callback has nothing to act on.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        // Undoes the dimming from onSelectedChanged; otherwise a recycled view would keep 0.9
        // alpha.
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        View view;
        super.onSelectedChanged(viewHolder, actionState);
        // 2 is ItemTouchHelper.ACTION_STATE_DRAG; idle and swipe states leave the view as it is,
        // and the holder may be null when idle.
        if (actionState == 2) {
            if (viewHolder != null) {
                view = viewHolder.itemView;
            } else {
                view = null;
            }
            if (view != null) {
                view.setAlpha(0.9f);
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Reads the target's item, not the dragged one. For example, dragging row 1 over row 3
        // sends row 3's cache entry with position 1 to moveRoute.
        Item item = this.adapter.getItem(target.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "adapter.getItem(target.bindingAdapterPosition)");
        if (item instanceof SolmeZaListItem2) {
            SolmeZaListFragment solmeZaListFragment = this.fragment;
            SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
            SolmeZaListViewModel viewModel = solmeZaListFragment.getViewModel();
            ((TrainChargeStore) viewModel.getSolmeZaUseCase().repository).moveRoute(((SolmeZaListItem2) item).solmeZaCache, viewHolder.getBindingAdapterPosition());
        }
        // Reports every move as accepted, including onto targets that are not SolmeZaListItem2,
        // where nothing is sent to the store.
        return true;
    }
}
