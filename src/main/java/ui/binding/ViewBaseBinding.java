/*
 * Abstract base holding a RippleButtonViewModel item, with two observed LiveData slots requested
 * by the super call for subclasses to register.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import status.model.RippleButtonViewModel;

public abstract class ViewBaseBinding extends ViewDataBinding {
    public RippleButtonViewModel item;

    public ViewBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 2);
    }


    public abstract void setItem(RippleButtonViewModel item);
}
