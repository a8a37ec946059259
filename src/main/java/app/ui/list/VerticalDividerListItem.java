/*
 * List row that renders a divider from the vertical_divider_item layout. The divider's color comes
 * from a VerticalDividerItemUiModel that ColorModelProvider creates lazily and that is shared
 * across binds. The container's height comes from a DimensionValue that is resolved against the
 * view's context on every bind. hasSameContentAs compares both the model and the dimension, and
 * the class is marked as ListDividerDecoration.DividerExemptItem.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.text.ColorValue;
import app.text.DimensionValue;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.binding.PlainViewBinding;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalDividerListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public final DimensionValue dimension;
    /**
     * Lazy holder of the VerticalDividerItemUiModel; getModel is the only place it is read.
     */
    public final Lazy modelLazy;

    // Always uses the default divider height and color.
    public VerticalDividerListItem(DimensionValue dimensionValue, ColorValue colorValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        DimensionValue.ResourceDimension defaultDimension = new DimensionValue.ResourceDimension(R.dimen.divider_height);
        ColorValue.ResourceColor defaultColor = new ColorValue.ResourceColor(R.color.divider);
        this.dimension = defaultDimension;
        // The color goes into the lazy initializer instead of a field, so the model is built only
        // when getModel is first called.
        this.modelLazy = AppUtils.unsynchronizedLazy(new ColorModelProvider(defaultColor));
    }

    public final VerticalDividerItemUiModel getModel() {
        return (VerticalDividerItemUiModel) this.modelLazy.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // isSameAs is not overridden, so item identity follows Groupie's default, while content
        // equality requires both an equal model and an equal dimension.
        return other instanceof VerticalDividerListItem ? Intrinsics.areEqual(getModel(), ((VerticalDividerListItem) other).getModel()) && Intrinsics.areEqual(this.dimension, ((VerticalDividerListItem) other).dimension) : super.hasSameContentAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PlainViewBinding binding = (PlainViewBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setModel(getModel());
        // The height is written into the container's existing LayoutParams object in place, using
        // the dimension resolved to an int against the root view's context.
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        DimensionValue dimensionValue = this.dimension;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        layoutParams.height = dimensionValue.resolveInt(context);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PlainViewBinding bind = PlainViewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.vertical_divider_item;
    }

    public VerticalDividerListItem() {
        // Delegates to the four-argument constructor, which sets the default dimension and color
        // itself.
        this(null, null, 3, null);
    }
}
