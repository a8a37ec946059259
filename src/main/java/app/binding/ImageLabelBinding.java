/*
 * Abstract binding base for a row with an image and a text label, whose bound
 * SuggestCategoryItemUiModel sits in a public field that concrete subclasses set through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import poi.search.top.SuggestCategoryItemUiModel;

public abstract class ImageLabelBinding extends ViewDataBinding {

    public static final int sIncludes;

    static {
        sIncludes = 0;
    }

    @NonNull
    public final ImageView imageView;

    public SuggestCategoryItemUiModel viewModel;

    @NonNull
    public final TextView labelText;

    /**
     * The trailing 0 passed to ViewDataBinding is the count of observable local fields, so no
     * LiveData or flow is tracked here.
     */
    public ImageLabelBinding(Object _bindingComponent, View _root, ImageView imageView, TextView labelText1) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.labelText = labelText1;
    }

    /**
     * The concrete subclass decides how the model, which may be null, reaches the two views.
     */
    public abstract void setItem(@Nullable SuggestCategoryItemUiModel viewModel);
}
