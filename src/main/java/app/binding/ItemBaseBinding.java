/*
 * Abstract data-binding base that holds a public ButtonStateViewModel, which subclasses assign
 * through setViewState; it tells the superclass that it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import status.model.ButtonStateViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public ButtonStateViewModel viewState;

    public ItemBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewState(ButtonStateViewModel viewModel);
}
