/*
 * Abstract data binding that exposes a single Material button from its layout; the zero passed to
 * the base constructor means it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonOnlyBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public ButtonOnlyBinding(Object _bindingComponent, View _root, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
