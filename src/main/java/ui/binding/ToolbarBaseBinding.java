package ui.binding;

import android.view.View;

import app.ui.listitem.MessageHolder;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a MessageHolder binding with one observed LiveData slot.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public MessageHolder item;

    public ToolbarBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
    public abstract void setItem(MessageHolder item);
}
