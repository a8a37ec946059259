/*
 * Exposes the RecyclerView of a page layout, with no variables and no observed fields. bind(View)
 * returns the binding that DataBindingUtil ties to an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class RouteFragmentCommuterPassFarePageItemBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RouteFragmentCommuterPassFarePageItemBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        // Callers fill the page by setting an adapter on this recycler directly, because the
        // binding holds no data.
        this.recyclerView = recyclerView;
    }

    public static RouteFragmentCommuterPassFarePageItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
