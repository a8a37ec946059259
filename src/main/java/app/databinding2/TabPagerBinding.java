/*
 * Abstract data-binding base for a tab strip, a divider and a ViewPager2 page area, bound to a
 * traffic road search result view model. Subclasses implement setViewModel, and bind returns the
 * binding attached to an existing view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import trafficinfo.search.TrafficRoadSearchResultViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final View divider;
    public final ViewPager2 pager;

    public TabPagerBinding(Object _bindingComponent, View _root, TabLayout tabs, View divider, ViewPager2 pager) {
        // The base tracks one observable local field.
        super(_bindingComponent, _root, 1);
        this.tabs = tabs;
        this.divider = divider;
        this.pager = pager;
    }

    public TrafficRoadSearchResultViewModel viewModel;

    public abstract void setViewModel(TrafficRoadSearchResultViewModel viewModel);

    public static TabPagerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
