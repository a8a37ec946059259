/*
 * Abstract binding for a customer-list edit layout with a divider, left and right MaterialButtons
 * and a RecyclerView, driven by a SydaTraCustomerListEditViewModel set through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;

public abstract class SydaTraCustomerListEditBinding extends ViewDataBinding {

    public final View divider;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final RecyclerView recyclerView;
    public SydaTraCustomerListEditViewModel viewModel;

    public SydaTraCustomerListEditBinding(Object bindingComponent, View view, View divider, MaterialButton leftButton, MaterialButton rightButton, RecyclerView recyclerView) {
        // The 2 declares two observed local fields, for the concrete binding to register and route
        // through onFieldChange.
        super(bindingComponent, view, 2);
        this.divider = divider;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SydaTraCustomerListEditViewModel viewModel);
}
