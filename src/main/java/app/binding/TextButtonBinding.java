/*
 * Abstract data-binding base that exposes a divider, a title text and an action button, with one
 * LanraZoCardItemUiModel variable that subclasses write through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoCardItemUiModel;
import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBinding extends ViewDataBinding {

    public final View divider;
    public final TextView titleText;
    public final MaterialButton actionButton;

    /**
     * Named statusItem, but it is set by setItem and read by NavigationRouteBinding's
     * executeBindings.
     */
    public LanraZoCardItemUiModel statusItem;

    public TextButtonBinding(Object _bindingComponent, View _root, View divider, TextView titleText, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    public abstract void setItem(LanraZoCardItemUiModel statusItem);

}
