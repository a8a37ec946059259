/*
 * Declares the view fields and the model field shared by the switch-row binding, and leaves
 * setModel to a concrete subclass that performs the view updates.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.listitem.SwitchItemUiModel;

public abstract class ButtonSwitchBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public SwitchItemUiModel model;
    public final MaterialButton button;
    public final TextView label;
    public final SwitchMaterial toggle;
    public final TextView title;

    static {
        DEFAULT_ID = 0;
    }
    
    public ButtonSwitchBinding(final Object bindingComponent, final View view, final MaterialButton button, final TextView label, final SwitchMaterial toggle, final TextView title) {
        // Passing 0 means the binding registers no observable fields, so changes reach it only
        // through setModel.
        super(bindingComponent, view, 0);
        this.button = button;
        this.label = label;
        this.toggle = toggle;
        this.title = title;
    }
    
    public abstract void setModel(final SwitchItemUiModel model);
}
