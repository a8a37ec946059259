/*
 * Declares an icon image view and a title text view with two bound variables, a Drawable and a
 * String; a subclass implements the two setters, and the zero slot count means no observable
 * fields are watched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
    public String title;
    public Drawable icon;
    public final ImageView iconView;
    public final TextView titleView;

    public ImageTitleBinding(Object _bindingComponent, View _root, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);
}
