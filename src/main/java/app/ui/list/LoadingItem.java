/*
 * Groupie list row that shows a status by binding a StatusViewModel into the loading_item layout,
 * and is marked as ListDividerDecoration.DividerExemptItem. For diffing, two such rows count as
 * the same item with the same content whenever their status LiveData values are equal. The row
 * therefore stays in place and is not rebound while the status value is unchanged.
 */
package app.ui.list;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import ui.binding.LoadingFrameBindingBase;

import app.ui.listitem.StatusViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

public final class LoadingItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final StatusViewModel uiModel;

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Identity is by current status value, e.g. two rows whose status values are equal match
        // even if they wrap different StatusViewModel objects; other item types fall back to
        // equals.
        return (diffableItem instanceof LoadingItem
                && Intrinsics.areEqual(this.uiModel.status.getValue(), ((LoadingItem) diffableItem).uiModel.status.getValue()))
                || equals(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Content is also judged by status alone, so a change elsewhere in uiModel with the
        // same status does not rebind the row.
        return (diffableItem instanceof LoadingItem
                && Intrinsics.areEqual(this.uiModel.status.getValue(), ((LoadingItem) diffableItem).uiModel.status.getValue()))
                || super.hasSameContentAs(diffableItem);
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        LoadingFrameBindingBase loadingFrameBindingBase = (LoadingFrameBindingBase) binding;
        Intrinsics.checkNotNullParameter(loadingFrameBindingBase, "binding");
        // Only the view model is set, and the position argument is not used.
        loadingFrameBindingBase.setViewModel(this.uiModel);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading these statics triggers class initialization
        // Binds the existing view with no data binding component.
        LoadingFrameBindingBase bind = (LoadingFrameBindingBase) DataBindingUtil.bind(view);
        // Throws if DataBindingUtil.bind returns null, rather than passing null on to bind().
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.loading_item;
    }

    public LoadingItem(StatusViewModel statusViewModel) {
        // uiModel must be non-null, because every diff and bind call reads it.
        Intrinsics.checkNotNullParameter(statusViewModel, "uiModel");
        this.uiModel = statusViewModel;
    }
}
