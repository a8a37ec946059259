/*
 * Abstract base for bindings built on the root view alone, with no observed fields.
 */
package app.mypage.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewDataBinding extends ViewDataBinding {
    public SingleViewDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
