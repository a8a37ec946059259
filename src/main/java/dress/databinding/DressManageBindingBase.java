/*
 * Holds the manage screen's RecyclerView and its bound DressManageViewModel for a binding
 * subclass, which passes the view in and implements setViewModel; the base class is told of one
 * observable slot.
 */
package dress.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;

public abstract class DressManageBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public DressManageViewModel viewModel;

    public DressManageBindingBase(Object _bindingComponent, View _root, RecyclerView recycler) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recycler;
    }

    public abstract void setViewModel(DressManageViewModel viewModel);
}
