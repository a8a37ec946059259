/*
 * Declares the bindable contract whose ValdeVanAndHistoryViewModel model is set through setTabs
 * and stored in tabsData. The setter name differs from the field name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import route.top.ValdeVanAndHistoryViewModel;

/**
 * Holds the tab layout, the pager and the toolbar for a ValdeVanAndHistoryViewModel screen.
 */
public abstract class TabsBinding extends ViewDataBinding {


    @Bindable
    public ValdeVanAndHistoryViewModel tabsData;

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Toolbar toolbar;

    public TabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager, Toolbar toolbar) {
        // One local field slot is reserved for an observable value that the layout reads.
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    public abstract void setTabs(@Nullable ValdeVanAndHistoryViewModel tabsData);

    /**
     * Resolves the binding of an inflated view through DataBindingUtil. A view from a different
     * binding layout fails the implicit cast to TabsBinding.
     */
    public static TabsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
