/*
 * Abstract binding for a tabbed list with a title, a divider, an empty-state text and a
 * RecyclerView. It is bound to a RouteTransportFareDetailViewModel and declares one observable
 * local field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.route.fare.RouteTransportFareDetailViewModel;

public abstract class TabListBinding extends ViewDataBinding {
    public final @NonNull TextView titleText;
    public final @NonNull View dividerView;
    public final @NonNull TextView emptyText;
    public final @NonNull RecyclerView infoList;
    public final @NonNull TabLayout tabLayout;

    public RouteTransportFareDetailViewModel viewData;

    /**
     * directionText is stored as titleText; the other views keep their parameter names.
     */
    public TabListBinding(Object paramObject, View paramView, TabLayout tabLayout, TextView directionText, RecyclerView infoList, View dividerView, TextView emptyText) {
        super(paramObject, paramView, 1);
        this.tabLayout = tabLayout;
        this.titleText = directionText;
        this.infoList = infoList;
        this.dividerView = dividerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewData(@Nullable RouteTransportFareDetailViewModel paramRouteTransportFareDetailViewModel);

    /**
     * Returns the view's existing binding, or creates one via DataBindingUtil.
     */
    public static TabListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
