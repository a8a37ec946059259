/*
 * Groupie list item that shows a two-button footer bound to a DialogUiModel and is excluded from
 * list dividers. During diffing, isSameAs decides whether two entries are the same row, and
 * hasSameContentAs decides whether the row needs rebinding. bind then hands the model to the
 * generated data-binding class.
 */
package congestion.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.list.ListDividerDecoration;

import com.xwray.groupie.Item;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import status.model.DialogUiModel;

import ui.binding.TwoButtonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetFooterButtonItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final DialogUiModel model;

    public BottomSheetFooterButtonItem(DialogUiModel dialogUiModel) {
        this.model = dialogUiModel;
    }

    @Override
    public int getLayout() {
        return R.layout.bottom_sheet_footer_button;
    }

    @Override
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof BottomSheetFooterButtonItem) {
            BottomSheetFooterButtonItem nextItem = (BottomSheetFooterButtonItem) diffableItem;
            // Content matches when the two button texts, both button styles, the background color
            // and both cancel flags are equal. No other DialogUiModel field takes part.
            if (Intrinsics.areEqual(nextItem.model.positiveText, this.model.positiveText) && Intrinsics.areEqual(nextItem.model.negativeText, this.model.negativeText) && Intrinsics.areEqual(nextItem.model.positiveStyle, this.model.positiveStyle) && Intrinsics.areEqual(nextItem.model.negativeStyle, this.model.negativeStyle) && Intrinsics.areEqual(nextItem.model.backgroundColor, this.model.backgroundColor) && nextItem.model.cancelable == this.model.cancelable && nextItem.model.outsideCancelable == this.model.outsideCancelable) {
                return true;
            }
        }
        // Otherwise the result falls back to equals. A different item type, or a model with a
        // differing compared field, is therefore the same content only if equals accepts the pair.
        if (!equals(diffableItem)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        TwoButtonBinding twoButtonBinding = (TwoButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(twoButtonBinding, "binding");
        twoButtonBinding.setItem(this.model);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        TwoButtonBinding twoButtonBinding;
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns the binding already created for the inflated layout. The not-null check throws
        // if the view carries no data binding.
        TwoButtonBinding twoButtonBinding2 = (TwoButtonBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(twoButtonBinding2, "bind(view)");
        twoButtonBinding = twoButtonBinding2;
        return twoButtonBinding;
    }

    @Override
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any two footer items count as the same row whatever their models hold, so a changed
        // model is handled as a content update of that row.
        return diffableItem instanceof BottomSheetFooterButtonItem || super.isSameAs(diffableItem);
    }
}
