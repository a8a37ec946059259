/*
 * Abstract base for an action button made of an icon and a title. Each is set through its own
 * setter, setIcon or setTitle, and is held in mIcon or mTitle.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of RouteInputActionButtonBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class RouteInputActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Both variables are nullable, and the icon is a Drawable object rather than a resource id.
     */
    @Nullable
    public Drawable mIcon;

    @Nullable
    public String mTitle;

    public RouteInputActionButtonBinding(Object bindingComponent, View root,
            ImageView iconImage,
            TextView titleText) {
        // With 0 tracked fields, the button changes only when setIcon or setTitle is called again.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setTitle(@Nullable String title);
}
