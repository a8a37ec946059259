/*
 * Abstract base holding a TextListItemUiModel item and a titleView for subclasses; the super call
 * passes 0, so it observes no LiveData, and setItem is left abstract.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.TextListItemUiModel;

public abstract class TextValueBaseBinding extends ViewDataBinding {
    public TextListItemUiModel item;
    public final TextView titleView;
    public TextValueBaseBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
    public abstract void setItem(TextListItemUiModel item);

    public static final int bindingIndex = 0;
}
