/*
 * Shows a two-tab screen in which TabPagerAdapter ties a TabHost to a ViewPager, with this
 * activity supplying each page's fragment and being told of page changes. Tabs are built from the
 * BookmarkTabTitle enum, so a constant's ordinal is both its tab index and its page position. The
 * launching intent's action picks the first page shown, and for the all-list action it restores
 * the page that onPageSelected last saved in Preferences. The options menu adds a delete action
 * that opens the settings screen rather than deleting anything here.
 */
package com.sysazo.ui.bookmark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.sysazo.util.Preferences;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;
import com.sysazo.ui.theme.ThemeManager;
import com.sysazo.ui.settings.SettingsActivity;
import com.sysazo.ui.widget.TabIndicatorView;
import com.sysazo.ui.widget.TabPagerAdapter;

public class BookmarkActivity extends BaseActivity implements TabPagerAdapter.TabChangeListener {

	/**
	 * インテントコントラクト
	 */
	public class BookmarkActivityIntentContract {
		// すべてのブックマーク一覧
		public static final String ACTION_SHOW_ALL_LIST = "action_show_all_list";
		// 経路ブックマークのみの一覧
		public static final String ACTION_SHOW_ROUTE_LIST = "action_show_route_list";
		// 時刻表ブックマークのみの一覧
		public static final String ACTION_SHOW_TIMETABLE_LIST = "action_show_timetable_list";
	}

	/** ブックマークの表示タイトル */
	private enum BookmarkTabTitle {
		/**
		 * Declaration order is significant: ROUTE has ordinal 0 and TIMETABLE ordinal 1, which
		 * must match the positions used in getItem and onPageSelected.
		 */
		ROUTE(R.string.bookmark_route),
		TIMETABLE(R.string.bookmark_timetable), ;

		/**
		 * String resource id of the tab label, resolved against a Context in getText.
		 */
		private int mRestId;

		private BookmarkTabTitle(int restId) {
			this.mRestId = restId;
		}

		public String getText(Context context) {
			return context.getString(mRestId);
		}
	}

	/** ブックマークタブの表示状態保存用 */
	public static final String PREF_KEY_BOOKMARK_SELECTED_TAB = "pref_key_bookmark_selected_tab";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// タブホストのレイアウトセット
		setContentView(R.layout.cmn_tab_host);

		// タブホストのセットアップ
		TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// setup() is needed before tabs are added because the TabHost was found with findViewById
		// rather than provided by a TabActivity.
		tabHost.setup();

		// ViewPagerのセットアップ
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		TabPagerAdapter tabAdapter = new TabPagerAdapter(
				getSupportFragmentManager(), this, tabHost, viewPager, this);

		// Adds one tab per enum constant in ordinal order, using the localized label as the tab
		// tag, its indicator text and its adapter title.
		for (int i = 0; i < BookmarkTabTitle.values().length; i++) {
			String tabTitle = BookmarkTabTitle.values()[i].getText(this);
			TabIndicatorView tabIndicator = new TabIndicatorView(this, tabTitle);
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitle).setIndicator(tabIndicator);
			tabAdapter.addTab(tabSpec, tabTitle);
		}

		// 呼び出し元ごとに、タブの表示状態を変更
		if (TextUtils.equals(getIntent().getAction(), BookmarkActivityIntentContract.ACTION_SHOW_ALL_LIST)) {
			// The saved constant name is turned back into a page index, defaulting to ROUTE on
			// first launch. For example, a stored "TIMETABLE" gives ordinal 1 and opens the second
			// page.
			if (tabAdapter.getCount() >= 2) {
				int pageNum = BookmarkTabTitle.valueOf(Preferences.getString(this,
								PREF_KEY_BOOKMARK_SELECTED_TAB,
								BookmarkTabTitle.ROUTE.name()))
						.ordinal();
				viewPager.setCurrentItem(pageNum);
			}
		} else if (TextUtils.equals(getIntent().getAction(), BookmarkActivityIntentContract.ACTION_SHOW_ROUTE_LIST)) {
			// These actions force a page without reading the saved choice. Any other or missing
			// action leaves the pager on its default page 0.
			viewPager.setCurrentItem(BookmarkTabTitle.ROUTE.ordinal());
		} else if (TextUtils.equals(getIntent().getAction(), BookmarkActivityIntentContract.ACTION_SHOW_TIMETABLE_LIST)) {
			viewPager.setCurrentItem(BookmarkTabTitle.TIMETABLE.ordinal());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The icon comes from a theme attribute, so it follows the current theme.
		initDeleteHistoryBtn(menu).setIcon(ThemeManager.getThemeDrawable(this, R.attr.ic_action_delete));
		return super.onCreateOptionsMenu(menu);
	}

	private MenuItem initDeleteHistoryBtn(Menu menu) {
		// The item id R.id.ic_action_delete is the value onOptionsItemSelected matches.
		MenuItem deleteHistoryBtn = menu.add(Menu.NONE, R.id.ic_action_delete, Menu.NONE,
				R.string.bookmark_delete_title);
		deleteHistoryBtn.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return deleteHistoryBtn;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.ic_action_delete) {
			Intent intent = new Intent(this, SettingsActivity.class);
			// The delete screen is chosen by the action name, not by an extra.
			intent.setAction(SettingsActivity.SettingsAction.DELETE_BOOKMARK.getActionName());
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 is the route list and any other position is the timetable list, matching the
		// ROUTE and TIMETABLE ordinals.
		return position == 0 ? new ValdeVanFragment() : new TimetableBookmarkFragment();
	}

	@Override
	public void onPageSelected(int position) {
		// The position indexes the enum directly, and the saved name is what onCreate reads back
		// for the all-list action.
		BookmarkTabTitle title = BookmarkTabTitle.values()[position];
		Preferences.putString(this, PREF_KEY_BOOKMARK_SELECTED_TAB, title.name());
		title.getText(this);
	}
}
