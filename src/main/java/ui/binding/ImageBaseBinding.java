package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.map.control.MarkerIconStyle;

/**
 * Base for a MarkerIconStyle item shown with an icon view. The 0 passed up means no LiveData is
 * observed.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    public MarkerIconStyle item;
    public final ImageView iconView;
    public ImageBaseBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }
    public abstract void setItem(MarkerIconStyle item);

}
