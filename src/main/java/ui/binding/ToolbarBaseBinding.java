package ui.binding;

import android.view.View;

import androidx.appcompat.widget.ToolbarItem;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a ToolbarItem binding with one observed LiveData slot.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public ToolbarItem item;

    public ToolbarBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
    public abstract void setItem(ToolbarItem item);
}
