/*
 * Abstract binding that exposes one ImageView and a DirectionItemUiModel variable; subclasses
 * implement setViewModel to store the model and update the view, and the zero passed to the base
 * constructor means no observed fields are registered here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.timetable.search.DirectionItemUiModel;

public abstract class ImagePreviewBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public DirectionItemUiModel mViewModel;
    public final ImageView imageView;

    public ImagePreviewBinding(Object _bindingComponent, View _root
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }


    /**
     * Sets the variable '{@code viewModel}'.
     *
     * @param viewModel the variable value to set
     */
    public abstract void setViewModel(DirectionItemUiModel viewModel);
}
