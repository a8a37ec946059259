/*
 * Holds the one material button of a data-bound layout and declares no bindable variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class BaseButtonBinding extends ViewDataBinding {

    // views
    public final MaterialButton requestButton;
    // values
    public static final int sRootIndex = 0;

    public BaseButtonBinding(Object _bindingComponent, View _root
        , MaterialButton requestButton
        ) {
        // The 0 reserves no observable-field slots, so a subclass has no local field id to
        // register.
        super(_bindingComponent, _root, 0);
        this.requestButton = requestButton;
    }
}
