/*
 * Abstract data binding base for a layout with two ImageViews, holding the
 * SearchContentTextIconUiModel that a concrete subclass binds to them through setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import search.ui.SearchContentTextIconUiModel;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final ImageView firstImageView;
    public final ImageView secondImageView;

    public SearchContentTextIconUiModel item;

    public ImagePairBinding(Object _bindingComponent, View _root, ImageView firstImageView, ImageView secondImageView
    ) {
        super(_bindingComponent, _root, 0);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }

    public abstract void setItem(SearchContentTextIconUiModel item );
}
