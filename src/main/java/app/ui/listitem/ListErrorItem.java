/*
 * List row that shows a message through TextBaseBinding in list_error_item. Its MessageUiModel of
 * text, vertical padding and color is held in a Lazy built from CreateItemModelLambda. The row
 * implements ListDividerDecoration.DividerExemptItem.
 */
package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.viewbinding.BindableItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.TextBaseBinding;
import app.common.AppUtils;

public final class ListErrorItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public final Lazy model;

    // Bits of mask choose which arguments fall back to their defaults
    public ListErrorItem(UiText text, DimensionValue verticalPadding, ColorValue color, int mask) {
        // Bit 2 replaces the padding with margin_xlarge. For example, mask 6 sets both bits, which
        // gives xlarge padding and a null color.
        if ((mask & 2) != 0) {
            verticalPadding = new DimensionValue.ResourceDimension(R.dimen.margin_xlarge);
        }
        Intrinsics.checkNotNullParameter(verticalPadding, "verticalPadding");
        // Bit 4 does not put a default color in; it clears the color to null.
        ColorValue textColor = (mask & 4) != 0 ? null : color;
        this.model = (Lazy) AppUtils.unsynchronizedLazy(new CreateItemModelLambda(text, verticalPadding, textColor));
    }

    @Override
    public int getLayout() {
        return R.layout.list_error_item;
    }

    @Override
    public void bind(ViewBinding itemBinding, int position) {
        TextBaseBinding binding = (TextBaseBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The model is taken from the Lazy at bind time and handed to the layout's data binding.
        binding.setItem((MessageUiModel) this.model.getValue());
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextBaseBinding bind = (TextBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
