/*
 * Groupie list row that shows one timetable history entry in the icon_text_list_item layout. The
 * display model is built lazily from the entry when it is first read during bind, and the same
 * model is reused for later binds of this item. Both isSameAs and hasSameContentAs compare only
 * the history entry. The adapter therefore treats two rows with equal entries as the same
 * unchanged row, and the click callback plays no part in diffing.
 */
package app.ui.list;

import android.view.View;

import app.route.TimetableLinkEntry;
import app.text.DrawableValue;
import app.text.UiText;
import app.timetable.detail.ItemClickHandler;
import app.ui.listitem.ListItemUiModel;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;


import history.HistoryUiParts;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import ui.binding.TimetableItemBindingBase;

import app.common.AppUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryListItem extends BindableItem {

    public final TimetableLinkEntry history;
    /**
     * Holds the ListItemUiModel produced by the initializer passed in the constructor; bind is the
     * only place it is read.
     */
    public final Lazy uiModel$delegate;

    public HistoryListItem(TimetableLinkEntry history, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(history, "history");
        this.history = history;
        this.uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new Function0<ListItemUiModel>() {
            @Override
            public final ListItemUiModel invoke() {
                // The title is wrapped as raw text, while the subtitle and icon are taken from
                // HistoryUiParts exactly as they come.
                HistoryUiParts parts = HistoryUiParts.Companion.create(HistoryListItem.this.history);
                UiText title = UiText.Companion.raw(parts.title);
                UiText subtitle = parts.subtitle;
                DrawableValue icon = parts.icon;
                Function0<Unit> function0 = onClick;
                // The onClick callback given to the constructor is captured here, so it reaches
                // the model only through this click handler.
                ItemClickHandler itemClickHandler = new ItemClickHandler(function0, 1);
                return new ListItemUiModel(title, subtitle, icon, null, null, itemClickHandler, 65398);
            }
        });
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Another HistoryListItem matches when its history entry is equal; any other item type
        // falls back to Groupie's default identity check.
        if (other instanceof HistoryListItem) {
            return Intrinsics.areEqual(this.history, ((HistoryListItem) other).history);
        }
        return super.isSameAs(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content is judged by the history entry alone, so a row is not rebound when only its
        // onClick differs.
        if (other instanceof HistoryListItem) {
            return Intrinsics.areEqual(this.history, ((HistoryListItem) other).history);
        }
        return super.hasSameContentAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TimetableItemBindingBase binding = (TimetableItemBindingBase) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The first bind forces the lazy model into existence; the position argument is not used.
        binding.setTimetableViewModel((ListItemUiModel) this.uiModel$delegate.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TimetableItemBindingBase bind = TimetableItemBindingBase.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.icon_text_list_item;
    }
}
