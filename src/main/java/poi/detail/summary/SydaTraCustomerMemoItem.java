/*
 * List item that shows a customer memo in a button layout and calls onEditClick when the button is
 * pressed. The memo becomes a ui model on first use, with null turned into an empty string. That
 * model feeds data binding and drives diffing: two memo items are the same item only when their
 * memo text matches, and matching items never count as changed. The item is exempt from the list's
 * divider decoration.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;

import android.view.View;

import app.binding.ButtonItemBinding;

import com.xwray.groupie.Item;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;

import kotlin.jvm.functions.Function0;

import com.xwray.groupie.viewbinding.BindableItem;

import app.ui.list.ListDividerDecoration;


import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraCustomerMemoItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int $stable;
    public final Function0<Unit> onEditClick;
    /**
     * Filled by the lambda below the first time getUiModel reads it.
     */
    public final Lazy<SydaTraCustomerMemoItemUiModel> uiModel;

    static {
        $stable = 0;
    }

    public SydaTraCustomerMemoItem(String memo, Function0<Unit> onEditClick) {
        this.onEditClick = onEditClick;
        this.uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<SydaTraCustomerMemoItemUiModel>() {
            @Override // kotlin.jvm.functions.Function0
            public final SydaTraCustomerMemoItemUiModel invoke() {
                String value;
                value = memo;
                // Null becomes "" so the ui model's hashCode never meets null.
                if (value == null) {
                    value = "";
                }
                return new SydaTraCustomerMemoItemUiModel(value);
            }
        });
    }

    public final SydaTraCustomerMemoItemUiModel getUiModel() {
        return this.uiModel.getValue();
    }

    @Override // com.xwray.groupie.Item
    public boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof SydaTraCustomerMemoItem) {
            return Intrinsics.areEqual(((SydaTraCustomerMemoItem) diffableItem).getUiModel(), getUiModel());
        }
        return equals(diffableItem);
    }

    @Override // com.xwray.groupie.Item
    public boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // Any other memo item returns true. Once isSameAs has matched on memo text, no content
        // change is reported and the row is not rebound.
        if (!(diffableItem instanceof SydaTraCustomerMemoItem)) {
            return super.hasSameContentAs(diffableItem);
        }
        return true;
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public void bind(ViewBinding viewBinding, int position) {
        ButtonItemBinding buttonItemBinding = (ButtonItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(buttonItemBinding, "binding");
        buttonItemBinding.setViewModel(getUiModel());
        // The listener is set on every bind, so a recycled button calls this item's callback and
        // not the previous item's.
        buttonItemBinding.button.setOnClickListener(view -> this.onEditClick.invoke());
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes the layout from getLayout is a data binding layout whose binding class
        // is ButtonItemBinding.
        return (ButtonItemBinding) DataBindingUtil.bind(view);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public int getLayout() {
        return R.layout.poi_detail_summary_my_visit_customer_memo_item;
    }
}
