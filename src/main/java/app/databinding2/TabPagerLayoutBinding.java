/*
 * Abstract binding that exposes a toolbar, a tab layout, a divider under the tabs and a
 * ViewPager2. It carries no variables and observes nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
    public final View tabBottomDivider;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public TabPagerLayoutBinding(Object obj, View view, View tabBottomDivider, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.tabBottomDivider = tabBottomDivider;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the binding that DataBindingUtil produces for the view, typed as this class by the
     * return type.
     */
    public static TabPagerLayoutBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
