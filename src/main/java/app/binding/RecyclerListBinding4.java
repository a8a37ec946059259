package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.address.BuildingTenantListViewModel;

/**
 * Base exposing a RecyclerView and a BuildingTenantListViewModel, which is set through
 * setViewModel. No observable local fields are tracked.
 */
public abstract class RecyclerListBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public BuildingTenantListViewModel viewModel;

    public RecyclerListBinding4(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(BuildingTenantListViewModel viewModel);

    public static RecyclerListBinding4 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
