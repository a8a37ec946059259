/*
 * Abstract binding for a titled TabLayout over a ViewPager, with three included tab bindings. A
 * subclass sets the one view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.routedetail.indoor.RouteDetailIndoorMapViewModel;
import ui.binding.TimetableItemBindingBase;
import androidx.databinding.DataBindingUtil;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public final TimetableItemBindingBase tabOne;
    public final TimetableItemBindingBase tabThree;
    public final TimetableItemBindingBase tabTwo;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager pager;
    public RouteDetailIndoorMapViewModel mViewModel;

    public TabsPagerBinding(Object _bindingComponent, View _root, TimetableItemBindingBase tabOne, TimetableItemBindingBase tabTwo, TimetableItemBindingBase tabThree, TabLayout tabLayout, TextView titleText, ViewPager pager) {
        // Three observable field slots are reserved. The parameters arrive as tabOne, tabTwo,
        // tabThree while the fields are declared in another order. Each field is assigned by name,
        // so it gets its matching argument.
        super(_bindingComponent, _root, 3);
        this.tabOne = tabOne;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.pager = pager;
    }

    public abstract void setViewModel(RouteDetailIndoorMapViewModel viewModel);

    public static TabsPagerBinding bind(View view) {
        // Reuses a binding already attached to the view, or else builds one from the view's layout
        // tag. The result is cast to this type.
        return DataBindingUtil.bind(view);
    }
}
