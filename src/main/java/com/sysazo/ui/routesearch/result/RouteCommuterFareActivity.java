/*
 * Shows commuter pass fares in tabs, one tab per fare in the RouteAllCommuterFare passed in the
 * launch intent along with the user condition. The framework fragment manager and a
 * FrameworkTabPagerAdapter join the tab host and the view pager. This activity acts as the content
 * provider that creates each page's fragment by position. The public getters give out the fare at
 * a tab position and the user condition.
 */
package com.sysazo.ui.routesearch.result;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.routesearch.model.RouteAllCommuterFare;
import com.sysazo.ui.routesearch.model.RouteCommuterFare;
import com.sysazo.ui.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.ui.widget.FrameworkTabPagerAdapter;
import com.sysazo.ui.widget.TabIndicatorView;

/**
 * 通勤定期運賃詳細画面.
 */
public class RouteCommuterFareActivity extends BaseActivity implements FrameworkTabPagerAdapter.TabContentProvider {

    private RouteAllCommuterFare allCommuterFare = new RouteAllCommuterFare();
    private UserConditionMocha userCondition = null;
    private FrameworkTabPagerAdapter tabController = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_result_detail_commuter_fare);

        final Bundle bundle = getIntent().getExtras();
        // Both extras are read from the launch intent on every creation, including after
        // recreation.
        this.allCommuterFare = (RouteAllCommuterFare) bundle.get("bundle_key_commuter_fare");
        this.userCondition = ((UserConditionMocha) bundle.get("bundle_key_condition"));

        final TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        final FragmentManager manager = getFragmentManager();
        final ViewPager viewPager = (ViewPager) findViewById(R.id.route_commuter_fare_pager);
        // The framework FragmentManager is used here, matching the android.app.Fragment returned
        // by getFragment.
        this.tabController = new FrameworkTabPagerAdapter(manager, this, tabHost, viewPager, this);

        // Each tab's label comes from the fare's string resource id and its tag is "Tab" plus the
        // index, so tab positions follow list order.
        for (int i = 0; i < this.allCommuterFare.getRouteCommuterFarelist().size(); i++) {
            final String tabTittle = getString((this.allCommuterFare.getRouteCommuterFarelist().get(i)).getTabTitleStringId());
            final TabIndicatorView indicator = new TabIndicatorView(this, tabTittle);
            final TabHost.TabSpec tabSpec = tabHost.newTabSpec("Tab" + i).setIndicator(indicator);
            this.tabController.addTab(tabSpec, tabTittle);
        }
    }

    @Override
    public Fragment getFragment(int position) {
        // Each call builds a new fragment from the position alone; the position is the same list
        // index that getRouteCommuterFare uses.
        return RouteCommuterFareFragment.newInstance(position);
    }

    /**
     * 指定位置の通勤定期運賃を取得.
     *
     * @param position タブの位置
     * @return 通勤定期運賃
     */
    public RouteCommuterFare getRouteCommuterFare(int position) {
        // Returns null only when no fare set is held; an out-of-range position still throws from
        // the list.
        if (this.allCommuterFare != null) {
            return this.allCommuterFare.getRouteCommuterFarelist().get(position);
        } else {
            return null;
        }
    }

    /**
     * Page changes need no handling here.
     */
    @Override
    public void onPageChanged(int position) {
    }

    public UserConditionMocha getUserCondition() {
        return this.userCondition;
    }
}
