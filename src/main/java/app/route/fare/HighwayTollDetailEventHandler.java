/*
 * Reacts to each event from the highway toll detail view model on behalf of one fragment. A
 * SetupTab event builds the car-type tabs, selects the one matching the view model's carType and
 * only then registers HighwayTollTabListener. ShowDiscountTollList and ShowTollInfo navigate away
 * through the fragment's sendWithOptions. An event of any other type matches no branch and does
 * nothing.
 */
package app.route.fare;

import app.ui.RouteFares;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayTollDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteHighwayDiscountTollListInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import text.search.BindingAdapters;
import app.route.condition.CarTollTypeLabels;

public final class HighwayTollDetailEventHandler extends Lambda implements Function1 {
    public final RouteHighwayTollDetailFragment fragment;

    @Override
    public final Object invoke(Object o) {
        RouteHighwayTollDetailViewModel.Event event = (RouteHighwayTollDetailViewModel.Event) o;
        if (event instanceof RouteHighwayTollDetailViewModel.Event.SetupTab) {               //SetupTab  初始化Tab页
            RouteHighwayTollDetailFragment fragment = this.fragment;
            // The event's flag is passed to createUsingCarCustom; a null result, or a custom
            // condition without a toll type, means no extra tab is added.
            boolean canUseProPlusFunctions = ((RouteHighwayTollDetailViewModel.Event.SetupTab) event).canUseProPlusFunctions;
            KProperty[] properties = RouteHighwayTollDetailFragment.PROPERTIES;
            //TabLayout 控件
            TabLayout tabLayout = fragment.getBinding().tabLayout;      //高速公路收费车辆类型选项卡  highway_toll_detail_car_type_tab
            //获取CarCustom(高速公路收费车辆自定义条件)
            CarCustom carCustom = ((RouteHighwayTollDetailArgs) fragment.navArgsLazy.getValue()).input.getNormalableRouteSearchParameter().toNormal().getBaseParameter().getCondition().createUsingCarCustom(canUseProPlusFunctions);
            //有自定义的收费车辆类型时，追加对应的Tab
            CarTollType tollType = carCustom != null ? carCustom.tollType : null;
            if (tollType != null) {
                TabLayout.Tab tab = tabLayout.newTab();
                //Tab标题显示自定义的收费车辆类型
                tab.setText(fragment.getString(R.string.route_detail_highway_toll_detail_car_custom_toll_type_tab, fragment.getString(CarTollTypeLabels.labelOf(tollType))));
                // addTab appends, so the custom toll type tab always comes after the tabs already
                // in the layout.
                tabLayout.addTab(tab);
            }
            //选中当前车辆类型对应的Tab
            TabLayout.Tab selectedTab = tabLayout.getTabAt(RouteFares.toSortIndex(BindingAdapters.requireValue(fragment.getViewModel().carType)));
            if (selectedTab != null) {
                selectedTab.select();
            }
            // The listener is attached after the selection above, so that programmatic select()
            // does not reach HighwayTollTabListener and write carType back.
            tabLayout.addOnTabSelectedListener(new HighwayTollTabListener(fragment));
        } else if (event instanceof RouteHighwayTollDetailViewModel.Event.ShowDiscountTollList) {  //showDiscountTollList   高速公路收费折扣列表
            // The discount list input combines the search parameter and route index from this
            // fragment's navigation args with the car type carried by the event, not the view
            // model's current value.
            RouteHighwayDiscountTollListInputArg arg = new RouteHighwayDiscountTollListInputArg(RouteHighwayTollDetailFragment.argsOf(this.fragment).input.getNormalableRouteSearchParameter(), RouteHighwayTollDetailFragment.argsOf(this.fragment).input.getRouteIndex(), ((RouteHighwayTollDetailViewModel.Event.ShowDiscountTollList) event).carType);
            RouteHighwayTollDetailFragment fragment = this.fragment;
            //跳转到折扣列表
            fragment.sendWithOptions(fragment, null, new HighwayDiscountTollListNavigation(arg));
        } else if (Intrinsics.areEqual(event, RouteHighwayTollDetailViewModel.Event.ShowTollInfo.INSTANCE)) {
            RouteHighwayTollDetailFragment fragment = this.fragment;
            // The toll-info page is the About web page; WebViewGaldeBexNavigation builds it on this
            // fragment's RouteHighwayDiscountTollDirections receiver.
            fragment.sendWithOptions(fragment, null, WebViewGaldeBexNavigation.instance);
        }

        // Unit is returned whatever branch ran, including for events none of the checks match.
        return Unit.INSTANCE;
    }

    public HighwayTollDetailEventHandler(RouteHighwayTollDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
