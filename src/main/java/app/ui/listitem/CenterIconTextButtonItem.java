/*
 * Shows one CenterIconTextRectangleButtonUiModel as a clickable row in a Groupie list and marks
 * the row exempt from ListDividerDecoration. Groupie creates the binding with
 * initializeViewBinding. bind then pushes the model into the data-binding layout and attaches
 * onClick to the root view. isSameAs decides identity by the model, and hasSameContentAs treats
 * any two such rows as having unchanged content.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import status.model.CenterIconTextRectangleButtonUiModel;
import ui.binding.CenterIconTextBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CenterIconTextButtonItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public static final int viewType = 0;

    public final CenterIconTextRectangleButtonUiModel item;

    public final Function0<Unit> onClick;

    public CenterIconTextButtonItem(CenterIconTextRectangleButtonUiModel item, Function0<Unit> onClick) {
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public boolean isSameAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity is the model: two buttons with equal models count as one item even when their
        // onClick callbacks differ.
        return (other instanceof CenterIconTextButtonItem && Intrinsics.areEqual(((CenterIconTextButtonItem) other).item, item)) || equals(other);
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // True between any two buttons, so a new onClick on an item with an equal model does not
        // by itself make the differ rebind the row.
        return other instanceof CenterIconTextButtonItem || super.hasSameContentAs(other);
    }

    @Override
    public int getLayout() {
        return R.layout.center_icon_text_rectangle_button;
    }

    @Override
    public void bind(@NonNull ViewBinding binding, int position) {
        CenterIconTextBinding withBinding = (CenterIconTextBinding) binding;
        Intrinsics.checkNotNullParameter(withBinding, "binding");
        withBinding.setModel(item);
        // The listener is set on every bind, replacing whatever the previous item left on a
        // recycled view.
        withBinding.getRoot().setOnClickListener(view -> onClick.invoke());
    }

    @Override
    public ViewBinding initializeViewBinding(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (CenterIconTextBinding) DataBindingUtil.bind(view);
    }

}
