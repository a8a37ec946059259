package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.Item;
import bindings.ItemBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.internal.Intrinsics;
import status.model.ButtonStateViewModel;
import ui.binding.ImageTextBinding;

import java.util.Objects;

/**
 * Row identified by itemId; its content is compared field by field rather than through the model's
 * equals.
 */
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
        // Compares icon, text and subtext, then the button's icon, text and color. The listener
        // and any other button state are ignored, so a change only there does not count as new
        // content.
        if (other instanceof IconTextSubtextButtonItem) {
            IconTextSubtextButtonUiModel model = this.uiModel;
            IconTextSubtextButtonUiModel otherModel = ((IconTextSubtextButtonItem) other).uiModel;
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(otherModel, "other");
            sameContent = false;
            if (Intrinsics.areEqual(model.icon.d(), otherModel.icon.d())
                    && Intrinsics.areEqual(model.text.d(), otherModel.text.d())
                    && Intrinsics.areEqual(model.subtext.d(), otherModel.subtext.d())) {
                ButtonStateViewModel button = model.button;
                ButtonStateViewModel otherButton = otherModel.button;
                // This item's button must be non-null here, or the content comparison throws.
                Objects.requireNonNull(button);
                Intrinsics.checkNotNullParameter(otherButton, "other");
                sameContent = Intrinsics.areEqual(button.icon.d(), otherButton.icon.d())
                        && Intrinsics.areEqual(button.text.d(), otherButton.text.d())
                        && Intrinsics.areEqual(button.color.d(), otherButton.color.d());
            }
        } else {
            // Items of another type fall back to plain equals.
            sameContent = equals(other);
        }
        return sameContent;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Two items are the same when both carry an equal itemId; otherwise the base class
        // decides.
        return (other instanceof IconTextSubtextButtonItem && Intrinsics.areEqual(this.itemId, ((IconTextSubtextButtonItem) other).itemId)) || super.isSameAs(other);
    }

    @Override
    public void bind(ItemBinding itemBinding, int position) {
        ImageTextBinding binding = (ImageTextBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setModel(this.uiModel);
    }

    @Override
    public ItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading these statics makes sure the binding classes are initialized
        int defaultId = ImageTextBinding.DEFAULT_ID;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        ImageTextBinding bind = (ImageTextBinding) ViewDataBinding.d(null, view, R.layout.icon_text_subtext_button_view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
