/*
 * Abstract base binding that holds the route RecyclerView and passes a local field count of 0 to
 * ViewDataBinding. bind returns the view's existing binding or creates one through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RouteListBaseBinding extends ViewDataBinding {

    public final RecyclerView routeRecycler;

    public abstract void setViewModel();

    public RouteListBaseBinding(Object bindingComponent, View root, RecyclerView routeRecycler) {
        super(bindingComponent, root, 0);
        this.routeRecycler = routeRecycler;
    }

    public static RouteListBaseBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
