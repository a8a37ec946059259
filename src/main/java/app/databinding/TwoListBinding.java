/*
 * Declares the bindable contract for two RecyclerViews fed by a
 * RouteDetailSearchFromHereResultViewModel through setState; no local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.route.detail.RouteDetailSearchFromHereResultViewModel;

public abstract class TwoListBinding extends ViewDataBinding {


    @Bindable
    public RouteDetailSearchFromHereResultViewModel state;

    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public TwoListBinding(Object _bindingComponent, View _root, RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setState(@Nullable RouteDetailSearchFromHereResultViewModel state);

    /**
     * Resolves the binding of an inflated view through DataBindingUtil. A view of another binding
     * layout fails the implicit cast to TwoListBinding.
     */
    public static TwoListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
