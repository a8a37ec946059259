/*
 * Fare check screen with two forecast tabs, weekly and monthly, paged by a TabPagerAdapter over a
 * TabHost and a ViewPager. The adapter asks getItem for each page's fragment and reports page
 * changes to onPageSelected. onPageSelected recolors the inflated indicator views and shows the
 * accent line only on the selected tab. The up arrow is enabled, and the base class finishes the
 * screen on home.
 */
package com.sysazo.ui.assistnavi.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.fragment.FareForecastMonthFragment;
import com.sysazo.ui.assistnavi.fragment.FareForecastWeekFragment;
import com.sysazo.ui.widget.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 交通費確認のActivity.<br>
 * 予測画面のViewPagerとアクションバーを設定するだけのクラス.
 */
public class AssistNaviShowFareActivity extends AbstractAssistNaviActivity implements TabPagerAdapter.TabChangeListener {
	@SuppressWarnings("unused")
	private static final String TAG = AssistNaviShowFareActivity.class.getSimpleName();

	/**
	 * The declaration order sets the tab order, with WEEK at position 0 to match getItem.
	 */
	private enum ShowFareForecastTabTitle {
		WEEK(R.string.assistnavi_show_fare_forecast_tab_week),
		MONTH(R.string.assistnavi_show_fare_forecast_tab_month);

		private int mRestId;
		ShowFareForecastTabTitle (int id) {
			mRestId = id;
		}

		public String getText(Context context) {
			return context.getString(mRestId);
		}
	}

	/**
	 * Holds the indicator views in tab order, so a list index equals a page position.
	 */
	List<View> mTabIndicatorList;

	/**
	 * コンストラクタ.
	 */
	public AssistNaviShowFareActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView, so the inflated views pick it
		// up.
		setTheme(R.style.Theme_Assistnavi);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_assistnavi_show_fare);

        // fragmentの用意
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost found by id must have setup() called before tabs are added.
        tabHost.setup();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // This activity is also the TabChangeListener that supplies the page fragments and
        // page-change calls.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this, tabHost, viewPager, this);

        mTabIndicatorList = new ArrayList<View>();
        for (int index = 0; index < ShowFareForecastTabTitle.values().length; index++) {
        	String title = ShowFareForecastTabTitle.values()[index].getText(this);
        	View view = LayoutInflater.from(this).inflate(R.layout.assistnavi_tab_background, null);
        	TextView tv = (TextView) view.findViewById(R.id.assistnavi_tab_title);
        	tv.setText(title);

        	mTabIndicatorList.add(view);

        	// The title serves as both tab tag and label.
        	adapter.addTab(tabHost.newTabSpec(title).setIndicator(view), title);
        }
        // Highlights the first tab now, since no page change has happened yet.
        onPageSelected(0);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected boolean useOriginalTheme() {
		return true;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		switch (position) {
		case 0:
			// 週間予測
			fragment = FareForecastWeekFragment.newInstance();
			break;

		default:
			// 月間予測
			fragment = FareForecastMonthFragment.newInstance();
			break;
		}
		return fragment;
	}

	@Override
	public void onPageSelected(int position) {
		// Guards calls made before the indicator list has been built.
		if (mTabIndicatorList == null || mTabIndicatorList.isEmpty()) {
			return;
		}

		for (int index = 0; index < mTabIndicatorList.size(); index++) {
			TextView tv = (TextView) mTabIndicatorList.get(index).findViewById(R.id.assistnavi_tab_title);
			View accentLine = mTabIndicatorList.get(index).findViewById(R.id.assistnavi_tab_accent_line);
			// For example, with position 0, tab 0 gets the normal color and a visible line, and
			// tab 1 gets the disabled color and a hidden line.
			if (index == position) {
				tv.setTextColor(getResources().getColor(R.color.assistnavi_text_inverse));
				accentLine.setVisibility(View.VISIBLE);
			} else {
				tv.setTextColor(getResources().getColor(R.color.assistnavi_text_inverse_disabled));
				accentLine.setVisibility(View.GONE);
			}
		}
	}
}
