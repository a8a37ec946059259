/*
 * Abstract binding for a company list screen, where subclasses implement setViewModel and keep the
 * model in the public viewModel field, and bind returns the binding for an inflated root.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import transportation.linklist.CompanyListViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class CompanyListBinding extends ViewDataBinding {
    public CompanyListBinding(Object obj, View root) {
        // One local field slot, which TransportationCompanyListBinding uses to observe the company
        // list LiveData at index 0.
        super(obj, root, 1);
    }

    public abstract void setViewModel(CompanyListViewModel viewModel);

    public CompanyListViewModel viewModel;

    public static CompanyListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
