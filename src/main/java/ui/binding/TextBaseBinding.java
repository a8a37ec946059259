/*
 * Abstract base holding a MessageUiModel item and a titleView, with one observed LiveData slot
 * requested by the super call and setItem left to subclasses.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.MessageUiModel;

public abstract class TextBaseBinding extends ViewDataBinding {
    public MessageUiModel item;
    public final TextView titleView;
    public TextBaseBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
    }
    public abstract void setItem(MessageUiModel item);
    public static final int bindingIndex = 0;
}
