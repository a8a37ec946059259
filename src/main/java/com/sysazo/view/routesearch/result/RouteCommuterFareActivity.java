/*
 * Shows commuter pass fares with one tab for each entry in the list held by RouteAllCommuterFare.
 * onCreate reads the fare set and search condition from intent extras, sets up a PlatformTabPager
 * with this activity as its page factory, and adds a tab per list entry, titled from that entry's
 * string resource. getItem creates a RouteCommuterFareFragment from the position alone.
 * getRouteCommuterFare and getUserCondition expose the loaded data by position.
 */
package com.sysazo.view.routesearch.result;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.RouteAllCommuterFare;
import com.sysazo.view.routesearch.model.RouteCommuterFare;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.view.widget.PlatformTabPager;
import com.sysazo.view.widget.TabIndicatorView;

import lib.app.ui.base.activity.BaseActivity;

/**
 * 定期運賃のActivity
 */
public class RouteCommuterFareActivity extends BaseActivity implements PlatformTabPager.PlatformPageFactory {

    /**
     * This empty instance is replaced in onCreate by the value from the intent extra.
     */
    private RouteAllCommuterFare routeAllCommuterFare = new RouteAllCommuterFare();
    private UserConditionMocha userCondition = null;

    private PlatformTabPager tabPager = null;

    /**
     * position must be within the list size. The method returns null only when
     * routeAllCommuterFare itself is null.
     */
    public RouteCommuterFare getRouteCommuterFare(int position) {
        RouteCommuterFare routeCommuterFare = null;
        if (null != routeAllCommuterFare) {
            routeCommuterFare = routeAllCommuterFare.getRouteCommuterFarelist().get(position);
        }
        return routeCommuterFare;
    }

    public UserConditionMocha getUserCondition() {
        return userCondition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_result_detail_commuter_fare);
        setUpNavDrawer();
        setUpActionBar();

        // The intent must carry extras under "bundle_key_commuter_fare" and
        // "bundle_key_condition".
        Bundle extra = getIntent().getExtras();
        routeAllCommuterFare = (RouteAllCommuterFare) extra.get("bundle_key_commuter_fare");
        userCondition = (UserConditionMocha) extra.get("bundle_key_condition");

        final TabHost tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
        tabHost.setup();
        // Uses the platform FragmentManager to match PlatformTabPager and the android.app.Fragment
        // that getItem returns.
        FragmentManager fragmentManager = getFragmentManager();
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.route_commuter_fare_pager);

        // ViewPager の設定
        tabPager = new PlatformTabPager(fragmentManager, this, tabHost, viewPager, this);

        // 各種タブの設定
        for (int index = 0; index < routeAllCommuterFare.getRouteCommuterFarelist().size(); index++) {
            String title = getString(routeAllCommuterFare.getRouteCommuterFarelist().get(index).getTabTitleStringId());
            TabIndicatorView tabView = new TabIndicatorView(this, title);
            // Tags run "Tab0", "Tab1" and so on, following list order.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec("Tab" + index).setIndicator(tabView);
            tabPager.addTab(tabSpec, title);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // position is the index of the tab added in onCreate, so it also indexes the fare list.
        return RouteCommuterFareFragment.newInstance(position);
    }

    @Override
    public void onPageSelected(int position) {
        // do nothing
    }

}
