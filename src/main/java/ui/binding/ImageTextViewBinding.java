/*
 * Abstract base binding holding an ImageView, a TextView and a BackgroundedTextViewModel;
 * subclasses supply setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import status.model.BackgroundedTextViewModel;

public abstract class ImageTextViewBinding extends ViewDataBinding {
    public static final int VH_ITEM_ID = 0;
    public final ImageView imageView;
    public final TextView textView;
    public BackgroundedTextViewModel viewModel;

    public abstract void setViewModel(BackgroundedTextViewModel viewModel);

    public ImageTextViewBinding(Object _bindingComponent, View _root, ImageView imageView2, TextView textView2) {
        // Reserves 3 local observer slots, which LiveDataBackgroundBinding uses as ids 0 to 2 for
        // its three LiveData fields.
        super(_bindingComponent, _root, 3);
        this.imageView = imageView2;
        this.textView = textView2;
    }
}
