/*
 * Abstract binding with a root view and two RecyclerViews, fed by two view models: a page-item
 * model and a pager model, each with its own setter. Two observable local fields are declared to
 * the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.route.detail.RouteDetailPageItemViewModel;
import app.route.detail.RouteDetailPagerViewModel;

public abstract class TwoRecyclerBinding extends ViewDataBinding {
    public final @NonNull View rootLayout;
    public final @NonNull RecyclerView firstList;
    public final @NonNull RecyclerView transportList;
    public RouteDetailPageItemViewModel viewDataA;
    public RouteDetailPagerViewModel viewDataB;

    /**
     * typeList is stored as firstList and rootView as rootLayout.
     */
    public TwoRecyclerBinding(Object paramObject, View paramView, View rootView, RecyclerView typeList, RecyclerView transportList) {
        super(paramObject, paramView, 2);
        this.rootLayout = rootView;
        this.firstList = typeList;
        this.transportList = transportList;
    }

    public abstract void setViewDataB(@Nullable RouteDetailPagerViewModel paramRouteDetailPagerViewModel);

    public abstract void setViewDataA(@Nullable RouteDetailPageItemViewModel paramRouteDetailPageItemViewModel);

    /**
     * Returns the existing binding for the view, or creates one via DataBindingUtil.
     */
    public static TwoRecyclerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
