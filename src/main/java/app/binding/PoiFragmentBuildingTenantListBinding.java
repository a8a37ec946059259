/*
 * Abstract data-binding base for a tenant list layout: it exposes the RecyclerView and holds a
 * BuildingTenantListViewModel that a concrete subclass binds through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.address.BuildingTenantListViewModel;

public abstract class PoiFragmentBuildingTenantListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public BuildingTenantListViewModel viewModel;

    public PoiFragmentBuildingTenantListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(BuildingTenantListViewModel viewModel);

    /**
     * DataBindingUtil.bind returns the view's binding as an inferred generic type, which is cast
     * to this class, so a view whose binding is of another class fails that cast.
     */
    public static PoiFragmentBuildingTenantListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
