/*
 * Groupie list item showing a single registration button, excluded from list dividers by
 * DividerExemptItem. bind attaches a click listener that calls the onRegisterClick callback. For
 * diffing, any two instances of this item are the same item with the same content, so there is
 * only ever one such row. A change to onRegisterClick alone does not count as a content change.
 */
package app.sydatra.visiting;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ButtonBinding;

import app.ui.list.ListDividerDecoration;

import com.xwray.groupie.Item;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class VisitingRegistrationButtonItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int viewType;
    public final Function0<Unit> onRegisterClick;

    static {
        viewType = 0;
    }

    public VisitingRegistrationButtonItem(Function0<Unit> onRegisterClick) {
        this.onRegisterClick = onRegisterClick;
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof VisitingRegistrationButtonItem) {
            // Every instance matches every other instance, whatever callback it holds.
            return true;
        }
        return equals(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof VisitingRegistrationButtonItem) {
            // Content is also always equal between instances.
            return true;
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_visit_visiting_registration_button_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ButtonBinding buttonBinding = (ButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(buttonBinding, "binding");
        // The listener reads onRegisterClick from this item at click time, and each bind replaces
        // any earlier listener on the button.
        buttonBinding.actionButton.setOnClickListener(view -> this.onRegisterClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int bindingMarker = ButtonBinding.DEFAULT_VALUE;
        // The result is cast to ButtonBinding, which is the binding that bind expects for this
        // layout.
        return (ButtonBinding) DataBindingUtil.bind(view);
    }
}
