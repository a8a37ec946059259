/*
 * Exposes a tab layout, an empty-state view and text, a content view with a recycler, a footer
 * with two fare texts and a detail text, together with a RouteHighwayTollDetailViewModel that a
 * concrete subclass binds through setViewModel. bind(View) returns the binding that
 * DataBindingUtil ties to an inflated root of the matching layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.route.fare.RouteHighwayTollDetailViewModel;

public abstract class TabbedContentBinding extends ViewDataBinding {

    public final View contentView;
    public final TextView aboutFareDetailText;
    public final View emptyView;
    public final View footerView;
    public final TextView normalFareView;
    public final TextView discountFareView;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextView etcFareDetailText;
    public RouteHighwayTollDetailViewModel viewModel;

    public TabbedContentBinding(Object bindingComponent, View root, TextView emptyText,
            View emptyView, TabLayout tabLayout, TextView subtitleText, View contentView,
            RecyclerView recyclerView, View footerView, TextView footerText,
            TextView footerSubtext) {
        super(bindingComponent, root, 1);
        // Fields are set by parameter position, not by parameter name. emptyText becomes
        // aboutFareDetailText, subtitleText becomes etcFareDetailText, footerText becomes
        // discountFareView and footerSubtext becomes normalFareView.
        this.aboutFareDetailText = emptyText;
        this.emptyView = emptyView;
        this.tabLayout = tabLayout;
        this.etcFareDetailText = subtitleText;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.discountFareView = footerText;
        this.normalFareView = footerSubtext;
    }

    public abstract void setViewModel(RouteHighwayTollDetailViewModel viewModel);

    public static TabbedContentBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
