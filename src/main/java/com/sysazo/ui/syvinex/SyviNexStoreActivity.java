/*
 * Dress-up store screen. onCreate applies the theme, binds the progress, content and error views,
 * recolors the header and creates a BillingHelper. Every onResume calls loadStoreData, which does
 * one stage per call until both mItems and mBillingItems are set. The stages are billing setup, a
 * request for all dress items, and a product-detail query for the paid list, and each stage passes
 * a callback built with this activity. The visible tabs come from StoreTabs, fixed once per app
 * flavor, and StorePagerAdapter turns each tab position into a fragment built from the loaded
 * items.
 */
package com.sysazo.ui.syvinex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.sysazo.analytics.AnalyticsTracker;
import com.sysazo.analytics.type.AnalyticsCategory;
import com.sysazo.billing.BillingHelper;
import com.sysazo.billing.BillingItem;
import com.sysazo.common.database.task.DbWriteTask;
import com.sysazo.common.file.AssetFileReader;
import com.sysazo.core.AppFlavor;
import com.sysazo.database.dao.SyviNexResourceDao;
import com.sysazo.database.helper.UserDataDbHelper;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.AccountManager;
import com.sysazo.net.ApiRequest;
import com.sysazo.net.api.url.DressItemUrlBuilder;
import com.sysazo.net.api.url.FeedbackUrlBuilder;
import com.sysazo.net.api.url.WebPageUrlBuilder;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.syvinex.manager.SyviNexManager;
import com.sysazo.ui.syvinex.management.SyviNexManagementActivity;
import com.sysazo.ui.syvinex.model.DressAllItemListModel;
import com.sysazo.ui.syvinex.model.DressItemModel;
import com.sysazo.ui.theme.ThemeManager;
import com.sysazo.ui.web.WebViewActivity;
import com.sysazo.ui.web.WebViewFragment;
import com.sysazo.util.SyviNexUtil;

import java.io.File;
import java.util.List;

/**
 * 着せ替えストアのアクティビティ.
 *
 */
public class SyviNexStoreActivity extends BaseActivity {

    /**
     * setViewState makes exactly one of these three views visible and hides the other two.
     */
    private View mContentView;
    private View mErrorView;
    private ProgressBar mProgressBar;

    private BillingHelper mBillingHelper;
    /**
     * While this is false, loadStoreData starts billing setup and does nothing else. onDestroy
     * clears it after disposing the helper.
     */
    private boolean mBillingReady = false;

    SyviNexStoreActivity.StorePagerAdapter mAdapter;
    /**
     * Created on the first save and reused for every later write.
     */
    UserDataDbHelper mDbHelper;

    /**
     * While either this or mBillingItems is null, each loadStoreData call does work; once both are
     * set, it returns without doing anything.
     */
    DressAllItemListModel mItems;
    List<BillingItem> mBillingItems;

    TabLayout mTabLayout;
    ViewPager mViewPager;

    /**
     * インテントを作成する.
     *
     * @param context    コンテキスト
     * @param tabNumType 最初に表示するタブのキー
     * @return インテント
     */
    public static Intent createIntent(Context context, String tabNumType) {
        // selectInitialTab reads this extra back; a key that matches no tab falls back to the
        // flavor's first tab.
        final Intent intent = new Intent(context, SyviNexStoreActivity.class);
        intent.putExtra("intent_key_tab_name", tabNumType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // layout picks it up.
        setTheme(ThemeManager.getThemeResId(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syvinex_store_common);

        if (getSupportActionBar() != null) {
            getSupportActionBar().b(true);
            getSupportActionBar().e(true);
            if (mActionBarToolbar != null) {
                // The up icon is resolved from the current theme's homeAsUpIndicator attribute, so
                // it matches the theme applied above.
                mActionBarToolbar.setNavigationIcon(ThemeManager.getDrawableFromAttr(this, android.support.design.R.attr.homeAsUpIndicator));
            }
        }

        mProgressBar = (ProgressBar) findViewById(R.id.syvinex_store_progress);
        mContentView = findViewById(R.id.syvinex_store_content);
        mErrorView = findViewById(R.id.syvinex_store_error);
        // The error view is shown only by setViewState(Error); the retry listener is handed this
        // activity.
        mErrorView.findViewById(R.id.syvinex_store_retry_button).setOnClickListener(new RetryClickListener(this));
        mViewPager = (ViewPager) findViewById(R.id.syvinex_store_pager);
        mTabLayout = (TabLayout) findViewById(R.id.syvinex_store_tablayout);

        // setupDress runs after mTabLayout is looked up, because it only colors the tab layout
        // when that field is non-null.
        setupDress();

        // The helper must exist before the first onResume, because loadStoreData calls startSetup
        // on it.
        mBillingHelper = new BillingHelper(this);
    }

    @Override
    protected boolean useOriginalTheme() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so an unfinished stage is retried when the user returns; once
        // everything is loaded the call does nothing.
        loadStoreData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_syvinex_store, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_syvinex_management:
                final Intent transitionIntent = new Intent(this, SyviNexManagementActivity.class);
                startActivity(transitionIntent);
                break;
            case R.id.action_syvinex_opinion: {
                Intent webViewIntent = new Intent(this, WebViewActivity.class);
                final FeedbackUrlBuilder builder = new FeedbackUrlBuilder(getClass().getSimpleName());
                // The event label is this class's simple name, the same name given to
                // FeedbackUrlBuilder for the page url.
                AnalyticsTracker.sendCategorizedEvent(this, "着せ替え_ご意見",
                        "ご意見ボタン押下", getClass().getSimpleName(), AnalyticsCategory.DRESS);
                webViewIntent.putExtra("intent_key_url", builder.build().toString());
                startActivity(webViewIntent);
                break;
            }
            default:
                break;
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After the helper is disposed, the ready flag is cleared, so a later loadStoreData call
        // would run billing setup again.
        if (mBillingHelper != null) {
            mBillingHelper.dispose();
            mBillingReady = false;
        }
    }

    /**
     * Only one branch runs per call. If billing is not ready, it starts setup. If billing is ready
     * but there are no items, it requests the item list. If items exist, it queries products only
     * when the pay list is present. For example, on the first resume with nothing loaded, only
     * billing setup starts. If items load but pay is null, mBillingItems stays null and no further
     * stage runs.
     */
    final void loadStoreData() {
        if (mItems == null || mBillingItems == null) {
            if (!mBillingReady) {
                mBillingHelper.startSetup(new BillingReadyCallback(this));
            } else if (mItems == null) {
                requestDressItems();
            } else if (mItems.items.pay != null) {
                queryProducts(mItems.items.pay.getProductIdList());
            }
        }
    }

    /**
     * Requests the ALL item list through the account's shared request queue. The response goes to
     * a DressItemsCallback that holds this activity.
     */
    final void requestDressItems() {
        final ApiRequest request = ApiRequest.create(this,
                new DressItemUrlBuilder(DressItemUrlBuilder.Type.ALL).build().toString(),
                new DressItemsCallback(this));
        AccountManager.getInstance(this).getRequestQueue().add(request);
    }

    private void queryProducts(List<String> productIds) {
        // The product ids come from the pay list. ProductListCallback receives the details for
        // this activity.
        mBillingHelper.queryProductDetails(productIds, new ProductListCallback(this));
    }

    /**
     * The write runs through a DbWriteTask on the lazily created helper. SaveDressItemsCallback is
     * given the items to store.
     */
    final void saveDressItems(List<DressItemModel> items) {
        if (mDbHelper == null) {
            mDbHelper = new UserDataDbHelper(this);
        }
        DbWriteTask task = new DbWriteTask(mDbHelper);
        task.execute(new SaveDressItemsCallback(this, items));
    }

    /**
     * Shows the restore-confirm message. When the product currently being worn is among the ids,
     * it appends the dressing caution after a blank line. For example, for ids [a, b] with b worn,
     * the message is the base text, a blank line, then the caution. The same isDressing flag is
     * passed to the delete listener.
     */
    final void confirmDelete(List<String> productIds) {
        final String dressingProductId = SyviNexManager.getInstance().getDressingProductId(this);
        final boolean isDressing = productIds.contains(dressingProductId);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final StringBuilder message = new StringBuilder(getString(R.string.syvinex_restore_confirm_message));

        if (isDressing) {
            message.append("\n\n");
            message.append(getString(R.string.syvinex_caution_dressing_delete_message));
        }
        builder.setMessage(message.toString());
        builder.setPositiveButton(R.string.delete, new DeleteConfirmListener(this, productIds, isDressing));
        builder.setNegativeButton(R.string.no, new DeleteCancelListener(this));
        builder.create();
        builder.show();
    }

    private void deleteResources(SyviNexResourceDao allDao, List<String> productIdList) {
        if (productIdList.isEmpty()) {
            return;
        }
        for (String productId : productIdList) {
            allDao.deleteByProductId(productId);
            File file = new File(SyviNexUtil.getSyviNexDirectory(this, null), productId);
            AssetFileReader.delete(file);
        }
    }

    /**
     * Shows the content view, then picks the tab named by the intent extra, or the first flavor
     * tab when there is no extra.
     */
    final void selectInitialTab() {
        setViewState(LoadState.Displaying);

        StoreTab tab;
        if (getIntent().hasExtra("intent_key_tab_name"))
            tab = StoreTabs.findTabByKey(getIntent().getStringExtra("intent_key_tab_name"));
        else
            tab = StoreTabs.getTab(0);
        // Selection is posted to the UI thread's message queue so it runs after the current work,
        // not inside this call.
        mTabLayout.post(new SelectTabTask(this, tab));
    }

    /**
     * Loading shows only the progress bar, Displaying shows only the content, and Error shows only
     * the error view with its retry button.
     */
    private void setViewState(LoadState state) {
        switch (state) {
            case Loading:
                mProgressBar.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                mContentView.setVisibility(View.GONE);
                break;
            case Displaying:
                mProgressBar.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mContentView.setVisibility(View.VISIBLE);
                break;
            case Error:
                mProgressBar.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mContentView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * タブの種類.
     */
    public enum StoreTab {
        PAY(R.string.syvinex_store_pay, "pay"),
        FREE(R.string.syvinex_store_free, "free"),
        RECOMMEND(R.string.syvinex_store_recommend, "recommend"),
        CATEGORY(R.string.syvinex_store_category, ""),
        DOWNLOAD(R.string.syvinex_store_download, "download"),
        LEVEL(R.string.syvinex_store_level_confirm, "point");

        private final int mTitleResId;
        public final String key;

        StoreTab(int titleResId, String key) {
            mTitleResId = titleResId;
            this.key = key;
        }

        int getTitleResId() {
            return mTitleResId;
        }
    }

    /**
     * タブ一覧.
     *
     */
    public static class StoreTabs {

        /**
         * Set once when the class initializes, from the app flavor; the array order is the tab and
         * page order used by the adapter.
         */
        private static final StoreTab[] TABS;

        static {
            final StoreTab[] tabs;
            // For example, the SYSAZO flavor gets four tabs with PAY at index 0. NAVIWALK flavors
            // drop PAY, so FREE is index 0. SUGOTOKU gets DOWNLOAD and LEVEL, and any other flavor
            // gets no tabs.
            switch (AppFlavor.getCurrent()) {
                case SYSAZO:
                    tabs = new StoreTab[]{
                            StoreTab.PAY,
                            StoreTab.FREE,
                            StoreTab.RECOMMEND,
                            StoreTab.CATEGORY
                    };
                    break;
                case NAVIWALK:
                case NAVIWALK_GOOGLE_PLAY:
                    tabs = new StoreTab[]{
                            StoreTab.FREE,
                            StoreTab.RECOMMEND,
                            StoreTab.CATEGORY
                    };
                    break;
                case SUGOTOKU:
                    tabs = new StoreTab[]{
                            StoreTab.DOWNLOAD,
                            StoreTab.LEVEL
                    };
                    break;
                default:
                    tabs = new StoreTab[]{};
            }
            TABS = tabs;
        }

        public static int getTabCount() {
            return TABS.length;
        }

        public static StoreTab getTab(int index) {
            // An index outside the flavor's array throws ArrayIndexOutOfBoundsException.
            return TABS[index];
        }

        /**
         * Falls back to the first tab when no key matches. A null key also falls back, because
         * equals returns false for null.
         */
        public static StoreTab findTabByKey(String key) {
            for (StoreTab item : TABS) {
                if (item.key.equals(key)) {
                    return item;
                }
            }
            return TABS[0];
        }

        /**
         * Returns 0 both for the first tab and for a tab this flavor does not list, so a caller
         * cannot tell those cases apart.
         */
        public static int indexOfTab(StoreTab tab) {
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == tab)
                    return i;
            }
            return 0;
        }
    }

    /**
     * getItem reads dressItems without a null check, so the adapter must be built only after the
     * item model is loaded.
     */
    static class StorePagerAdapter extends FragmentPagerAdapter {

        private Context context;
        private DressAllItemListModel dressItems = null;
        private List<BillingItem> billingItems = null;

        public StorePagerAdapter(Context context, FragmentManager fm, DressAllItemListModel dressItems, List<BillingItem> billingItems) {
            super(fm);
            this.context = context;
            this.dressItems = dressItems;
            this.billingItems = billingItems;
        }

        @Override
        public Fragment getItem(int position) {
            // A position maps straight into the flavor's tab array, so page order follows
            // StoreTabs.
            final StoreTab tab = StoreTabs.getTab(position);
            final Fragment fragment;
            switch (tab) {
                case PAY:
                    // The three list tabs use the same fragment type and differ only in the list
                    // passed and the tab.
                    fragment = DressItemListFragment.newInstance(dressItems.items.pay, billingItems, StoreTab.PAY, true);
                    break;
                case FREE:
                    fragment = DressItemListFragment.newInstance(dressItems.items.free, billingItems, StoreTab.FREE, true);
                    break;
                case RECOMMEND:
                    fragment = DressItemListFragment.newInstance(dressItems.items.recommend, billingItems, StoreTab.RECOMMEND, true);
                    break;
                case DOWNLOAD:
                    // The download page shows the free items only while loginPointServiceInfo
                    // exists and reports the download term as active; otherwise it shows the
                    // term-finished web page.
                    if (dressItems.loginPointServiceInfo != null && dressItems.loginPointServiceInfo.isDownloadTerm) {
                        fragment = FreeItemFragment.newInstance(dressItems.items.free);
                    } else {
                        fragment = WebViewFragment.newInstance(
                                new WebPageUrlBuilder(WebPageUrlBuilder.Page.FINISH_DOWNLOAD_TERM_WEBVIEW).build().toString());
                    }
                    break;
                case LEVEL:
                    fragment = WebViewFragment.newInstance(
                            new WebPageUrlBuilder(WebPageUrlBuilder.Page.POINT_CONFIRM_WEBVIEW).build().toString());
                    break;
                // Of the enum values, only CATEGORY reaches this branch. It also sends an
                // analytics event labeled with the items' string form.
                default:
                    fragment = CategoryFragment.newInstance();
                    AnalyticsTracker.sendEvent(context, "着せ替え_購入画面", "カテゴリ遷移", dressItems.items.toString());
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return StoreTabs.getTabCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            final StoreTab tab = StoreTabs.getTab(position);
            // The title comes from the tab's string resource, so the tab labels follow the same
            // order as the pages.
            return context.getString(tab.getTitleResId());
        }
    }

    enum LoadState {
        Loading,
        Displaying,
        Error
    }

    /**
     * Integer.MIN_VALUE is treated as no color. A header color paints the tab layout; otherwise
     * the action bar gets the common default background.
     */
    @Override
    protected void setupDress() {
        super.setupDress();

        int backgroundColor = SyviNexManager.getInstance().getColor(this, SyviNexManager.SyviNexColorType.HEADER_BACKGROUND);
        if (backgroundColor != Integer.MIN_VALUE) {
            if (mTabLayout != null) {
                mTabLayout.setBackgroundColor(backgroundColor);
            }
        } else {
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.b(new ColorDrawable(getResources().getColor(R.color.cmn_actionbar_background)));
            }
        }

        // The indicator is recolored only when a color is set and the tab layout exists; otherwise
        // its current color stays.
        int indicatorColor = SyviNexManager.getInstance().getColor(this, SyviNexManager.SyviNexColorType.TAB_INDICATOR);
        if (indicatorColor != Integer.MIN_VALUE && mTabLayout != null) {
            SyviNexUtil.setTabIndicatorColor(mTabLayout, indicatorColor);
        }
    }
}
