/*
 * Abstract data-binding base that exposes only an image view from its layout; it declares no
 * variables and reserves no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final ImageView image;

    public ImageCardBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }

}
