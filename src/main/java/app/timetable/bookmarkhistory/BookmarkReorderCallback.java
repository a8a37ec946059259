/*
 * Drag handler for the bookmark/history edit list. Dragging one edit row over another becomes a
 * reorder action applied to the edit view model's item live data, and the held row is dimmed for
 * the drag. Long-press drag and swipe are both switched off, so with ItemTouchHelper a drag starts
 * only when other code calls startDrag. Rows are read from the shared Groupie adapter by binding
 * position.
 */
package app.timetable.bookmarkhistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;
import com.xwray.groupie.Item;
import timetable.notice.TimetableBookmarkEditItem;

import java.util.Objects;
import com.xwray.groupie.GroupieAdapter;

public final class BookmarkReorderCallback extends com.xwray.groupie.TouchCallback {
    public final GroupieAdapter adapter;
    public final TimetableBookmarkHistoryEditFragment fragment;

    public BookmarkReorderCallback(GroupieAdapter customerListAdapterCallback,
                            TimetableBookmarkHistoryEditFragment timetableBookmarkHistoryEditFragment) {
        this.adapter = customerListAdapterCallback;
        this.fragment = timetableBookmarkHistoryEditFragment;
    }

    /**
     * Swipe is disabled below, so this only checks its argument.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Restores full opacity once a drag ends, undoing the 0.9 alpha set in onSelectedChanged.
     */
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        View itemView = viewHolder.itemView;
        itemView.setAlpha(1.0f);
    }

    /**
     * Returns false, refusing the move, when the dragged row is not an edit item. When only the
     * target is not an edit item, it still returns true but sends no reorder. The adapter itself
     * is not moved here; only the ReorderItemsAction, built with the target's value first and the
     * dragged row's second, is applied to editItemsLiveData.
     */
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        Item srsItem = this.adapter.getItem(viewHolder.getBindingAdapterPosition());
        TimetableBookmarkEditItem timetableBookmarkEditItem = (srsItem instanceof TimetableBookmarkEditItem) ? (TimetableBookmarkEditItem) srsItem : null;
        if (timetableBookmarkEditItem == null) {
            return false;
        }
        Item item1 = this.adapter.getItem(target.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item1, "adapter.getItem(target.bindingAdapterPosition)");
        if (item1 instanceof TimetableBookmarkEditItem) {
            TimetableBookmarkHistoryEditViewModel viewModel = this.fragment.getViewModel();
            FlaggedValue targetBookmark = ((TimetableBookmarkEditItem) item1).checkableValue;
            FlaggedValue bookmark = timetableBookmarkEditItem.checkableValue;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(targetBookmark, "targetBookmark");
            Intrinsics.checkNotNullParameter(bookmark, "bookmark");
            BindingAdapters.requireUpdate(viewModel.editItemsLiveData, new ReorderItemsAction(targetBookmark, bookmark));
        }
        return true;
    }

    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // 2 is ItemTouchHelper's drag state, so only the start of a drag dims the row. The idle
        // state passes a null holder, which the null checks skip.
        boolean isSwipeable = actionState == 2;
        if (isSwipeable) {
            View view = null;
            if (viewHolder != null) {
                view = viewHolder.itemView;
            }
            if(view != null) {
                view.setAlpha(0.9f);
            }
        }
    }
}
