/*
 * Abstract binding base for the traffic information detail screen. It holds a toolbar, title, tab
 * layout, ViewPager2, button, divider and a nested header binding, plus the current
 * TrafficInformationDetailViewModel, and leaves setViewModel to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel;

import ui.binding.TextBaseBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TrafficDetailBinding extends ViewDataBinding {

    public TrafficInformationDetailViewModel viewModel;
    public final MaterialButton button;
    public final TabLayout tabLayout;
    public final TextBaseBinding headerLayout;
    public final View divider;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public final TextView titleView;

    public TrafficDetailBinding(Object bindingComponent, View root, MaterialButton button,
                                TabLayout tabLayout, TextBaseBinding headerLayout,
                                View divider, Toolbar toolbar, ViewPager2 viewPager, TextView titleView) {
        // Reserves six observable local fields for change tracking.
        super(bindingComponent, root, 6);
        this.button = button;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.titleView = titleView;
    }

    /**
     * Set the value of viewModel.
     */
    public abstract void setViewModel(TrafficInformationDetailViewModel viewModel);

    public static TrafficDetailBinding bind(View view) {
        // Returns the binding already associated with an inflated view through DataBindingUtil,
        // typed as this base.
        return DataBindingUtil.bind(view);
    }
}
