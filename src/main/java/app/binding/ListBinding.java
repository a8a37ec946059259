/*
 * Abstract data-binding holder for one RecyclerView and a BuildingNameListViewModel; the subclass
 * implements setViewModel, and bind fetches or creates the binding for an inflated view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.poi.address.BuildingNameListViewModel;

public abstract class ListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public BuildingNameListViewModel mViewModel;

    public ListBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Zero local field slots: nothing is observed directly here.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(BuildingNameListViewModel ViewModel);

    public static ListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
