/*
 * Declares the check box, the icon and three text views of a checkable list row, plus two variable
 * slots. mItem supplies the row content, and mViewModel supplies the checked state and background
 * color. The subclass implements both setters and decides which views each one refreshes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoListItemUiModel;
import app.ui.list.ListItemCheckUiModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    /**
     * Content model for the row. setItem replaces it and marks only the icon and text views for
     * rebinding.
     */
    public LanraZoListItemUiModel mItem;
    /**
     * Changing this through setViewModel rebinds only the check box and the background, not the
     * texts.
     */
    public ListItemCheckUiModel mViewModel;

    public CheckItemBinding(Object _bindingComponent, View _root, MaterialCheckBox checkBox, ImageView imageView, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public abstract void setItem(@Nullable LanraZoListItemUiModel Item);

    public abstract void setViewModel(@Nullable ListItemCheckUiModel viewModel);
}
