/*
 * Groupie row for the bookmark/history edit list. It wraps a checkable entry and turns it, once,
 * into a TransferNodeItem that the data-binding layout displays. Each bind sets that model and
 * replaces the row's click and touch listeners. isSameAs pairs rows by the wrapped entry alone.
 * hasSameContentAs also compares the whole FlaggedValue and whether a touch helper is present, so
 * a row is redrawn when either changes.
 */
package timetable.notice;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;

import java.util.List;

import app.common.AppUtils;
import app.databinding2.TimetableBookmarkEditItemBinding;
import app.solmeza.ItemClickTouchListener;
import app.timetable.bookmarkhistory.BookmarkHistoryItem;
import app.timetable.bookmarkhistory.TransferNodeItem;
import app.ui.list.TimetableBookmarkItemUiModel;
import app.uiparam.FlaggedValue;
import history.HistoryUiParts;
import transportation.originalroute.ui.ClickDispatcher;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checkable row of the bookmark/history edit list. The handle starts a drag through touchHelper;
 * the history tab passes no helper, so its rows show no handle and cannot be moved.
 */
public final class TimetableBookmarkEditItem extends BindableItem {
    public static final int INITIAL = 0;
    public final FlaggedValue checkableValue;
    public final ItemTouchHelper touchHelper;
    /**
     * Not null-checked, unlike checkableValue, so a row may be built without a click action.
     */
    public final Function0<Unit> clickAction;
    /**
     * Built on first bind from the bookmark or history entry, with the same texts and icon as the
     * rows of the non-edit lists.
     */
    public final Lazy uiModel;

    public TimetableBookmarkEditItem(FlaggedValue checkableValue, ItemTouchHelper touchHelper, Function0<Unit> clickAction) {
        Intrinsics.checkNotNullParameter(checkableValue, "checkableValue");
        this.checkableValue = checkableValue;
        this.touchHelper = touchHelper;
        this.clickAction = clickAction;
        // Computed on the first getValue call in bind and cached for the item's lifetime. A
        // changed entry therefore needs a new item, not just a rebind.
        this.uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<TransferNodeItem>() {
            @Override
            public final TransferNodeItem invoke() {
                FlaggedValue value = TimetableBookmarkEditItem.this.checkableValue;
                // Editability comes only from whether a touch helper was given.
                boolean canEdit = TimetableBookmarkEditItem.this.touchHelper != null;
                // Anything that is not a Bookmark is taken to be a History and cast as such below.
                BookmarkHistoryItem item = (BookmarkHistoryItem) value.value;
                if (item instanceof BookmarkHistoryItem.Bookmark) {
                    TimetableBookmarkItemUiModel model = TimetableBookmarkItemUiModel.Companion.createUiModel(((BookmarkHistoryItem.Bookmark) item).bookmark, false);
                    // Both branches pass the entry's flag and canEdit through unchanged. They
                    // differ only in where the title, subtitle and icon come from.
                    return new TransferNodeItem(value.flag, null, model.nodeName, model.subText, model.linkIcon, canEdit);
                }
                HistoryUiParts parts = HistoryUiParts.Companion.create(((BookmarkHistoryItem.History) item).history);
                return new TransferNodeItem(value.flag, null, parts.title, parts.subtitle, parts.icon, canEdit);
            }
        });
    }

    @Override
    public final void bind(GroupieViewHolder viewHolder, int position, List payloads) {
        TimetableBookmarkEditItemBinding binding = (TimetableBookmarkEditItemBinding) viewHolder.binding;
        // Uses the cached model, so rebinding the same item does not rebuild its texts.
        binding.setItem((TransferNodeItem) this.uiModel.getValue());
        // A fresh listener is installed on every bind, replacing the one left by whichever item
        // the recycled view showed before.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 7));
        // The touch listener gets the view holder as well as the item. Like the click listener, it
        // is replaced on each bind.
        binding.badge.setOnTouchListener(new ItemClickTouchListener(this, viewHolder, 2));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // Only checks its argument; the row is filled in by the view-holder overload above.
        Intrinsics.checkNotNullParameter((TimetableBookmarkEditItemBinding) viewBinding, "viewBinding");
    }

    @Override
    public final boolean isSameAs(Item other) {
        if (other instanceof TimetableBookmarkEditItem) {
            // Rows match when they wrap equal entries, whatever their check flag, so toggling a
            // checkbox keeps the row's identity.
            return Intrinsics.areEqual(((TimetableBookmarkEditItem) other).checkableValue.value, this.checkableValue.value);
        }
        return super.isSameAs(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        if (other instanceof TimetableBookmarkEditItem) {
            TimetableBookmarkEditItem item = (TimetableBookmarkEditItem) other;
            // Example: checking a row changes the FlaggedValue, or the same entry appears with and
            // without a helper; either case makes the content differ and the row is rebound.
            return Intrinsics.areEqual(item.checkableValue, this.checkableValue) && (item.touchHelper == null) == (this.touchHelper == null);
        }
        return super.hasSameContentAs(other);
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_bookmark_history_edit_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a layout without data binding; the check below
        // then throws instead of returning null.
        TimetableBookmarkEditItemBinding binding = (TimetableBookmarkEditItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
