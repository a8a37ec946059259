/*
 * Drives drag reordering of clip rows in SolmeZaListEditFragment's list. Swipes and long-press
 * drags are turned off, so a drag has to be started explicitly. Each move between two
 * SolmeZaListItem rows asks the view model's repository to move the dragged clip. Selecting a row
 * for drag lowers its alpha to 0.9, and clearView restores 1.0.
 */
package app.route.clip;

import com.xwray.groupie.TouchCallback;
import com.xwray.groupie.Item;
import com.xwray.groupie.GroupieAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.route.TrainChargeStore;
import app.solmeza.SolmeZaListItem;
import app.repository.action.RepositoryAction;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;
import route.cache.SolmeZaCache;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * ルートクリップ一覧のドラッグによる並び替えを扱う
 */
public final class SolmeZaItemTouchCallback extends TouchCallback {
    public SolmeZaItemTouchCallback(GroupieAdapter adapter, SolmeZaListEditFragment fragment) {
        super();
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Left empty because swiping is disabled above; only the non-null check runs.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        final int targetPosition = target.getBindingAdapterPosition();
        Item item = this.adapter.getItem(targetPosition);
        Intrinsics.checkNotNullExpressionValue(item, "adapter.getItem(targetPosition)");
        Item dragged = this.adapter.getItem(viewHolder.getBindingAdapterPosition());
        // Moves are applied only when both rows are clip items. A drag over any other row type
        // changes nothing but still reports true.
        if (item instanceof SolmeZaListItem && dragged instanceof SolmeZaListItem) {
            // Adapter position 0 has no matching clip index, since it would give -1, so a target
            // at 0 is accepted without touching the repository.
            if (targetPosition == 0) {
                return true;
            }
            SolmeZaListEditFragment fragment = this.fragment;
            SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
            SolmeZaListEditViewModel viewModel = fragment.getViewModel();
            SolmeZaCache solmeZaCache = ((SolmeZaListItem) dragged).parameters;
            // The dragged row's clip is moved to the target row's adapter position minus one. For
            // example, a holder at 3 over a target at 2 moves the dragged clip to index 1.
            final int position = targetPosition - 1;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(solmeZaCache, "solmeZaCache");
            // The move goes to the repository held by the view model's RepositoryAction, cast to
            // TrainChargeStore. This callback never reorders the adapter itself.
            RepositoryAction useCase = viewModel.routeRepository;
            Objects.requireNonNull(useCase);
            ((TrainChargeStore) useCase.repository).moveRoute(solmeZaCache, position);
        }
        // Returning true in every case tells ItemTouchHelper the move was accepted.
        return true;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Runs after the drag ends; resetting alpha undoes the 0.9 set when the drag began.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // 2 is ItemTouchHelper.ACTION_STATE_DRAG. The holder is checked for null before its view
        // is dimmed.
        if (actionState == 2) {
            View view;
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

    public final GroupieAdapter adapter;
    public final SolmeZaListEditFragment fragment;
}
