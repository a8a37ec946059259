/*
 * Abstract binding base with no views of its own, driven by an AreaSelectViewModel given through
 * setItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.categoryselect.AreaSelectViewModel;

public abstract class SingleBinding extends ViewDataBinding {

    public AreaSelectViewModel viewModel;

    public SingleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable AreaSelectViewModel viewModel);

    /**
     * DataBindingUtil.bind reuses a binding already on the view or creates one, and the result is
     * cast to this type by inference.
     */
    public static SingleBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
