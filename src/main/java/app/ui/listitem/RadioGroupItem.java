/*
 * A list row for a group of radio choices. It inflates the radio_group_item layout through data
 * binding and, on each bind, hands the whole RadioBottomGroup to the binding. For list diffing,
 * identity is decided by the group's items list and content by the whole group, so a row with the
 * same choices is treated as the same row.
 */
package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import ui.binding.RadioGroupFormBinding;
import app.common.AppUtils;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupItem<T> extends BindableItem {

    public final RadioBottomGroup<T> radioGroupViewModel;

    /**
     * Returns the same group held in radioGroupViewModel; bind reads the group through it.
     */
    public final Lazy lazyViewModel;

    public RadioGroupItem(final RadioBottomGroup<T> radioGroupViewModel) {
        super();
        Intrinsics.checkNotNullParameter(radioGroupViewModel, "radioGroupViewModel");
        this.radioGroupViewModel = radioGroupViewModel;
        final class ViewModelGetter extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return RadioGroupItem.this.radioGroupViewModel;
            }

            ViewModelGetter() {
                super(0);
            }
        }
        this.lazyViewModel = AppUtils.unsynchronizedLazy(new ViewModelGetter());
    }

    @Override
    public boolean isSameAs(final Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof RadioGroupItem) {
            // Two group rows match when their items lists are equal, even if their selections
            // differ; any other item type falls back to equals.
            return Intrinsics.areEqual(((RadioGroupItem) other).radioGroupViewModel.items, radioGroupViewModel.items);
        }
        return equals(other);
    }

    @Override
    public boolean hasSameContentAs(final Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        // The whole group is compared, so a changed selection or listener rebinds the row.
        if (diffableItem instanceof RadioGroupItem) {
            return Intrinsics.areEqual(((RadioGroupItem) diffableItem).radioGroupViewModel, radioGroupViewModel);
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public void bind(final ViewBinding viewBinding, final int position) {
        final RadioGroupFormBinding binding = (RadioGroupFormBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.setSelection((RadioBottomGroup) lazyViewModel.getValue());
    }

    @Override
    public ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // bind returns null when the view has no binding; checkNotNullExpressionValue then throws
        // instead of letting a null binding reach bind().
        final RadioGroupFormBinding binding = (RadioGroupFormBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public int getLayout() {
        return R.layout.radio_group_item;
    }
}
