/*
 * Abstract binding for a traffic-information result screen. It has an action button, a title text,
 * tabs, a divider and a ViewPager2, plus the TrafficInformationAroundSearchResultViewModel that a
 * subclass binds through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class TrafficInfoAroundSearchBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View divider;
    public final TabLayout tabLayout;
    public final TextView titleText;
    /**
     * Null until setViewModel is called.
     */
    public TrafficInformationAroundSearchResultViewModel viewModel;
    public final ViewPager2 viewPager;

    public abstract void setViewModel(TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel);

    public TrafficInfoAroundSearchBinding(Object obj, View view, MaterialButton actionButton, TabLayout tabLayout, View divider, ViewPager2 viewPager, TextView titleText) {
        // Reserves three observed local field slots. The subclass uses them for three LiveData
        // values of its view model.
        super(obj, view, 3);
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

    /**
     * Returns the binding that DataBindingUtil produces for the view, typed as this class by the
     * return type.
     */
    public static TrafficInfoAroundSearchBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
