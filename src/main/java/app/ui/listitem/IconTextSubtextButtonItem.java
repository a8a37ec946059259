/*
 * Groupie list row that shows an IconTextSubtextButtonUiModel through ImageTextBinding, inflated
 * from icon_text_subtext_button_view. Row identity comes from the caller's itemId. Content
 * equality compares the values currently held by the model's icon, text and subtext and by its
 * button's icon, text and style. This lets RecyclerView diffing tell a row that moved apart from a
 * row whose content changed.
 */
package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.internal.Intrinsics;
import status.model.ButtonStateViewModel;
import ui.binding.ImageTextBinding;

import java.util.Objects;

public final class IconTextSubtextButtonItem extends BindableItem {
    public final IconTextSubtextButtonUiModel uiModel;
    public final Object itemId;

    public IconTextSubtextButtonItem(IconTextSubtextButtonUiModel uiModel, Object itemId) {
        this.uiModel = uiModel;
        this.itemId = itemId;
    }

    @Override
    public int getLayout() {
        return R.layout.icon_text_subtext_button_view;
    }

    @Override
    public boolean hasSameContentAs(Item other) {
        boolean sameContent;
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof IconTextSubtextButtonItem) {
            IconTextSubtextButtonUiModel model = this.uiModel;
            IconTextSubtextButtonUiModel otherModel = ((IconTextSubtextButtonItem) other).uiModel;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(otherModel, "other");
            sameContent = false;
            // Compares the values the LiveData hold at call time, not the LiveData objects, so two
            // separate models holding equal values count as the same content. The listener and any
            // other button fields play no part. If the first three values match but the button
            // style differs, the result stays false.
            if (Intrinsics.areEqual(model.icon.getValue(), otherModel.icon.getValue())
                    && Intrinsics.areEqual(model.text.getValue(), otherModel.text.getValue())
                    && Intrinsics.areEqual(model.subtext.getValue(), otherModel.subtext.getValue())) {
                ButtonStateViewModel button = model.button;
                ButtonStateViewModel otherButton = otherModel.button;
                Objects.requireNonNull(button);
                Intrinsics.checkNotNullParameter(otherButton, "other");
                sameContent = Intrinsics.areEqual(button.icon.getValue(), otherButton.icon.getValue())
                        && Intrinsics.areEqual(button.text.getValue(), otherButton.text.getValue())
                        && Intrinsics.areEqual(button.style.getValue(), otherButton.style.getValue());
            }
        } else {
            // For any item of another type, the result falls back to plain equals.
            sameContent = equals(other);
        }
        return sameContent;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The two items match when both are of this type and have equal itemId; areEqual treats
        // two null ids as equal. Otherwise the base class's own identity check still gets a chance
        // to match.
        return (other instanceof IconTextSubtextButtonItem && Intrinsics.areEqual(this.itemId, ((IconTextSubtextButtonItem) other).itemId)) || super.isSameAs(other);
    }

    @Override
    public void bind(ViewBinding itemBinding, int position) {
        ImageTextBinding binding = (ImageTextBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setModel(this.uiModel);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast assumes that the layout's generated binding is ImageTextBinding. A null from
        // bind fails at once at the check below, before any cast result is used.
        ImageTextBinding bind = (ImageTextBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
