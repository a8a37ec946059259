/*
 * Top screen of rail traffic information, with two tabs (traffic info and congestion report)
 * joined to a ViewPager through TabPagerAdapter. The activity also acts as the adapter's
 * TabChangeListener: getItem builds the fragment for a page position, and onPageSelected reacts to
 * page changes. The options menu from menu_rail_traffic_info offers two items. Each opens
 * WebViewActivity on a URL built by WebUrlBuilder.
 */
package com.sysazo.ui.railtrafficinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.analytics.constant.AnalyticsCategory;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.web.url.WebUrlBuilder;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.web.WebViewActivity;
import com.sysazo.ui.widget.TabIndicatorView;
import com.sysazo.ui.widget.TabPagerAdapter;
import com.sysazo.ui.widget.TabPagerAdapter.TabChangeListener;

public class RailTrafficInfoTopActivity extends BaseActivity implements TabChangeListener {

    /**
     * These tags name the two tabs inside the TabHost. getItem maps position 0 to the traffic info
     * fragment and 1 to the congestion report, matching the order the tabs are added in onCreate,
     * so keep that switch in step with the addTab calls.
     */
    private final String trafficInfoTabTag = "tag_traffic_information_tab";
    private final String congestionReportTabTag = "tag_congestion_report_tab";

    /**
     * 本Activityを起動するためのIntentを生成します.
     *
     * @param context コンテキスト
     * @return 生成したIntent
     */
    public static Intent createIntent( Context context ) {
        return new Intent( context, RailTrafficInfoTopActivity.class );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rail_traffic_info_top );

        final TabHost tabHost = ( TabHost ) findViewById( android.R.id.tabhost );
        // setup() must run before tabs are added when the TabHost is found by findViewById instead
        // of living in a TabActivity.
        tabHost.setup();

        ViewPager viewPager = ( ViewPager ) findViewById( R.id.viewpager );

        // The activity is passed both as the second and the last argument. It implements
        // TabChangeListener, whose getItem and onPageSelected are defined below.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter( getSupportFragmentManager(), this, tabHost, viewPager, this );

        String title = getString( R.string.rail_traffic_info );
        // Each tab's indicator is a TabIndicatorView showing the same title string that is passed
        // to addTab.
        TabSpec tab1 = tabHost.newTabSpec( trafficInfoTabTag ).setIndicator( new TabIndicatorView( this, title ) );
        tabPagerAdapter.addTab( tab1, title );

        title = getString( R.string.rail_congestion_report );
        TabSpec tab2 = tabHost.newTabSpec( congestionReportTabTag ).setIndicator( new TabIndicatorView( this, title ) );
        tabPagerAdapter.addTab( tab2, title );
    }

    @Override
    public Fragment getItem( int position ) {
        // Any position other than 0 or 1 leaves ret null, and null is returned.
        Fragment ret = null;

        switch ( position ) {
        case 0:
            ret = TrafficInfoFragment.newInstance();
            break;
        case 1:
            ret = CongestionReportFragment.newInstance();
            break;
        }

        return ret;
    }

    @Override
    public void onPageSelected( int position ) {
        // 混雑レポートが表示されたタイミングでのみ解析イベントを送信する
        if ( position == 1 ) {
            // The last argument files this event under the CONGESTION analytics category.
            AnalyticsTracker.trackEvent( this, "画面操作-電車混雑リポート", "一覧画面表示", null, AnalyticsCategory.CONGESTION );
        }
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Both known items start their web page and then fall through to the superclass. Its
        // result is returned for every item, so the base class also sees each selection.
        switch ( item.getItemId() ) {
        case R.id.action_about_rail_traffic_info:
            Intent railTrafficIntent = new Intent( this, WebViewActivity.class );
            // The page URL is passed as a String extra under intent_key_url.
            railTrafficIntent.putExtra( "intent_key_url", new WebUrlBuilder( WebUrlBuilder.PageType.RAIL_TRAFFIC_INFO ).build().toString() );
            startActivity( railTrafficIntent );
            break;

        case R.id.action_about_covered_rail_list:
            Intent coveredRailIntent = new Intent( this, WebViewActivity.class );
            coveredRailIntent.putExtra( "intent_key_url", new WebUrlBuilder( WebUrlBuilder.PageType.COVERED_RAIL_LIST ).build().toString() );
            startActivity( coveredRailIntent );
            break;
        }
        return super.onOptionsItemSelected( item );
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // The superclass menu is built first and its return value is kept, so these items are
        // added to whatever the base class inflated. Whether the menu shows still follows the base
        // class's answer.
        boolean result = super.onCreateOptionsMenu( menu );

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate( R.menu.menu_rail_traffic_info, menu );
        return result;
    }
}
