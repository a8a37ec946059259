/*
 * Shows bookmarks in two tabs, routes and timetables, on a ViewPager driven by SupportTabPager.
 * That pager calls back into this activity for each page's fragment and for page changes. The
 * intent action chooses the opening tab, and each page change saves the tab's name to preferences
 * so the show-all action can reopen the last tab. The delete menu item opens the settings screen
 * with the delete-bookmark action. The free-user flag is captured at creation and compared on each
 * resume, and the activity recreates itself when the flag has changed.
 */
package com.sysazo.view.bookmark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sysazo.domain.analytics.screen.ItemRestoreListener;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.settings.SettingsActivity;
import com.sysazo.view.widget.SupportTabPager;
import com.sysazo.view.widget.TabIndicatorView;

import lib.core.app.AppSettings;
import lib.core.ui.activity.base.BaseActivity;
import lib.core.ui.theme.ThemeUtils;
import lib.core.util.general.PrefUtils;

public class BookmarkActivity extends BaseActivity implements SupportTabPager.SupportPageFactory, ItemRestoreListener {

    /**
     * Holds the enum name of the last selected tab, such as "ROUTE". It is read back with valueOf,
     * so a stored name that is not a BookmarkTabTitle constant would throw.
     */
    public static final String PREF_KEY_BOOKMARK_SELECTED_TAB = "pref_key_bookmark_selected_tab";

    /**
     * 起動時の無料ユーザーか否か.
     */
    private boolean mIsFreeUserWhenCreated;

    /**
     * 外部からのintent用の拡張定数.
     */
    public class BookmarkActivityIntentContract {
        public static final String ACTION_SHOW_ALL_LIST = "action_show_all_list";
        public static final String ACTION_SHOW_ROUTE_LIST = "action_show_route_list";
        public static final String ACTION_SHOW_TIMETABLE_LIST = "action_show_timetable_list";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsFreeUserWhenCreated = AppSettings.isFreeUser();

        setContentView(R.layout.cmn_tab_host_with_toolbar);

        setUpNavDrawer();

        setUpActionBar();

        // タブ設定.
        TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabHost.setup();
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The activity is passed both as the context and as the page factory, so getItem below
        // supplies the fragments.
        final SupportTabPager supportTabPager = new SupportTabPager(getSupportFragmentManager(), this, tabHost, viewPager, this);

        // Tabs are added in enum order, so each tab's index equals its constant's ordinal; the
        // setCurrentItem calls and onPageSelected rely on this.
        for (int i = 0; i < BookmarkTabTitle.values().length; i++) {
            final String title = BookmarkTabTitle.values()[i].getText(BookmarkActivity.this);
            final TabIndicatorView tabIndicatorView = new TabIndicatorView(BookmarkActivity.this, title);
            supportTabPager.addTab(tabHost.newTabSpec(title).setIndicator(tabIndicatorView), title);
        }

        // intentのactionに従って対応するタブをオープンする.
        final String action = getIntent().getAction();
        // A missing or unknown action leaves the pager on its first page.
        if (TextUtils.equals(action, BookmarkActivityIntentContract.ACTION_SHOW_ALL_LIST)) {
            // Restores the saved tab only when both tabs exist; with nothing saved, the default
            // "ROUTE" gives index 0.
            if (supportTabPager.getCount() >= 2) {
                final String selectedTab = PrefUtils.getString(
                        BookmarkActivity.this, PREF_KEY_BOOKMARK_SELECTED_TAB, BookmarkTabTitle.ROUTE.name());
                viewPager.setCurrentItem(BookmarkTabTitle.valueOf(selectedTab).ordinal());
            }
        } else if (TextUtils.equals(action, BookmarkActivityIntentContract.ACTION_SHOW_ROUTE_LIST)) {
            viewPager.setCurrentItem(BookmarkTabTitle.ROUTE.ordinal());
        } else if (TextUtils.equals(action, BookmarkActivityIntentContract.ACTION_SHOW_TIMETABLE_LIST)) {
            viewPager.setCurrentItem(BookmarkTabTitle.TIMETABLE.ordinal());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuItem delete = menu.add(0, R.id.ic_action_delete, 0, R.string.bookmark_delete_title);
        delete.setIcon(ThemeUtils.resolveIcon(this, R.attr.ic_action_delete));
        delete.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Does not delete here; it opens the settings screen instead, and the base class handling
        // still runs for every item.
        if (id == R.id.ic_action_delete) {
            Intent delete = new Intent(BookmarkActivity.this, SettingsActivity.class);
            delete.setAction(SettingsActivity.SettingsAction.DELETE_BOOKMARK.getAction());
            startActivity(delete);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageSelected(int position) {
        // タブ選択位置の保持.
        final BookmarkTabTitle currentTab = BookmarkTabTitle.values()[position];
        PrefUtils.putString(BookmarkActivity.this, PREF_KEY_BOOKMARK_SELECTED_TAB, currentTab.name());

        currentTab.getText(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 無料ユーザー設定の変更を検知.
        if (mIsFreeUserWhenCreated != AppSettings.isFreeUser()) {
            recreate();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the route tab, matching ROUTE's ordinal; every other position gets the
        // timetable fragment.
        if (position == 0) {
            return new ValdeVanFragment();
        } else {
            return new TimetableBookmarkFragment();
        }
    }

    @Override
    public String getReproScreenName() {
        return "【画面】ブックマーク";
    }

    /**
     * The constant order defines both tab order and page indexes, so reordering changes which page
     * each action and each saved value opens.
     */
    private enum BookmarkTabTitle {

        ROUTE(R.string.bookmark_route),
        TIMETABLE(R.string.bookmark_timetable);

        private int mRestId;

        BookmarkTabTitle(int restId) {
            mRestId = restId;
        }

        public String getText(Context context) {
            return context.getString(mRestId);
        }
    }
}
