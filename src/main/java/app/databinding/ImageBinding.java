/*
 * Binding holding a single ImageView, with no variables and no observable slots; bind returns the
 * binding tied to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBinding(Object component, View root, ImageView image) {
        super(component, root, 0);
        this.imageView = image;
    }

    public static ImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
