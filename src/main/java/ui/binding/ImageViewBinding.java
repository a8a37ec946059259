/*
 * Abstract base binding holding one AppCompatImageView and an IconButtonUiModel; subclasses supply
 * setViewModel.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import status.model.IconButtonUiModel;

public abstract class ImageViewBinding extends ViewDataBinding {
    public static final int VH_ITEM_ID = 0;
    public final AppCompatImageView icon;
    public IconButtonUiModel viewModel;

    public abstract void setViewModel(IconButtonUiModel iconButtonUiModel);

    public ImageViewBinding(Object _bindingComponent, View _root, AppCompatImageView iconView2) {
        // Zero local observer slots, so no field of the model is observed through this base.
        super(_bindingComponent, _root, 0);
        this.icon = iconView2;
    }
}
