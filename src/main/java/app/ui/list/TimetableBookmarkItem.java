/*
 * Groupie list row for one timetable bookmark. The constructor stores the bookmark and the click
 * callback. It defers building the TimetableBookmarkItemUiModel, through an unsynchronized lazy,
 * until diffing or bind first needs it, capturing the filtered flag for that build. Diffing treats
 * rows with the same bookmark key and pinned state as one item and compares display models for
 * content. bind sets the model on the binding and installs a ClickDispatcher on the root view.
 */
package app.ui.list;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.route.TransitLinkItem;

import app.route.summary2.ClickDispatcher;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Lambda;



import ui.binding.TimetableBookmarkItemBinding;

import kotlin.Lazy;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import app.common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableBookmarkItem extends BindableItem {
    public static final int placeholderFlag;
    public final TransitLinkItem bookmark;
    public final Function0<Unit> onActionClick;
    /**
     * The lazy is unsynchronized, so the model is built only once only if every read comes from a
     * single thread.
     */
    public final Lazy detailModel$delegate;

    static {
        placeholderFlag = 0;
    }

    public TimetableBookmarkItem(TransitLinkItem transitLinkItem, boolean filtered, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(transitLinkItem, "bookmark");
        this.bookmark = transitLinkItem;
        this.onActionClick = function0;
        final class DetailModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Reads the final bookmark field and the captured filtered value at first access,
                // so the model never changes afterwards.
                return TimetableBookmarkItemUiModel.Companion.createUiModel(TimetableBookmarkItem.this.bookmark, filtered);
            }

            public DetailModelInitializer() {
                super(0);
            }
        }
        this.detailModel$delegate = AppUtils.unsynchronizedLazy(new DetailModelInitializer());
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        boolean bl2;
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof TimetableBookmarkItem) {
            TimetableBookmarkItem timetableBookmarkItem = (TimetableBookmarkItem) diffableItem;
            // A change in pinned state makes the row a different item, so the diff handles it as a
            // removal plus an insertion rather than an in-place update.
            bl2 = timetableBookmarkItem.bookmark.getKey() == this.bookmark.getKey()
                    && timetableBookmarkItem.bookmark.isPinned() == this.bookmark.isPinned();
        } else {
            // Items of other types are compared with equals.
            bl2 = equals(diffableItem);
        }
        return bl2;
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        boolean bl2;
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof TimetableBookmarkItem) {
            TimetableBookmarkItem timetableBookmarkItem = (TimetableBookmarkItem) diffableItem;
            // Content compares the display models, so any change in what the row shows rebinds it.
            bl2 = Intrinsics.areEqual(timetableBookmarkItem.detailModel$delegate.getValue(),
                    this.detailModel$delegate.getValue());
        } else {
            bl2 = super.hasSameContentAs(diffableItem);
        }
        return bl2;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        TimetableBookmarkItemBinding imageTextBinding = (TimetableBookmarkItemBinding) binding;
        Intrinsics.checkNotNullParameter(imageTextBinding, "viewBinding");
        imageTextBinding.setItem((TimetableBookmarkItemUiModel) this.detailModel$delegate.getValue());
        // The listener is replaced on every bind, so a recycled view does not keep the previous
        // row's listener.
        imageTextBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TimetableBookmarkItemBinding bind = (TimetableBookmarkItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.timetable_bookmark_item;
    }
}
