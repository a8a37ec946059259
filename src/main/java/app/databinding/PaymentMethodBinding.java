/*
 * Declares the binding contract for a layout with a single RecyclerView, paymentMethodList, and a
 * RouteDetailBusPaymentMethodDetailViewModel variable that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class PaymentMethodBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView paymentMethodList;
    // variables
    public com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel viewModel;

    public PaymentMethodBinding(Object _bindingComponent, View _root, final androidx.recyclerview.widget.RecyclerView paymentMethodList) {
        // Reserves one observable local field slot, so a subclass can register one observable
        // value from the view model and be told when it changes.
        super(_bindingComponent, _root, 1);

        this.paymentMethodList = paymentMethodList;
    }

    public abstract void setViewModel(com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel ViewModel);

    public static PaymentMethodBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
