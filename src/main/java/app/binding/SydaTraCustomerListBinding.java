/*
 * Data-binding base class. The concrete subclass supplies setViewModel and all binding logic, and
 * three observable-field slots are reserved for it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel;

/**
 * Base for a customer list with an action button, bound from a SydaTraCustomerListViewModel.
 */
public abstract class SydaTraCustomerListBinding extends ViewDataBinding {

    public final RecyclerView customerRecycler;
    public final MaterialButton actionButton;

    public SydaTraCustomerListViewModel viewModel;

    public SydaTraCustomerListBinding(Object _bindingComponent, View _root, RecyclerView customerRecycler, MaterialButton actionButton) {
        // Three slots are reserved for observables or LiveData that the subclass registers.
        super(_bindingComponent, _root, 3);
        this.customerRecycler = customerRecycler;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(SydaTraCustomerListViewModel viewModel);

    /**
     * The generic result of DataBindingUtil.bind is cast to this type; a view whose binding is of
     * another class fails the cast.
     */
    public static SydaTraCustomerListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
