/*
 * Abstract data-binding holder for a RecyclerView, an action button and a divider tied to a
 * SydaTraCustomerEditViewModel; the subclass implements setViewModel, and bind fetches or creates
 * the binding for an inflated view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sydatra.coroutines.SydaTraCustomerEditViewModel;

public abstract class ListButtonBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.view.View divider;

    public SydaTraCustomerEditViewModel mViewModel;

    public ListButtonBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.button.MaterialButton actionButton
        , android.view.View divider
    ) {
        // Two local field slots are reserved for the observables the subclass registers.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.divider = divider;
    }

    public abstract void setViewModel(SydaTraCustomerEditViewModel ViewModel);

    public static ListButtonBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
