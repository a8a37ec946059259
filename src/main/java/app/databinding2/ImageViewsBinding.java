/*
 * Abstract data binding that only keeps references to three image views in the order they are
 * passed, with no variables to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewsBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    /**
     * The image views are assigned by argument position.
     */
    public ImageViewsBinding(final Object obj, final View view, final ImageView imageView, final ImageView imageView2, final ImageView imageView3) {
        super(obj, view, 0);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
    }
}
