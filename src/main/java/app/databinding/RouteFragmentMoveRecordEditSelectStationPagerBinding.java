/*
 * Declares the binding for a pager layout with a TabLayout and a ViewPager2, both handed in by a
 * concrete subclass. The super call passes 0 observed local fields, and bind returns the binding
 * that DataBindingUtil finds for a view of this layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingUtil;

public abstract class RouteFragmentMoveRecordEditSelectStationPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public RouteFragmentMoveRecordEditSelectStationPagerBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static RouteFragmentMoveRecordEditSelectStationPagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
