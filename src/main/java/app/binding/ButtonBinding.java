/*
 * Abstract data-binding holder that exposes a single MaterialButton from its layout; passing 0 to
 * ViewDataBinding means no observable local fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBinding(Object _bindingComponent, View _root, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
