/*
 * Abstract binding that holds a CompanyLinkListViewModel and reserves one observed field slot;
 * bind returns the binding for an already inflated view through DataBindingUtil.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import transportation.linklist.CompanyLinkListViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class SingleViewModelBinding extends ViewDataBinding {

    public CompanyLinkListViewModel mViewModel;

    public SingleViewModelBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
    public abstract void setViewModel(@Nullable CompanyLinkListViewModel viewModel);

    public static SingleViewModelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
