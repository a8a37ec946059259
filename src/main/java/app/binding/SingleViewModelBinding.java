/*
 * Abstract binding with no observed fields, plus a bind helper whose DataBindingUtil result is
 * cast to this type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sydatra.coroutines.SydaTraCustomerSortViewModel;

/**
 * Base for a binding that only carries a SydaTraCustomerSortViewModel.
 */
public abstract class SingleViewModelBinding extends ViewDataBinding {
    public SydaTraCustomerSortViewModel mViewModel;
    public SingleViewModelBinding(Object _View,View view) {
        // Passing 0 reserves no local observer slots.
        super(_View,view,0);
    }
    public abstract void setViewModel(SydaTraCustomerSortViewModel viewModel);

    public static SingleViewModelBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
