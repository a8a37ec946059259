/*
 * Holds the root ImageView of the platform icon layout as iconView; PlatformIconBinding passes it
 * in after mapping, with no observed fields.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PlatformIconBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final ImageView iconView;

    public PlatformIconBindingBase(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.iconView = imageView;
    }
}
