/*
 * Abstract binding base holding an icon, a divider and a title text view taken from the inflated
 * layout; it declares no view model variable and no setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {

    public static final int defaultIndex;
    public final ImageView icon;
    public final View divider;
    public final TextView titleText;

    static {
        defaultIndex = 0;
    }

    public IconItemBinding(Object bindingComponent, View root, ImageView icon, View divider, TextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.divider = divider;
        this.titleText = titleText;
    }
}
