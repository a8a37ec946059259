/*
 * Declares the views of an icon, title and subtitle list item, along with a nested header binding,
 * a divider and the IconTextSubtextButtonUiModel field; setModel is left to the concrete subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.IconTextSubtextButtonUiModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ViewStateBindingBase header;
    public final View divider;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public IconTextSubtextButtonUiModel model;

    static {
        DEFAULT_ID = 0;
    }
    
    public ImageTextBinding(final Object bindingComponent, final View view, final ViewStateBindingBase header, final View divider, final ImageView icon, final TextView titleText, final TextView subtitleText) {
        // Passing 4 reserves four observable field slots for the subclass to register.
        super(bindingComponent, view, 4);
        this.header = header;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    public abstract void setModel(final IconTextSubtextButtonUiModel model);
}
