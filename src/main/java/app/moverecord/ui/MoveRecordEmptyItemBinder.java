/*
 * Groupie list item that shows the empty-state layout for move records. It has no data to bind,
 * and as a DividerExemptItem it is marked for ListDividerDecoration to treat apart from other
 * rows.
 */
package app.moverecord.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.databinding.RouteMoveRecordEmptyItemBinding;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEmptyItemBinder extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    @Override
    public final int getLayout() {
        return R.layout.route_move_record_empty_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // Nothing is bound; the cast only fails if the item is given a binding of another type.
        Intrinsics.checkNotNullParameter((RouteMoveRecordEmptyItemBinding) viewBinding, "viewBinding");
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout root, and
        // the following check then throws.
        RouteMoveRecordEmptyItemBinding recyclerViewEmptyItemBinding = (RouteMoveRecordEmptyItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(recyclerViewEmptyItemBinding, "bind(view)");
        return recyclerViewEmptyItemBinding;
    }
}
