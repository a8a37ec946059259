/*
 * Abstract base holding a DialogViewModel item for subclasses, with one observed LiveData slot
 * requested by the super call.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import status.model.DialogViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public DialogViewModel item;

    public ItemBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }


    public abstract void setItem(DialogViewModel item);
}
