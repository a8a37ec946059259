/*
 * Shows the rail traffic top screen as two swipeable tabs, traffic information and congestion
 * report, through a SupportTabPager that ties the TabHost to the ViewPager. The activity is the
 * pager's page factory, so getItem supplies the fragment for each tab position in the order
 * onCreate adds the tabs. On first creation the launching intent is passed to FragmentHelper. The
 * options menu opens explanatory pages in WebViewActivity, and fixed analytics screen names are
 * reported.
 */
package com.sysazo.view.railtrafficinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sysazo.domain.analytics.AnalyticsScreen;
import com.sysazo.domain.analytics.screen.ItemRestoreListener;
import com.sysazo.domain.analytics.screen.ReproScreenNameProvider;
import com.sysazo.domain.analytics.screen.ScreenNameProvider;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.web.WebViewActivity;
import com.sysazo.view.widget.SupportTabPager;
import com.sysazo.view.widget.TabIndicatorView;

import app.core.data.web.url.WebPageUrl;
import app.core.ui.base.activity.BaseActivity;
import com.sysazo.app.util.FragmentHelper;

/**
 * 運行情報トップ画面のActivity.
 *
 */
public class RailTrafficInfoTopActivity extends BaseActivity implements SupportTabPager.SupportPageFactory, ItemRestoreListener,
        ScreenNameProvider, ReproScreenNameProvider {

    /**
     * Tags identify each tab in the TabHost. The traffic tab is added first and the congestion tab
     * second, matching positions 0 and 1 in getItem.
     */
    private final String trafficInfoTabTag = "tag_traffic_information_tab";
    private final String congestionReportTabTag = "tag_congestion_report_tab";

    /**
     * アピールURL付きのIntent生成。
     *
     * @param context Context
     * @return Intent
     */
    public static Intent createAppealIntent(Context context, @Nullable String url, boolean matchHeight) {
        // Adds the appeal URL, which may be null, and the height flag as extras. The only use of
        // the launching intent in this class is FragmentHelper.handleIntent on first creation.
        return new Intent(context, RailTrafficInfoTopActivity.class).putExtra("key_appeal_url", url)
                .putExtra("key_match_height", matchHeight);
    }

    /**
     * 運行情報トップの遷移インテントを生成.
     *
     * @param context Context
     * @return 遷移インテント
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RailTrafficInfoTopActivity.class);
    }

    @Override
    public AnalyticsScreen getAnalyticsScreen() {
        return AnalyticsScreen.TRAIN_INFORMATION;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmn_tab_host_with_toolbar);
        setUpNavDrawer();
        setUpActionBar();

        TabHost tabHost = findViewById(android.R.id.tabhost);
        // setup() must run before any tab is added, because this TabHost is looked up by id and
        // not provided by a TabActivity.
        tabHost.setup();
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The activity is passed both as the context and as the page factory, so the pager calls
        // back into getItem and onPageSelected.
        SupportTabPager tabPager = new SupportTabPager(getSupportFragmentManager(), this, tabHost, viewPager, this);

        // 運行情報
        String tabName = getString(R.string.rail_traffic_info);
        TabIndicatorView tabIndicatorView = new TabIndicatorView(this, tabName);
        tabPager.addTab(tabHost.newTabSpec(trafficInfoTabTag).setIndicator(tabIndicatorView), tabName);

        // 路線混雑状況
        tabName = getString(R.string.rail_congestion_report);
        tabIndicatorView = new TabIndicatorView(this, tabName);
        tabPager.addTab(tabHost.newTabSpec(congestionReportTabTag).setIndicator(tabIndicatorView), tabName);

        // run intent
        if (savedInstanceState == null) {
            // This is skipped on recreation so that the same intent is not handled a second time.
            FragmentHelper.handleIntent(getSupportFragmentManager(), getIntent());
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return RailTrafficInfoTrafficFragment.newInstance();
            case 1:
                return RailTrafficInfoCongestionFragment.newInstance();
            // Positions beyond the two tabs added in onCreate return null, so a third tab also
            // needs a case here.
            default:
                return null;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // 何もしない
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base menu is created first and its result is returned, so the rail traffic items are
        // added after whatever the base class inflates.
        boolean creatable = super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_rail_traffic_info, menu);
        return creatable;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 運行情報について
            case R.id.action_about_rail_traffic_info:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The page URL is built from a WebPageUrl page constant and passed as a string
                // under intent_key_url. The second menu item does the same with a different page.
                intent.putExtra("intent_key_url", new WebPageUrl(WebPageUrl.Page.RAIL_TRAFFIC_INFO).build().toString());
                startActivity(intent);
                break;

            // 対象鉄道会社等一覧
            case R.id.action_about_covered_rail_list:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("intent_key_url", new WebPageUrl(WebPageUrl.Page.COVERED_RAIL_LIST).build().toString());
                startActivity(intent);
                break;

            default:
                break;
        }
        // Every item, handled here or not, is also passed on to the base implementation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenName() {
        // Fixed names identify this screen to the analytics providers this class implements.
        return "screen_train_information";
    }

    @Override
    public String getReproScreenName() {
        return "【画面】運行情報";
    }
}
