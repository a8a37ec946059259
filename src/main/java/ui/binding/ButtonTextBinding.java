/*
 * Abstract data binding base for a layout with one action MaterialButton and one label TextView,
 * holding the ListItemConfig that a concrete subclass applies to them through setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.listitem.ListItemConfig;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView labelView;

    public ListItemConfig item;

    public ButtonTextBinding(Object _bindingComponent, View _root, MaterialButton actionButton, TextView labelView
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    public abstract void setItem(ListItemConfig item );
}
