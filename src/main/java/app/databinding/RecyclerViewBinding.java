/*
 * Base binding for a layout holding just a RecyclerView, paired with a RouteComparisonViewModel
 * that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.comparison.RouteComparisonViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public RouteComparisonViewModel mViewModel;
    public final androidx.recyclerview.widget.RecyclerView list;

    public RecyclerViewBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        // Zero observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    public abstract void setViewModel(RouteComparisonViewModel viewModel);
}
