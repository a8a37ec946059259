/*
 * Turns the user's tab choice on the highway toll detail screen back into a VehicleClass and
 * stores it in the view model's carType LiveData. It inverts RouteFares.toSortIndex, the mapping
 * HighwayTollDetailEventHandler uses to pick the initial tab. Unselect and reselect are ignored.
 */
package app.route.fare;

import androidx.lifecycle.MutableLiveData;

import app.route2.VehicleClass;
import app.ui.RouteFares;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayTollDetailFragment;
import kotlin.reflect.KProperty;

public final class HighwayTollTabListener implements TabLayout.OnTabSelectedListener {
    public final RouteHighwayTollDetailFragment fragment;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RouteHighwayTollDetailFragment fragment = this.fragment;
        KProperty[] properties = RouteHighwayTollDetailFragment.PROPERTIES;
        RouteHighwayTollDetailViewModel viewModel = fragment.getViewModel();
        VehicleClass selected = null;
        Integer position;
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = null;
        }
        MutableLiveData<VehicleClass> carType = viewModel.carType;
        // 查找与Tab位置对应的车辆类型
        for (VehicleClass vehicleClass : VehicleClass.values()) {
            int index = RouteFares.toSortIndex(vehicleClass);
            if (position != null && index == position.intValue()) {
                selected = vehicleClass;
                break;
            }
        }
        carType.setValue(selected);
    }

    public HighwayTollTabListener(RouteHighwayTollDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
