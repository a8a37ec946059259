/*
 * Declares a nested image-and-text binding and a label view for a simple item bound to a
 * BackgroundedTextViewModel through an abstract setter; one observable field slot is reserved, and
 * bind fetches the binding of an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import status.model.BackgroundedTextViewModel;
import ui.binding.ImageTextViewBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SimpleItemBinding extends ViewDataBinding {

    /**
     * Final constant, fixed at zero in the static block.
     */
    public static final int DEFAULT_VALUE;
    public BackgroundedTextViewModel item;
    public final ImageTextViewBinding container;
    public final TextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleItemBinding(Object _bindingComponent, View _root, ImageTextViewBinding container, TextView labelView) {
        // Reserves one observable field slot for a subclass.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.labelView = labelView;
    }

    public abstract void setItem(BackgroundedTextViewModel uiModel);

    /**
     * A view bound to another binding type fails the implied cast to this class.
     */
    public static SimpleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
