/*
 * Declares a data binding base with no views and no variables, whose root view is its only
 * content, and which passes zero observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
