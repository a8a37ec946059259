/*
 * Dress-up store screen. On resume it fetches the full item list, passes the paid product IDs on,
 * and loads purchase states for them. It then marks the paid and recommend lists with those states
 * and builds a tabbed pager. Next it compares paid items with paid resources stored in the local
 * database and offers to delete stored items that are no longer purchased, resetting the dressing
 * if the one being worn is affected. One helper switches between the loading, content and error
 * views, and the retry button reruns whichever load stage is still missing.
 */
package com.sysazo.view.syvinex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sysazo.billing.PurchaseState;
import com.sysazo.core.AppEnvironment;
import com.sysazo.core.SysazoApplication;
import com.sysazo.domain.analytics.screen.ItemRestoreListener;
import com.sysazo.domain.analytics.screen.ScreenNameProvider;
import com.sysazo.domain.model.DressAllItemListModel;
import com.sysazo.domain.model.DressItemListStoreModel;
import com.sysazo.domain.model.DressItemModel;
import com.sysazo.infrastructure.database.dao.SyviNexResourceDao;
import com.sysazo.infrastructure.database.helper.UserDataDbHelper;
import com.sysazo.infrastructure.database.model.SyviNexResourceDbModel;
import com.sysazo.infrastructure.database.transaction.TransactionHandler;
import com.sysazo.infrastructure.database.transaction.WritableTransactionHandler;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.syvinex.core.SyviNexManager;
import com.sysazo.view.syvinex.management.SyviNexManagementActivity;
import com.sysazo.view.web.WebViewActivity;
import com.sysazo.view.web.WebViewFragment;

import app.common.api.client.ApiCallback;
import app.common.api.client.ApiError;
import com.google.android.gms.common.api.ApiException;
import app.common.data.util.EventTracker;
import app.common.data.util.FileDeleter;
import app.common.data.util.StorageUtils;
import app.common.data.util.store.StoreInitializer;
import app.common.network.request.DressItemListRequest;
import app.common.network.request.RequestManager;
import app.common.network.request.url.DressItemListUrl;
import app.common.network.request.url.FeedbackUrl;
import app.common.network.request.url.WebViewUrl;
import app.common.service.AnalyticsLogger;
import app.common.service.AppSettings;
import app.common.service.DressItemLoader;
import app.common.service.PremiumNoticeState;
import app.common.service.ScreenTracker;
import app.common.ui.base.activity.BaseActivity;
import app.common.ui.theme.ThemeUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class SyviNexStoreActivity extends BaseActivity implements ItemRestoreListener, ScreenNameProvider, ProductListListener {

    private ProgressBar progressBar;
    private View contentView;
    private View errorView;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Parsed item list from the API; it stays null until a fetch succeeds, and ensureLoaded uses
     * that to decide to refetch.
     */
    private DressAllItemListModel items;
    /**
     * Purchase states delivered by itemLoader; they stay null until that load succeeds, so
     * ensureLoaded can retry only the product stage when items already exist.
     */
    private List<PurchaseState> purchaseStates;
    /**
     * Recreated on every setupViewPager run; the page-change listener reads it for titles and
     * refreshes.
     */
    private TabPagerAdapter pagerAdapter;

    /**
     * Set when the activity is recreated from saved state; the first later selection of the
     * premium tab consumes it by rebuilding all pages.
     */
    private boolean refreshPending = false;

    /**
     * Injected in onCreate; syncPurchaseState falls back to a new helper if it is still null, and
     * DeleteConfirmListener reads it directly.
     */
    @Inject UserDataDbHelper dbHelper;
    @Inject PremiumNoticeState premiumNotice;
    @Inject DressItemLoader itemLoader;
    @Inject AnalyticsLogger analyticsLogger;

    /**
     * Each state makes exactly one of the progress, error and content views visible.
     */
    private enum PageState {
        Loading, Displaying, Error
    }

    /**
     * Retries only the missing stage. With no items it refetches everything; with items but no
     * purchase states it reissues the request for the paid IDs; with both present it does nothing.
     * For example, a purchase-state failure followed by retry skips the network list fetch. If the
     * paid section is absent, nothing is requested.
     */
    private void ensureLoaded() {
        if (items == null || purchaseStates == null) {
            if (items == null) {
                fetchDressItems();
            } else {
                DressItemListStoreModel pay = items.items.pay;
                if (pay != null) {
                    DressItemHelper.requestProducts(pay.getProductIdList(), SyviNexStoreActivity.this);
                }
            }
        }
    }

    private void showState(PageState state) {
        switch (state) {
            case Loading:
                progressBar.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                break;
            case Displaying:
                progressBar.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                break;
            case Error:
                progressBar.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shown only when the appeal has not been seen and the notice flag is set. The flag is then
     * cleared, so later premium-tab selections do not show it again until something sets the flag
     * back.
     */
    private void showPremiumAppealDialog() {
        if (!AppSettings.hasSeenPremiumAppeal() && premiumNotice.shouldShowNotice()) {
            {
                final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.message(R.string.syvinex_premium_appeal_dialog_message, null, null);
                dialog.cancelable(true);
                dialog.positiveButton(R.string.ok, null, null);
                dialog.show();
            }
            premiumNotice.setShouldShowNotice(false);
        }

    }

    /**
     * Builds the launch intent. setupViewPager matches tabName against TabType keys, and an
     * unknown or null name opens the first registered tab.
     */
    public static Intent createIntent(Context context, String tabName) {
        Intent intent = new Intent(context, SyviNexStoreActivity.class);
        intent.putExtra("intent_key_tab_name", tabName);
        return intent;
    }

    /**
     * Requests the whole item list. The callback switches to Loading on start and to Error on API
     * or exception failures. Success only stores the model and moves on to the product stage, so
     * the page stays on Loading until setupViewPager runs. Cancellation changes nothing.
     */
    private void fetchDressItems() {
        DressItemListRequest request = DressItemListRequest.create(this, new DressItemListUrl(DressItemListUrl.Type.ALL).build().toString(), new ApiCallback.Listener() {
            @Override
            public void onStart() {
                showState(PageState.Loading);
            }

            @Override
            public void onSuccess(JSONObject response) {
                Gson gson = new Gson();
                // Gson maps the JSON onto the model; a null result leaves items null, so the next
                // ensureLoaded refetches.
                items = gson.fromJson(response.toString(), DressAllItemListModel.class);
                if (items != null) {
                    DressItemListStoreModel pay = items.items.pay;
                    if (pay != null) {
                        // Passes this activity as the ProductListListener, whose
                        // onProductListChanged continues the load.
                        DressItemHelper.requestProducts(pay.getProductIdList(), SyviNexStoreActivity.this);
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onApiError(ApiError error) {
                showState(PageState.Error);
            }

            @Override
            public void onException(ApiException exception) {
                showState(PageState.Error);
            }
        });

        RequestManager.getInstance(this).client().execute(request);
    }

    /**
     * Must run inside a write transaction that owns dao. For each product ID it removes the
     * database rows, then the folder named after that ID under the dress directory. Example:
     * ["a","b"] deletes the rows and folder for a, then for b. An empty list returns at once.
     */
    final void deleteResourceFiles(SyviNexResourceDao dao, @NonNull List<String> productIds) {
        if (productIds.isEmpty()) {
            return;
        }
        for (String productId : productIds) {
            dao.deleteByProductId(productId);
            FileDeleter.delete(new File(StorageUtils.getDressDirectory(this, null), productId));
        }
    }

    /**
     * Runs in a write transaction and reads the paid resources stored locally. For each paid API
     * item it looks for the first stored resource with the same product ID and collects that ID
     * when the item is not purchased. Example: API items A paid and unpurchased, B paid and
     * purchased, and C free, with A and B stored, yield [A]. Free items and items with no stored
     * match are skipped.
     */
    private void syncPurchaseState(final List<DressItemModel> items) {
        // Guards against the injected helper being absent.
        if (dbHelper == null) {
            dbHelper = new UserDataDbHelper(this);
        }

        WritableTransactionHandler handler = new WritableTransactionHandler(dbHelper);
        handler.execute(new TransactionHandler.Invocation<Void>() {
            @Override
            public Void invoke(SQLiteDatabase db) {
                final SyviNexResourceDao dao = new SyviNexResourceDao(db);
                final List<SyviNexResourceDbModel> dbResources = dao.findPayItems();
                List<String> deleteTargetIds = new ArrayList<>();

                for (DressItemModel item : items) {
                    if (item.isFree) {
                        continue;
                    }
                    for (SyviNexResourceDbModel dbItem : dbResources) {
                        if (TextUtils.equals(item.productId, dbItem.productId)) {
                            // すでにアプリ内課金商品として登録済みかつ購入されていない
                            if (!item.isPurchased) {
                                deleteTargetIds.add(dbItem.productId);
                            }
                            // Stops at the first stored match, so later stored rows with the same
                            // ID are not collected again for this item.
                            break;
                        }
                    }
                }

                // 削除確認ダイアログ表示(OKなら実行)
                if (deleteTargetIds.isEmpty()) {
                    deleteResourceFiles(dao, deleteTargetIds);
                } else {
                    // Deletion is left to the dialog's delete button, which opens its own
                    // transaction.
                    showDeleteConfirmDialog(deleteTargetIds);
                }
                return null;
            }
        });
    }


    /**
     * Shows the content view and picks the start tab from the intent extra, or the first
     * registered tab if there is none. Adapter creation is posted to the tab layout's queue, so it
     * runs on the UI thread after this method returns.
     */
    private void setupViewPager() {
        showState(PageState.Displaying);

        final TabType tab = getIntent().hasExtra("intent_key_tab_name") ?
                TabRegistry.fromKey(getIntent().getStringExtra("intent_key_tab_name")) :
                TabRegistry.getAt(0);

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The adapter captures the current items and purchaseStates references.
                pagerAdapter = new TabPagerAdapter(SyviNexStoreActivity.this, getSupportFragmentManager(), items, purchaseStates);
                viewPager.setAdapter(pagerAdapter);
                // indexOf returns 0 for a tab that is not registered, so the pager falls back to
                // the first tab.
                viewPager.setCurrentItem(TabRegistry.indexOf(tab));
                tabLayout.setupWithViewPager(viewPager);

                // Added after setCurrentItem, so the initial tab is not reported here; the calls
                // after this block log it instead.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (pagerAdapter.getPageTitle(position) != null) {
                            analyticsLogger.logValue("着せ替え_ストア画面", "タブ表示", pagerAdapter.getPageTitle(position).toString());
                            // The premium tab is detected by comparing the page title with the
                            // premium title string.
                            if (TextUtils.equals(pagerAdapter.getPageTitle(position), getString(TabType.PREMIUM.getTitleRes()))) {
                                if (refreshPending) {
                                    // Because getItemPosition returns POSITION_NONE, this rebuilds
                                    // every page, replacing pages left from the saved state with
                                    // ones built from the freshly loaded data.
                                    pagerAdapter.notifyDataSetChanged();
                                    refreshPending = false;
                                }
                                showPremiumAppealDialog();
                                EventTracker.track(SyviNexStoreActivity.this, "dress_store_premium_tab_selected");
                            }
                        }



                    }
                });
                analyticsLogger.logValue("着せ替え_ストア画面", "タブ表示", getString(tab.getTitleRes()));
                EventTracker.track(SyviNexStoreActivity.this, "dress_up_show_store");
                analyticsLogger.logEvent("着せ替え_ストア画面", "表示");
                // Repeats the premium handling of onPageSelected when the start tab is premium,
                // but does not consume refreshPending.
                if (TextUtils.equals(getString(tab.getTitleRes()), getString(TabType.PREMIUM.getTitleRes()))) {
                    EventTracker.track(SyviNexStoreActivity.this, "dress_store_premium_tab_selected");
                    showPremiumAppealDialog();
                }
            }
        });
    }

    /**
     * 削除確認ダイアログを表示
     *
     * @param deleteTargetIds 削除対象ID一覧
     */
    private void showDeleteConfirmDialog(List<String> deleteTargetIds) {
        // True when the product being worn is among the targets; it adds a caution paragraph and
        // later triggers a reset after deletion.
        final boolean containsCurrent = deleteTargetIds.contains(SyviNexManager.getInstance().getCurrentProductId(this));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        StringBuilder messageBuilder = new StringBuilder(getString(R.string.syvinex_restore_confirm_message));

        if (containsCurrent) {
            messageBuilder.append("\n\n");
            messageBuilder.append(getString(R.string.syvinex_caution_dressing_delete_message));
        }
        builder.setMessage(messageBuilder.toString());
        // The delete button hands the list and flag to DeleteConfirmListener, which deletes in a
        // new write transaction.
        builder.setPositiveButton(R.string.delete, new DeleteConfirmListener( this, deleteTargetIds, containsCurrent));
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining leaves the stored resources in place and closes the store screen.
                finish();
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public void onProductListChanged(List<String> productIdList) {
        // Loads purchase states for the given IDs. On success it stores them, applies them to the
        // lists and builds the pager, then checks the paid list against local resources. On error
        // it shows the error view, whose retry button reruns ensureLoaded. Both lambdas return
        // Unit because the loader takes Kotlin functions.
        itemLoader.load(productIdList, purchaseStates -> {
            SyviNexStoreActivity.this.purchaseStates = (List<PurchaseState>) purchaseStates;
            filterItemsAndSetup();
            syncPurchaseState(items.items.pay.list);
            return kotlin.Unit.INSTANCE;
        }, error -> {
            SyviNexStoreActivity.this.showState(PageState.Error);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected int getConsideredDressTheme() {
        return ThemeUtils.getDressTheme(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SysazoApplication application = (SysazoApplication) getApplication();
        // Injection comes right after super.onCreate, so the injected fields exist before onResume
        // or any view callback uses them.
        application.getAppComponent().inject(this);


        setContentView(R.layout.activity_syvinex_store_common);
        setUpNavDrawer();
        setUpActionBar();
        progressBar = (ProgressBar) findViewById(R.id.syvinex_store_progress);
        contentView = findViewById(R.id.syvinex_store_content);
        errorView = findViewById(R.id.syvinex_store_error);
        View retry = errorView.findViewById(R.id.syvinex_store_retry_button);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reruns only the load stage that is still missing.
                ensureLoaded();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.syvinex_store_pager);
        tabLayout = (TabLayout) findViewById(R.id.syvinex_store_tablayout);

        if (savedInstanceState == null) {
            // 最初の表示のみストアを初期化する
            StoreInitializer.init();
        } else {
            // 復元時はプレミアムタブ選択時にページを再生成する
            refreshPending = true;
        }

        ScreenTracker.track(this, ScreenTracker.Screen.DRESS_STORE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_syvinex_store, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the injected loader when the screen is destroyed; its load callbacks capture
        // this activity.
        itemLoader.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Both handled items still fall through to the superclass result.
        switch (itemId) {
            case R.id.action_syvinex_management:
                startActivity(new Intent(this, SyviNexManagementActivity.class));
                analyticsLogger.logEvent("着せ替え_ストア画面", "着せ替え管理画面");
                break;
            case R.id.action_syvinex_opinion:
                Intent webViewActivity = new Intent(this, WebViewActivity.class);
                webViewActivity.putExtra("intent_key_url",
                        new FeedbackUrl(SyviNexStoreActivity.class.getSimpleName()).build().toString());
                startActivity(webViewActivity);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning after a failure retries the missing stage; when items
        // and purchase states are both loaded it does nothing.
        ensureLoaded();
    }

    /**
     * Requires items to be loaded. Only the pay and recommend lists get purchase states applied;
     * the free and premium lists reach their tabs as parsed. Each call rebuilds the pager through
     * setupViewPager.
     */
    public void filterItemsAndSetup() {
        DressItemListStoreModel pay = items.items.pay;
        if (pay != null) {
            pay.list = DressItemHelper.applyPurchaseStates(pay.list, purchaseStates);
        }

        DressItemListStoreModel recommend = items.items.recommend;
        if (recommend != null) {
            recommend.list = DressItemHelper.applyPurchaseStates(recommend.list, purchaseStates);
        }

        setupViewPager();
    }

    @Override
    public String getScreenName() {
        return "screen_dress_store";
    }

    @Override
    public String getReproScreenName() {
        return "【画面】着せ替えストア";
    }

    /**
     * Builds one page per registered tab from the item model and purchase states captured at
     * construction.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        private Context context;
        private DressAllItemListModel items = null;
        private List<PurchaseState> purchaseStates = null;

        public TabPagerAdapter(Context context, FragmentManager fm, DressAllItemListModel items, List<PurchaseState> purchaseStates) {
            super(fm);

            this.context = context;
            this.items = items;
            this.purchaseStates = purchaseStates;
        }

        @Override
        public int getCount() {
            return TabRegistry.getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            // PAY and CATEGORY fall to the default branch and show an empty page.
            TabType tab = TabRegistry.getAt(position);
            switch (tab) {
                case FREE:
                    return DressItemFragment.newInstance(items.items.free, purchaseStates, TabType.FREE, true);
                case PREMIUM:
                    return DressItemFragment.newInstance(items.items.premium, purchaseStates, TabType.PREMIUM, true);
                case RECOMMEND:
                    return DressItemFragment.newInstance(items.items.recommend, purchaseStates, TabType.RECOMMEND, true);
                case LEVEL:
                    return WebViewFragment.newInstance(new WebViewUrl(WebViewUrl.Type.POINT_CONFIRM_WEBVIEW).build().toString());
                case DOWNLOAD: {
                    // The download tab shows free items only while the login point service reports
                    // a download term. With no service info, or after the term, it shows a web
                    // page instead.
                    boolean isDownloadTerm = items.loginPointServiceInfo != null && items.loginPointServiceInfo.isDownloadTerm;
                    if (isDownloadTerm) {
                        return FreeItemFragment.newInstance(items.items.free);
                    }
                    return WebViewFragment.newInstance(new WebViewUrl(WebViewUrl.Type.FINISH_DOWNLOAD_TERM_WEBVIEW).build().toString());
                }
                default:
                    return EmptyFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            TabType tab = TabRegistry.getAt(position);
            return context.getString(tab.getTitleRes());
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, which
            // refreshPending relies on.
            return POSITION_NONE;
        }
    }

    /**
     * Tab set and order depend on the app environment. They are fixed once, when the class is
     * initialized. For example, SYSAZO shows RECOMMEND, FREE, PREMIUM, CATEGORY, so PREMIUM is
     * index 2.
     */
    public static class TabRegistry {
        /**
         * Built once from the environment when the class loads; an environment that is not listed
         * gets no tabs.
         */
        private static final TabType[] tabs = buildTabs();

        private static TabType[] buildTabs() {
            switch (AppEnvironment.current()) {
                case SYSAZO:
                    return new TabType[]{TabType.RECOMMEND, TabType.FREE, TabType.PREMIUM, TabType.CATEGORY};
                case APP_PASS:
                case SMART_PASS:
                case NAVIWALK:
                case NAVIWALK_GOOGLE_PLAY:
                    return new TabType[]{TabType.FREE, TabType.RECOMMEND, TabType.CATEGORY};
                case SUGOTOKU:
                    return new TabType[]{TabType.DOWNLOAD, TabType.LEVEL};
                default:
                    return new TabType[]{};
            }
        }

        public static int getTabCount() {
            return tabs.length;
        }

        /**
         * A tab that is not registered maps to 0, the first tab.
         */
        public static int indexOf(TabType tab) {
            for (int i = 0; i < tabs.length; ++i) {
                if (tabs[i] == tab) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Keys are compared exactly, and a null or unknown key returns the first tab. Example:
         * "premium" gives PREMIUM under SYSAZO, but the first tab, DOWNLOAD, under SUGOTOKU. An
         * empty key matches CATEGORY where that tab is registered.
         */
        public static TabType fromKey(String key) {
            for (TabType tab : tabs) {
                if (tab.key.equals(key)) {
                    return tab;
                }
            }
            return tabs[0];
        }

        /**
         * No bounds check; i must be below getTabCount.
         */
        public static TabType getAt(int i) {
            return tabs[i];
        }
    }

    /**
     * Each tab pairs a title string with the key that createIntent callers pass. setupViewPager
     * also uses the titles to identify the premium tab.
     */
    public enum TabType {
        PREMIUM(R.string.syvinex_store_premium, "premium"),
        FREE(R.string.syvinex_store_free, "free"),
        RECOMMEND(R.string.syvinex_store_recommend, "recommend"),
        PAY(R.string.syvinex_store_pay, "pay"),
        /**
         * Empty key, so only an empty tab name selects this tab.
         */
        CATEGORY(R.string.syvinex_store_category, ""),
        DOWNLOAD(R.string.syvinex_store_download, "download"),
        LEVEL(R.string.syvinex_store_level_confirm, "point"),;

        private final int titleRes;
        public final String key;

        TabType(@StringRes int titleRes, String key) {
            this.titleRes = titleRes;
            this.key = key;
        }

        int getTitleRes() {
            return titleRes;
        }
    }

}
