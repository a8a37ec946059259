/*
 * Shows a route map for one route search, with an optional web panel above it, and lets the user
 * bookmark the route, add it to a calendar and leave with a confirmation. onCreate reads the
 * search condition, result, route index and bookmark key from an intent built by
 * createIntentWithResult. It then adds a MapFragment and passes control to startMapWithLocation,
 * which shows RouteMapFragment once the departure point has coordinates. The bookmarked flag and
 * bookmarkKey are shared by the menu handlers, onCreateOptionsMenu and finish, which reports them
 * back to the caller. The login state taken at creation is checked in onResume and on back stack
 * changes, and the screen is recreated if it differs.
 */
package com.sysazo.view.map.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sysazo.core.BaseApplication;
import com.sysazo.core.SysazoApplication;
import com.sysazo.domain.analytics.repro.ItemRestoreListener;
import com.sysazo.domain.model.CoordinateModel;
import com.sysazo.domain.model.ShortUrlModel;
import com.sysazo.infrastructure.database.dao.ValdeVanDao;
import com.sysazo.infrastructure.database.helper.UserDataDbHelper;
import com.sysazo.infrastructure.database.transaction.ReadableTransactionHandler;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.mocha.RouteItemMocha;
import com.sysazo.view.routesearch.model.mocha.RouteMocha;
import com.sysazo.view.routesearch.model.mocha.RouteResultMocha;
import com.sysazo.view.routesearch.model.mocha.ShareInformationMocha;
import com.sysazo.view.web.BaseWebViewClient;
import com.sysazo.view.web.WalkWebView;
import com.sysazo.view.widget.AlertDialogFragment;

import app.shared.core.AppSettings;
import app.shared.core.ShortUrlRepository;
import app.shared.feature.helper.CalendarHelper;
import app.shared.feature.helper.CoordinateConverter;
import app.shared.feature.helper.LocationHelper;
import app.shared.feature.helper.RouteHelper;
import app.shared.feature.helper.WebPageLauncher;
import app.shared.infra.model.route.navigation.guide.NavigationGuide;
import app.shared.infra.model.route.search.RouteSearchCondition;
import app.shared.infra.web.url.DynamicLinkUrlBuilder;
import app.shared.infra.web.url.WebPageUrlBuilder;
import app.shared.view.common.activity.BaseActivity;
import app.shared.view.common.dialog.FeatureDialogFragment;
import app.shared.view.common.fragment.BackPressConsumer;
import app.shared.view.map.fragment.MapFragment;
import app.shared.view.route.RouteMapFragment;
import app.shared.webkit.client.FragmentWebChromeClient;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Receives the finish-confirmation dialog callbacks through
 * AlertDialogFragment.AlertDialogListener, using REQUEST_FINISH_CONFIRM_DIALOG as the request code
 * to recognise them.
 */
public class RouteNaviMapActivity extends NavDrawerActivity implements AlertDialogFragment.AlertDialogListener, ItemRestoreListener {

    /**
     * Extra keys for the intent that createIntentWithResult builds; the two KEY_RESULT_ keys carry
     * the bookmark back to the caller through setResult in finish.
     */
    public static final String KEY_EXEC_NAVIGATION = "exec_navigation_params";
    public static final String KEY_RESULT_BOOKMARK_KEY = "result_key_bookmark_key";
    public static final String KEY_RESULT_ROUTE_INDEX = "result_key_route_index";
    private static final String KEY_SEARCH_PARAMETERS = "route_search_params";
    private static final String KEY_ROUTE_MARKS_INFO = "route_result_mocha";
    public static final String KEY_ROUTE_INDEX = "route_index";
    public static final String KEY_BOOKMARK_KEY = "route_bookmark_key";
    private static final String TAG_CONFIRM_DIALOG = "map_finish_confirm_dialog";
    private static final int REQUEST_FINISH_CONFIRM_DIALOG = 0;

    /**
     * The three web panel views are assigned only in setUpWebView, so they stay null when the
     * panel is not shown; the WebView client therefore null-checks them.
     */
    private FrameLayout littleShowLayout;
    private WalkWebView webView;
    private ProgressBar loadingSpinner;

    /**
     * Kept equal to bookmarkKey != -1; the save and delete menu actions always update both
     * together.
     */
    private boolean bookmarked;
    /**
     * Login state taken in onCreate; onResume and backStackListener compare against it to detect a
     * login or logout made while this screen was open.
     */
    private boolean loggedInAtCreate;
    private RouteSearchCondition searchParams;
    private int bookmarkKey;
    private RouteResultMocha routeResult;
    /**
     * Defaults to -1 when the intent has none; used as an index into routeResult.getAllRoutes(),
     * so any path that saves a bookmark or adds a calendar entry needs a real index.
     */
    private int routeIndex;

    /**
     * Created lazily by the first calendar URL shortening and reused after that.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the URL shortening subscriptions so onDestroy can dispose of them and their callbacks
     * do not run on a destroyed activity.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Inject
    ShortUrlRepository shortUrlClient;

    /**
     * Added in onResume and removed in onPause, so it runs only while the screen is in the
     * foreground, for example after a login done in a fragment on the back stack.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener = () -> {
        if (RouteNaviMapActivity.this.loggedInAtCreate != AppSettings.isLoggedIn()) {
            // ログイン状態が変わっていたら画面を再生成する
            RouteNaviMapActivity.this.recreate();
        }
    };

    /**
     * Builds the client for the web panel: a finished load swaps the white background for
     * transparent and hides the spinner; any load error shows a toast and closes the whole
     * activity, not just the panel.
     */
    private BaseWebViewClient createWebViewClient() {
        return new BaseWebViewClient(true) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webView != null) {
                    webView.setBackgroundColor(Color.TRANSPARENT);
                }
                if (loadingSpinner != null) {
                    loadingSpinner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description
                    , String failingUrl) {
                Toast.makeText(RouteNaviMapActivity.this, R.string.loading_error_message,
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        };
    }

    /**
     * Registered in onPause and unregistered in onResume and onDestroy, so the
     * "finish_route_navi_map" broadcast closes this screen only while it is in the background. The
     * toast is shown only if guidance is running at that moment.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
            if (isNaviRunning()) {
                Toast.makeText(context, getString(R.string.navigation_finished), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Counts the stored bookmarks in a read transaction and compares the count with the limit for
     * the current login state; with a limit of 5 and 5 rows stored it returns true.
     */
    private Boolean isBookmarkLimitReached() {
        getActivity();
        UserDataDbHelper helper = new UserDataDbHelper(this);
        return new ReadableTransactionHandler<>(helper).execute(db -> {
            ValdeVanDao valdeVanDao = new ValdeVanDao(db);
            return valdeVanDao.getCount() >= ValdeVanDao.getLimitNumber(AppSettings.isLoggedIn());
        });
    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SysazoApplication) getApplication()).getAppComponent().inject(this);
        loggedInAtCreate = AppSettings.isLoggedIn();

        // If the activity is already finishing at this point, the layout and fragments are never
        // set up.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_route_navi_map);
        setUpNavDrawer();
        setUpActionBar();
        Intent intent = getIntent();
        // routeResult is null when the screen was started through createIntent or
        // createIntentWithNavigation; onCreateOptionsMenu then shows no menu. A bookmark key of -1
        // means the route is not bookmarked.
        routeResult = (RouteResultMocha) intent.getSerializableExtra(KEY_ROUTE_MARKS_INFO);
        routeIndex = intent.getIntExtra(KEY_ROUTE_INDEX, -1);
        bookmarkKey = intent.getIntExtra(KEY_BOOKMARK_KEY, -1);
        bookmarked = (bookmarkKey != -1);
        searchParams = (RouteSearchCondition) intent.getSerializableExtra(KEY_SEARCH_PARAMETERS);

        // The web panel is shown only for a logged-in user with a search condition that has search
        // parameters, is not a navi ad search and has neither disabling flag set.
        if (AppSettings.isLoggedIn() && searchParams != null
                && searchParams.routeSearchParameter != null && !searchParams.routeSearchParameter.isNaviAdSearch()
                && !searchParams.littleShowDisabled && !searchParams.webViewDisabled) {
            setUpWebView();
        }

        // On recreation the fragment manager restores the fragments itself, so the map is added
        // and the route started only on first creation.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            MapFragment mapFragment = MapFragment.newInstance();
            fragmentManager
                    .beginTransaction()
                    .add(R.id.map_container, mapFragment, "map")
                    .commit();
            // Runs the add at once, so the map fragment is attached before startMapWithLocation
            // shows the route fragment.
            fragmentManager.executePendingTransactions();
            if (searchParams != null) {
                // A bookmarked screen needs a non-null routeResult here; if that result is not in
                // WGS84, the search condition is converted in place before it is used.
                if (bookmarked && !routeResult.isWgs84()) {
                    CoordinateConverter.convertToWgs84(searchParams);
                }
                startMapWithLocation(searchParams);
            } else {
                // 検索条件がない場合はエラーとする
                Toast.makeText(this, R.string.route_param_error_message, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * WebViewのセットアップを行う
     */
    private void setUpWebView() {
        // Called only from onCreate once searchParams has been checked for null, so searchParams
        // can be dereferenced below.
        littleShowLayout = (FrameLayout) findViewById(R.id.little_show);
        littleShowLayout.setVisibility(View.VISIBLE);
        webView = (WalkWebView) findViewById(R.id.webview);
        loadingSpinner = (ProgressBar) findViewById(R.id.loading_spinner);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(new FragmentWebChromeClient(){
            @Override
            protected FragmentManager provideFragmentManager() {
                return getSupportFragmentManager();
            }
        });
        webView.setBackgroundColor(Color.WHITE);
        WebPageUrlBuilder.Page routeLittleShowType;
        // Car takes precedence over bicycle if both flags are set; with neither set the walking
        // page is loaded.
        if (searchParams.isCarRoute) {
            routeLittleShowType = WebPageUrlBuilder.Page.LITTLE_SHOW_CAR_ROUTE;
        } else if (searchParams.isBicycleRoute) {
            routeLittleShowType = WebPageUrlBuilder.Page.LITTLE_SHOW_BICYCLE_ROUTE;
        } else {
            routeLittleShowType = WebPageUrlBuilder.Page.WALK_ROUTE_LITTLE_SHOW;
        }
        // The load is posted to the view's message queue instead of being started inline.
        webView.post(() -> {
            webView.loadUrl(new WebPageUrlBuilder(routeLittleShowType, WebPageUrlBuilder.Source.ROUTE_MAP).build().toString());
        });
    }

    /**
     * No navigation, no result, and -1 for both route index and bookmark key.
     */
    public static Intent createIntent(Context context, RouteSearchCondition searchParams) {
        return createIntentWithNavigation(context, searchParams, false);
    }

    public static Intent createIntentWithNavigation(Context context, RouteSearchCondition searchParams, boolean execNavigation) {
        return createIntentWithResult(context, searchParams, execNavigation, null, -1, -1);
    }

    /**
     * A bookmarkKey other than -1 opens the screen as bookmarked; routeIndex must index
     * routeResult.getAllRoutes() whenever bookmark or calendar actions may run.
     */
    public static Intent createIntentWithResult(Context context, RouteSearchCondition searchParams,
                                                boolean execNavigation, RouteResultMocha routeResult,
                                                int routeIndex, int bookmarkKey) {
        Intent intent = new Intent();
        intent.setClass(context, RouteNaviMapActivity.class);
        intent.putExtra(KEY_SEARCH_PARAMETERS, searchParams);
        intent.putExtra(KEY_EXEC_NAVIGATION, execNavigation);
        intent.putExtra(KEY_ROUTE_MARKS_INFO, routeResult);
        intent.putExtra(KEY_ROUTE_INDEX, routeIndex);
        intent.putExtra(KEY_BOOKMARK_KEY, bookmarkKey);
        return intent;
    }

    private boolean isNaviRunning() {
        return ((BaseApplication) getApplication()).getNavigationManager().isNavigating();
    }

    @Override
    public String getReproScreenName() {
        return "【画面】ルート地図（ナビ）";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu without a route result; when bookmarked, the menu that holds the delete action
        // is used. invalidateOptionsMenu after save or delete runs this again, swapping the menus.
        if (routeResult != null) {
            if (bookmarked) {
                getMenuInflater().inflate(R.menu.menu_route_navi_map_bookmarked, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_route_navi_map, menu);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Logged-in users get the bookmark feature dialog. Otherwise the route is stored
            // locally once the guest limit is checked, and routeIndex + 1 is passed as a 1-based
            // number (index 0 is saved as 1). The returned key then marks the screen as
            // bookmarked.
            case R.id.action_save_bookmark:
                if (AppSettings.isLoggedIn()) {
                    FeatureDialogFragment.newInstance(FeatureDialogFragment.Feature.BOOKMARK, true)
                            .show(getSupportFragmentManager(), "bookmark");
                } else {
                    // ログイン前の場合、ブックマーク上限数のチェックを行う
                    if (isBookmarkLimitReached()) {
                        // ログインしていないユーザーはブックマークの登録上限を超える場合、登録できない
                        String message = String.format(getString(R.string.bookmark_full_message),
                                ValdeVanDao.getLimitNumber(false));

                        getActivity();
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // ブックマークに保存する
                    int key = RouteHelper.saveBookmark(this, routeResult, routeResult.getAllRoutes().get(routeIndex),
                            routeResult.userCondition, routeIndex + 1, 0);
                    getActivity();
                    Toast.makeText(this, getString(R.string.bookmark_save), Toast.LENGTH_SHORT).show();
                    bookmarkKey = key;
                    bookmarked = true;
                    invalidateOptionsMenu();
                }
                return true;
            // Resetting the key to -1 and the flag to false means finish will no longer return a
            // bookmark result.
            case R.id.action_delete_bookmark:
                // ブックマークを消す
                getActivity();
                RouteHelper.deleteBookmark(this, bookmarkKey);
                getActivity();
                Toast.makeText(this, getString(R.string.bookmark_delete), Toast.LENGTH_SHORT).show();
                // 値を初期化
                bookmarkKey = -1;
                bookmarked = false;
                invalidateOptionsMenu();
                return true;
            // canShareToCalendar receives whether this is the first route; when sharing is not
            // possible, the calendar-sharing web page is opened.
            case R.id.action_calendar:
                if (routeResult != null) {
                    RouteSearchCondition routeSearchParams = (RouteSearchCondition) getIntent()
                            .getSerializableExtra(KEY_SEARCH_PARAMETERS);
                    if (routeSearchParams != null) {
                        if (RouteHelper.canShareToCalendar(routeResult, routeSearchParams.routeSearchParameter, routeIndex == 0)) {
                            // The event runs from the from_time of the section at index 1 to the
                            // to_time of the section at size - 2; with five sections these are
                            // indexes 1 and 3.
                            final RouteMocha route = routeResult.getAllRoutes().get(routeIndex);
                            final ShareInformationMocha shareInfo = route.shareInformation;
                            if (shareInfo != null) {
                                // Only when both the message and the URL are present is the URL
                                // shortened, so that the ROUTE_SHARE_DYNAMIC_LINK placeholder in
                                // the message can be replaced.
                                if (!TextUtils.isEmpty(shareInfo.message) && !TextUtils.isEmpty(shareInfo.url)) {
                                    shortUrlClient.shorten(shareInfo.url)
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(new io.reactivex.SingleObserver<ShortUrlModel>() {
                                                @Override
                                                public void onSuccess(ShortUrlModel data) {
                                                    if (progressDialog != null) {
                                                        progressDialog.dismiss();
                                                    }
                                                    // Falls back to the default dynamic link when the
                                                    // response has no URL, so the placeholder is always
                                                    // replaced.
                                                    String url = new DynamicLinkUrlBuilder().build().toString();
                                                    if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                                                        url = data.getUrl();
                                                    }

                                                    CalendarHelper.registerEvent(RouteNaviMapActivity.this, Uri.decode(shareInfo.subject),
                                                            routeResult.userCondition.mGoalObj.name,
                                                            route.sections.get(1).from_time,
                                                            route.sections.get(route.sections.size() - 2).to_time,
                                                            Uri.decode(shareInfo.message
                                                                    .replace("ROUTE_SHARE_DYNAMIC_LINK",
                                                                            url)));
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    if (progressDialog != null) {
                                                        progressDialog.dismiss();
                                                    }
                                                    String url = new DynamicLinkUrlBuilder().build().toString();

                                                    CalendarHelper.registerEvent(RouteNaviMapActivity.this, Uri.decode(shareInfo.subject),
                                                            routeResult.userCondition.mGoalObj.name,
                                                            route.sections.get(1).from_time,
                                                            route.sections.get(route.sections.size() - 2).to_time,
                                                            Uri.decode(shareInfo.message
                                                                    .replace("ROUTE_SHARE_DYNAMIC_LINK",
                                                                            url)));
                                                }

                                                @Override
                                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                                    // Adding the subscription to disposables lets
                                                    // onDestroy dispose it. The one progress dialog is
                                                    // reused across taps and cannot be cancelled, so it
                                                    // closes from onSuccess, the error path or onDestroy.
                                                    disposables.add(d);

                                                    if(progressDialog == null) {
                                                        progressDialog = new ProgressDialog(RouteNaviMapActivity.this);
                                                    }

                                                    progressDialog.setMessage(getString(R.string.loading));
                                                    progressDialog.setCanceledOnTouchOutside(false);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.show();
                                                }
                                            });
                                } else {
                                    // Without a message or URL there is nothing to shorten, so the
                                    // message is used as is, with no placeholder replacement.
                                    CalendarHelper.registerEvent(this,
                                            Uri.decode(shareInfo.subject),
                                            routeResult.userCondition.mGoalObj.name,
                                            route.sections.get(1).from_time,
                                            route.sections.get(route.sections.size() - 2).to_time,
                                            Uri.decode(shareInfo.message));
                                }
                            }
                        } else {
                            WebPageLauncher.open(this, WebPageUrlBuilder.Page.CALENDAR_SHARING, WebPageUrlBuilder.Source.ROUTE_MAP, true);
                        }
                    }
                }
                // The calendar path goes on to the super call, while the save and delete paths
                // have already returned true.
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Unregisters the receiver left from onPause, disposes pending shortening calls and closes the
     * progress dialog, which cannot be cancelled by the user.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterFinishReceiver();
        if (disposables != null) {
            disposables.dispose();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The receiver is registered only when the screen is paused without finishing, so a closing
     * screen does not listen for the broadcast.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isFinishing()) {
            registerFinishReceiver();
        }
        getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreation returns early, so the receiver stays as it is and the back stack listener is
        // not added on this pass.
        if (loggedInAtCreate != AppSettings.isLoggedIn()) {
            // ログイン状態が変わっていたら画面を再生成する
            recreate();
            return;
        }
        // The receiver is active only while the screen is not in the foreground.
        unregisterFinishReceiver();

        final FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BaseApplication) getApplication()).getNavigationManager().setInBackground(false);
    }

    @Override
    public void onStop() {
        ((BaseApplication) getApplication()).getNavigationManager().setInBackground(true);
        super.onStop();
    }

    /**
     * Back is handled in order: close the drawer, let the current fragment consume it, end active
     * guidance, ask for confirmation when a route is shown on the root fragment, and only then use
     * the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (closeDrawer()) {
            return;
        }

        final Fragment current = currentFragmentProvider.getCurrentFragment();
        if (current instanceof BackPressConsumer) {
            if (((BackPressConsumer) current).consumeBackPress()) {
                return;
            }
        }

        getActivity();

        // With no guide, or with a guide that is neither guiding nor showing a route, back falls
        // through to the default handling.
        final NavigationGuide navigation = NavigationGuide.from((BaseActivity) this);
        if (navigation != null) {
            if (navigation.isGuiding()) {
                // ガイド終了
                navigation.finishGuidance();
                return;
            } else if (navigation.isRouteShown()) {
                if (currentFragmentProvider.isRootFragment()) {
                    showFinishConfirmDialog();
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    /**
     * The action string must match the one used by the sender of the broadcast.
     */
    private void registerFinishReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                new IntentFilter("finish_route_navi_map"));
    }

    private void unregisterFinishReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    /**
     * Any dialog already shown under the same tag is dismissed first, so only one confirmation is
     * on screen.
     */
    private void showFinishConfirmDialog() {
        final FragmentManager manager = getSupportFragmentManager();
        final Fragment fragment = manager.findFragmentByTag(TAG_CONFIRM_DIALOG);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }

        // ユーザーに確認ダイアログを出す
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(REQUEST_FINISH_CONFIRM_DIALOG, false, null);
        dialogFragment.setMessage(R.string.map_finish_confirm_message);
        dialogFragment.setPositiveButton(R.string.ok);
        dialogFragment.setNegativeButton(R.string.cancel);
        dialogFragment.show(manager, TAG_CONFIRM_DIALOG);
    }

    /**
     * Only the positive button of the finish-confirmation request closes the screen; every other
     * button and request is ignored.
     */
    @Override
    public void onAlertDialogButtonClick(int requestCode, int which, Bundle extras) {
        if (requestCode == REQUEST_FINISH_CONFIRM_DIALOG && which == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    /**
     * Cancelling the confirmation leaves the screen open.
     */
    @Override
    public void onAlertDialogCancel(int requestCode, Bundle extras) {

    }

    /**
     * Every close path goes through here, including the broadcast, load errors and the
     * confirmation. When bookmarked it returns RESULT_OK with the bookmark key and route index;
     * otherwise no result is set.
     */
    @Override
    public void finish() {
        if (bookmarked) {
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT_BOOKMARK_KEY, bookmarkKey);
            intent.putExtra(KEY_RESULT_ROUTE_INDEX, routeIndex);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * 出発地の座標を確定させてからルート地図を表示する
     */
    private void startMapWithLocation(final RouteSearchCondition searchParams) {
        // The first point of the search condition is taken as the departure, and the navigation
        // flag comes from the launching intent.
        boolean exec = getIntent().getBooleanExtra(KEY_EXEC_NAVIGATION, false);
        final RouteItemMocha departure = searchParams.points.get(0).routeItem;
        // 現在地の段階から座標が取得できている際はそのまま使用する
        if (departure.coord != null) {
            // If the departure already has coordinates, the route fragment is shown at once
            // without a location request.
            currentFragmentProvider.showFragment(RouteMapFragment.newInstance(searchParams, exec));
        } else {
            final LocationHelper helper = new LocationHelper(this);
            helper.requestCurrentLocation(location -> {
                // 緯度経度を取得できたらルート地図スタート
                departure.coord = new CoordinateModel(location.getLatitudeMillSec(), location.getLongitudeMillSec());
                currentFragmentProvider.showFragment(RouteMapFragment.newInstance(searchParams, exec));
                return Unit.INSTANCE;
            }, () -> {
                // 測位失敗時はトーストを出す
                getActivity();
                // On a location failure only a toast is shown; the route fragment is not opened
                // and the map fragment stays on screen.
                Toast.makeText(this, getString(R.string.current_location_error_message), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            });
        }
    }
}
