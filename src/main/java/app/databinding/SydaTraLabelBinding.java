/*
 * Abstract binding for a layout with an included TextButtonBinding toolbar, an action button, a
 * TabLayout and a ViewPager2, bound to one RouteDetailPagerViewModel. A subclass assigns the views
 * and implements setTabModel, and bind() returns the binding for an inflated root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.route.detail.RouteDetailPagerViewModel;
import ui.binding.TextButtonBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SydaTraLabelBinding extends ViewDataBinding {

    public final TextButtonBinding toolbar;
    public final MaterialButton actionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public RouteDetailPagerViewModel tabModel;

    public SydaTraLabelBinding(Object _bindingComponent, View _root, TextButtonBinding toolbar, MaterialButton actionButton, TabLayout tabLayout, ViewPager2 viewPager) {
        // Seven observed-field slots are reserved for the subclass.
        super(_bindingComponent, _root, 7);
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTabModel(RouteDetailPagerViewModel tabModel);

    public static SydaTraLabelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
