/*
 * Abstract data binding base with no named views and no observed fields; subclasses supply
 * everything else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public BaseBinding(Object _bindingComponent, View root) {
        super(_bindingComponent, root, 0);
    }
}
