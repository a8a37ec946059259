/*
 * Shows a caption row in the text list layout and marks it exempt from ListDividerDecoration. The
 * constructor stores the caption and defers building a TextListItemUiModel until getViewModel is
 * first called. That model holds the caption, top margin, text appearance, color and alignment.
 * isSameAs compares the models, hasSameContentAs compares only the caption, and bind hands the
 * model to the binding.
 */
package app.ui.listitem;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import ui.binding.TextValueBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public final UiText text;

    /**
     * Built once, on the first getViewModel call, and then shared by isSameAs and bind.
     */
    public final Lazy viewModelLazy;


    // Set bits in defaults replace the matching argument with its default value.
    public TextListItem(
            UiText caption,
            DimensionValue marginTop,
            int textAppearance,
            ColorValue textColor,
            int alignment,
            int defaults) {
        // Bit 4 is not tested, so textAppearance is always used as given. Example: defaults 0x12
        // gives a margin_small top margin and alignment 2 but keeps textColor.
        this(caption,
                (defaults & 2) != 0 ? new DimensionValue.ResourceDimension(R.dimen.margin_small) : marginTop,
                textAppearance,
                (defaults & 8) != 0 ? new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary) : textColor,
                (defaults & 0x10) != 0 ? 2 : alignment);
    }

    public TextListItem(
            UiText caption,
            DimensionValue marginTop,
            int textAppearance,
            ColorValue textColor,
            int alignment) {
        // Caption, top margin and text color must be non-null; the null checks run before anything
        // is stored.
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(marginTop, "marginTop");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.text = caption;
        this.viewModelLazy = (Lazy) AppUtils.unsynchronizedLazy(
                () -> new TextListItemUiModel(text, marginTop, textAppearance, textColor, alignment));
    }

    @Override
    public int getLayout() {
        return R.layout.text_list_item;
    }

    @Override
    public boolean isSameAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Builds both items' models if needed; any difference between the TextListItemUiModel
        // values makes them different items.
        return other instanceof TextListItem && Intrinsics.areEqual(((TextListItem) other).getViewModel(), getViewModel());
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares only the caption. Any non-TextListItem returns false here instead of falling
        // back to the default comparison.
        return other instanceof TextListItem && Intrinsics.areEqual(((TextListItem) other).text, text);
    }

    @Override
    public void bind(@NonNull ViewBinding binding, int position) {
        TextValueBaseBinding withBinding = (TextValueBaseBinding) binding;
        Intrinsics.checkNotNullParameter(withBinding, "binding");
        withBinding.setItem(getViewModel());
    }

    @Override
    public ViewBinding initializeViewBinding(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextValueBaseBinding bind = (TextValueBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    public final TextListItemUiModel getViewModel() {
        // Returns the same model instance on every call.
        return (TextListItemUiModel) viewModelLazy.getValue();
    }

}
