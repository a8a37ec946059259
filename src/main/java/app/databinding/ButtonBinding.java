/*
 * Typed binding for a layout with one MaterialButton, held as actionButton; bind returns the
 * binding that DataBindingUtil links to an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int layoutResId;
    public final MaterialButton actionButton;

    static {
        layoutResId = 0;
    }

    public ButtonBinding(Object component, View root, MaterialButton actionButton) {
        // Zero observable slots, so this binding registers no field or LiveData observers.
        super(component, root, 0);
        this.actionButton = actionButton;
    }

    public static ButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
