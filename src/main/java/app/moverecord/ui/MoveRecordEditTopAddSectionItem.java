/*
 * Groupie list item that shows a single add button at the top of the move record edit list. It
 * binds route_move_record_edit_top_add_section_item through SingleButtonBinding, sets a
 * ClickHandler on the button, and opts out of list dividers as a DividerExemptItem. Diffing treats
 * every instance as the same item with the same content, so a list update keeps the existing row.
 */
package app.moverecord.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.poi.result.ClickHandler;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.SingleButtonBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;

public final class MoveRecordEditTopAddSectionItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final Function0<Unit> onAddClick;
    public static final int viewType = 0;

    public MoveRecordEditTopAddSectionItem(Function0<Unit> onAddClick) {
        this.onAddClick = onAddClick;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        SingleButtonBinding singleButtonBinding = (SingleButtonBinding) binding;
        Intrinsics.checkNotNullParameter(singleButtonBinding, "viewBinding");
        // Each bind sets a new listener, replacing the one from an earlier bind of the recycled
        // view; the handler receives this item.
        singleButtonBinding.actionButton.setOnClickListener(new ClickHandler(this, 22));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int flags = SingleButtonBinding.DEFAULT;
        SingleButtonBinding singleButtonBinding = (SingleButtonBinding) DataBindingUtil.bind(view);
        // Throws if the view yields no binding, instead of returning null to the list.
        Intrinsics.checkNotNullExpressionValue(singleButtonBinding, "bind(view)");
        return singleButtonBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_move_record_edit_top_add_section_item;
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // The item carries no data to compare, so any other instance of this class matches; other
        // types fall back to the base check, and isSameAs below follows the same rule.
        return (diffableItem instanceof MoveRecordEditTopAddSectionItem) || super.hasSameContentAs(diffableItem);
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        return (diffableItem instanceof MoveRecordEditTopAddSectionItem) || super.isSameAs(diffableItem);
    }
}
