/*
 * Abstract data-binding base for a card layout that allocates no observer slots; its second
 * constructor also keeps a given view in mRoot next to the framework's own root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    @NonNull
    public View mRoot;

    public BaseCardBinding(Object _bindingComponent, View _root,
                           int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public BaseCardBinding(Object _bindingComponent, View _root,
                           @NonNull View root) {
        super(_bindingComponent, _root, 0);
        this.mRoot = root;
    }
}
