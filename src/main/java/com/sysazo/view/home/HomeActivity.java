/*
 * Runs the app's home screen: it hosts HomeTopFragment, performs a fixed sequence of one-time
 * startup checks in onCreate, and routes incoming intent actions and launch schemes to other
 * screens. onCreate detects a new install or a version update from the stored "version_code"
 * preference and uses those flags to decide migrations, dialogs, appeals, notification and
 * tracking settings. It then requests location permission. Static factory methods build intents
 * whose actions handleIntentAction dispatches, both on creation and in onNewIntent. In onStart,
 * each emission of the SchemeHandler observable runs handleSchemeAction, which reads the stored
 * scheme URI, acts on its type and clears it. Every Rx subscription goes into one
 * CompositeDisposable that onDestroy clears, and the isFirstLaunch flag links the first-launch
 * flows across permission results, scheme handling and onPause.
 */
package com.sysazo.view.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sysazo.billing.MemberInductionBillingActivity;
import com.sysazo.billing.RestoreConfirmDialogHelper;
import com.sysazo.core.AppEdition;
import com.sysazo.core.AppEnvironment;
import com.sysazo.core.GeoLocationHelper;
import com.sysazo.core.SysazoApplication;
import com.sysazo.domain.analytics.AnalyticsEvents;
import com.sysazo.domain.analytics.AppEvent;
import com.sysazo.domain.analytics.AppEventLogger;
import com.sysazo.domain.constant.AppPermission;
import com.sysazo.domain.model.AccountStatusModel;
import com.sysazo.domain.model.DressItemModel;
import com.sysazo.domain.model.StartupPaymentTypeWebViewListModel;
import com.sysazo.domain.model.StartupPaymentTypeWebViewModel;
import com.sysazo.domain.model.twitter.TweetModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.account.LoginActivity;
import com.sysazo.view.bookmark.BookmarkActivity;
import com.sysazo.view.daily.push.DailyLocalPushManager;
import com.sysazo.view.syvinex.DressFirstAppealDialogFragment;
import com.sysazo.view.syvinex.SyviNexStoreActivity;
import com.sysazo.view.syvinex.core.SyviNexManager;
import com.sysazo.view.syvinex.core.SyviNexPreferences;
import com.sysazo.view.syvinex.core.SyviNexSoundLoaderService;
import com.sysazo.view.introduction.AccountHoldAlertDialogFragment;
import com.sysazo.view.introduction.MemberAppealDialogFragment;
import com.sysazo.view.introduction.ReviewDialogFragment;
import com.sysazo.view.introduction.VersionUpDialogFragment;
import com.sysazo.view.map.activity.MapActivity;
import com.sysazo.view.railtrafficinformation.RailTrafficInfoTopActivity;
import com.sysazo.view.routesearch.model.RouteResultCreator;
import com.sysazo.view.routesearch.model.RouteSearchParameter;
import com.sysazo.view.routesearch.model.mocha.RouteResultMocha;
import com.sysazo.view.routesearch.result.RouteResultActivity;
import com.sysazo.view.routesearch.settings.SearchConditionProvider;
import com.sysazo.view.routesearch.totalnavi.TotalnaviTopActivity;
import com.sysazo.view.routesearch.transfer.TransferTopActivity;
import com.sysazo.view.settings.SettingsActivity;
import com.sysazo.view.settings.SettingsPlace;
import com.sysazo.view.shortcut.ShortcutTopActivity;
import com.sysazo.view.spotsearch.SpotSearchTopActivity;
import com.sysazo.view.timetable.TimetableTopActivity;
import com.sysazo.view.trafficinformaion.TrafficInformationActivity;
import com.sysazo.view.typhoon.TyphoonActivity;
import com.sysazo.view.web.AppTutorialDialogFragment;
import com.sysazo.view.web.WebViewActivity;
import com.sysazo.view.widget.ConfirmDialogFragment;

import lib.app.common.AccountStatusRepository;
import lib.app.common.AnalyticsLogger;
import lib.app.common.AppSettings;
import lib.app.common.AppealSettings;
import lib.app.common.DressItemRepository;
import lib.app.common.LocationPermissionSettings;
import lib.app.common.LoginRedirectState;
import lib.app.common.RouteSearchRepository;
import lib.app.common.SchemeHandler;
import lib.app.common.ScreenTracker;
import lib.app.common.ScreenshotCapturer;
import lib.app.common.StartupMigration;
import lib.app.common.TimeZoneCautionSettings;
import lib.app.common.TrackingSettings;
import lib.app.common.TweetLauncher;
import lib.app.data.config.RemoteConfigHelper;
import lib.app.data.config.UserPropertyHelper;
import lib.app.data.source.UserInfoStore;
import lib.app.data.source.url.AnnouncementUrlBuilder;
import lib.app.data.source.url.BenefitUrlBuilder;
import lib.app.data.source.url.MemberInductionUrlBuilder;
import lib.app.data.source.url.MemberRegistrationUrlBuilder;
import lib.app.data.source.url.TravelLinkUrlBuilder;
import lib.app.data.source.url.TutorialUrlBuilder;
import lib.app.data.source.url.WebPageUrlBuilder;
import lib.app.ui.base.activity.BaseActivity;
import lib.app.ui.spot.SpotType;
import lib.app.ui.weather.WeatherDialogFragment;
import lib.app.util.async.task.SchemeParseTask;
import lib.app.util.helper.AppNoticeHelper;
import lib.app.util.helper.AppVersionChecker;
import d.j.f.d.DateUtil;
import lib.app.util.helper.EventTracker;
import lib.app.util.helper.ExternalIntentUtils;
import lib.app.util.helper.LocationHelper;
import lib.app.util.helper.PreferenceUtils;
import lib.app.util.helper.RouteSearchUtils;
import lib.app.util.helper.StoragePermissionHelper;
import lib.app.util.helper.StorageUtils;
import lib.app.util.helper.StoreApp;
import lib.app.util.helper.UrlUtils;
import lib.app.util.helper.VersionUtil;
import lib.app.util.network.HttpHeaderProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

/**
 * アプリTOP画面.
 */
public class HomeActivity extends BaseActivity implements ConfirmDialogFragment.ConfirmDialogListener {

    /*
     * アクション.
     */
    private static final String ACTION_WEATHER = "action_weather";
    /**
     * Only createRelativeFailIntent sets this action, and only when its isFail argument is true;
     * handleIntentAction turns it into the relative-fail confirm dialog.
     */
    private static final String ACTION_RELATIVE_FAIL = "action_relative_fail";
    private static final String ACTION_SHOW_TUTORIAL = "action_show_tutorial";
    /**
     * Extra key shared by openWebView, which writes the URL, and the ACTION_OPEN_WEB_VIEW branch
     * of handleIntentAction, which reads it and ignores a missing or empty value.
     */
    private static final String EXTRA_OPEN_WEB_VIEW_URL = "extra_web_view_url";
    /**
     * Identifier given to the relative-fail ConfirmDialogFragment and checked again in
     * onDialogResult, so that only this dialog's result can open the store listing.
     */
    private static final int DIALOG_ID_RELATIVE_FAIL = 1;

    /**
     * Passed to ActivityCompat.requestPermissions with request code 10 in onCreate;
     * onRequestPermissionsResult compares permissions[0] with the same fine-location constant to
     * recognise the answer to this request.
     */
    private static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private static final String ACTION_GO_TOTAL = "action_go_total";

    /**
     * These actions are package-private rather than private, so other classes in this package can
     * pass them to startHomeWithAction or set them on an intent.
     */
    static final String ACTION_GO_TRANSFER = "action_go_transfer";
    static final String ACTION_GO_MAP = "action_go_map";

    private static final String ACTION_GO_SPOTSEARCH = "action_go_spotsearch";
    private static final String ACTION_GO_TIMETABLE = "action_go_timetable";
    private static final String ACTION_GO_RAILINFO = "action_go_railinfo";
    private static final String ACTION_GO_LOGIN = "action_go_login";
    private static final String ACTION_GO_ACCOUNT_INFO = "action_go_account_info";
    private static final String ACTION_GO_MY_SETTING = "action_go_my_setting";
    private static final String ACTION_GO_MILEAGE = "action_go_mileage";
    private static final String ACTION_GO_DRESS = "action_go_dress";
    private static final String ACTION_GO_GO_HOME = "action_go_go_home";
    private static final String ACTION_GO_GO_OFFICE = "action_go_go_office";
    private static final String ACTION_GO_GO_BOOKMARK = "action_go_go_bookmark";
    private static final String ACTION_GO_ROADTRAFFIC = "action_go_roadtraffic";
    private static final String ACTION_GO_TYPHOON = "action_go_typhoon";
    private static final String ACTION_GO_BENE = "action_go_bene";
    private static final String ACTION_GO_INDOOR = "action_go_indoor";
    private static final String ACTION_GO_SHORTCUT = "action_go_shortcut";
    private static final String ACTION_GO_DAILY = "action_go_daily";
    private static final String ACTION_GO_TUTORIAL = "action_go_tutorial";
    private static final String ACTION_GO_HELP = "action_go_help";
    private static final String ACTION_GO_ABOUTAPP = "action_go_aboutapp";
    private static final String ACTION_GO_SUPER_EXPRESS_LINK = "action_go_super_express_link";
    private static final String ACTION_GO_AIRPLANE_LINK = "action_go_airplane_link";
    private static final String ACTION_GO_AIRPLANE_HOTEL_LINK = "action_go_airplane_hotel_link";
    private static final String ACTION_GO_SYSAZO_TRAVEL_LINK = "action_go_sysazo_travel_link";
    private static final String ACTION_OPEN_WEB_VIEW = "action_open_web_view";
    static final String ACTION_TRAVEL_TICKET = "action_travel_ticket";

    /**
     * The three member-registration actions each call ExternalIntentUtils.startMemberRegistration
     * with From.HOME and a different Feature: MY_HOME, MY_OFFICE or TRAFFIC_INFO.
     */
    static final String ACTION_MEMBER_REGISTRATION_GO_HOME = "action_member_registration_go_home";
    static final String ACTION_MEMBER_REGISTRATION_GO_OFFICE = "action_member_registration_gooffice";
    static final String ACTION_MEMBER_REGISTRATION_GO_ROADTRAFFIC = "action_member_registration_goroadtraffic";

    /**
     * These collaborator fields are filled by the app component's inject call in onCreate. They
     * are null before that call, so the constructor and any code that runs earlier must not use
     * them. startupChecker supplies the scheme observable that onStart subscribes to.
     */
    AnalyticsLogger analyticsLogger;
    DressItemRepository dressItemRepository;
    SchemeHandler startupChecker;

    RouteSearchRepository routeSearchRepository;

    AccountStatusRepository accountStatusRepository;

    /**
     * アプリ初回起動時か判定する.
     */
    private boolean isFirstLaunch;

    /**
     * 位置情報パーミッション要求中か.
     */
    private boolean isRequestingLocationPermission;

    /**
     * バージョン更新後の起動か（バージョン保存前に判定）.
     */
    private boolean isVersionUpdateLaunch;

    private View progressLayout;
    /**
     * Compared with the payment type in the fetched account info in checkAccountHold; an exact
     * match is the only case that adds the account-hold alert dialog.
     */
    private final String googleAccountHoldType = "GOOGLE_ACCOUNT_HOLD";
    /**
     * Holds the subscriptions for scheme events, route search, account status, dress item fetch
     * and screenshot capture, so onDestroy can dispose of all of them in one call.
     */
    private CompositeDisposable disposables;

    /**
     * The disposable container is created here rather than in onCreate, so it already exists when
     * any subscription adds to it.
     */
    public HomeActivity() {
        isFirstLaunch = false;
        disposables = new CompositeDisposable();
    }

    /**
     * TOPインテントを生成.
     */
    private static Intent createHomeIntent(Context context) {
        // With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing HomeActivity in the task
        // are finished. Whether that instance gets onNewIntent or is recreated depends on its
        // launch mode.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    // アプリ起動のwebURLへ遷移させる
    private void handleWebUrl() {
        // Reads the "url" query parameter from the stored scheme URI and opens it in
        // WebViewActivity as given; the WEBVIEW case of handleSchemeAction appends common
        // parameters instead. Any "inflow_source" parameter is recorded as a user property, for
        // example inflow_source=x sets the property to "x". When there is no url and no login
        // redirect is pending, control passes to handleFirstOpenedScheme, which may show the first
        // promotion.
        Uri uri = Uri.parse(SchemeHandler.getSchemeUri());
        String url = uri.getQueryParameter("url");
        if (url != null) {
            startActivity(WebViewActivity.createIntent(this, url));
            String inflowSource = Uri.parse(SchemeHandler.getSchemeUri()).getQueryParameter("inflow_source");
            if (inflowSource != null) {
                UserPropertyHelper.setProperty(this, "inflow_source", inflowSource);
            }
            // handleSchemeAction calls this method and then switches on the stored URI. Clearing
            // it here means that switch reads the emptied value instead of acting on the same link
            // a second time.
            SchemeHandler.setSchemeUri("");
        } else {
            // While a login redirect is pending, first-open handling is skipped, so the promotion
            // does not interrupt the login flow.
            if (!LoginRedirectState.isPending()) {
                handleFirstOpenedScheme();
            }
        }
    }

    /**
     * Launches or brings back the home screen with no action. A plain intent like this makes
     * onNewIntent replace the container with a new HomeTopFragment.
     */
    public static void startHome(Context context) {
        context.startActivity(createHomeIntent(context));
    }

    /**
     * Sends the URL through HomeActivity instead of opening WebViewActivity directly.
     * handleIntentAction opens it as a titled WebView with a null title; showStartupPaymentWebView
     * uses this path as well.
     */
    public static void openWebView(Context context, String url) {
        context.startActivity(createHomeIntent(context).setAction(ACTION_OPEN_WEB_VIEW).putExtra(EXTRA_OPEN_WEB_VIEW_URL, url));
    }

    /**
     * Any action string is accepted. Only the actions matched in handleIntentAction lead anywhere,
     * and an intent that has an action never resets the top fragment in onNewIntent.
     */
    public static void startHomeWithAction(Context context, String action) {
        Intent intent = createHomeIntent(context);
        intent.setAction(action);
        context.startActivity(intent);
    }

    /**
     * The action string here, like the one in createDressExpiredIntent, is a literal that
     * handleIntentAction matches to show the premium-dress-canceled dialog.
     */
    public static Intent createPremiumCanceledIntent(Context context) {
        Intent intent = new Intent("action_show_premium_dress_canceled");
        intent.setClass(context, HomeActivity.class);
        return intent;
    }

    /**
     * handleIntentAction maps this action to DressFirstAppealDialogFragment with Type.EXPIRED.
     */
    public static Intent createDressExpiredIntent(Context context) {
        Intent intent = new Intent("action_show_dress_expired");
        intent.setClass(context, HomeActivity.class);
        return intent;
    }

    /**
     * handleIntentAction turns this action into a current-location lookup followed by the weather
     * dialog.
     */
    public static Intent createWeatherIntent(Context context) {
        Intent intent = new Intent(ACTION_WEATHER);
        intent.setClass(context, HomeActivity.class);
        return intent;
    }

    /**
     * onCreate checks for this action and then skips the location permission request.
     * handleIntentAction has no branch for it, so the screen otherwise opens as usual.
     */
    public static Intent createWithoutLocationIntent(Context context) {
        return new Intent("action_without_request_location_permission").setClass(context, HomeActivity.class);
    }

    /**
     * When isFail is false the intent has no action. onCreate then does nothing extra, and
     * onNewIntent treats it as a plain launch and resets the top fragment.
     */
    public static Intent createRelativeFailIntent(Context context, boolean isFail) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (isFail) {
            intent.setAction(ACTION_RELATIVE_FAIL);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the steps below matters: remote config, injection and first-launch
        // detection come first, because later steps read the config values, the injected
        // repositories and the first-launch flag.
        super.onCreate(savedInstanceState);
        // Must run before the RemoteConfigHelper reads made later during creation, such as the
        // startup payment list, the daily version code, the review count and the appeal JSON.
        RemoteConfigHelper.init(this);

        ((SysazoApplication) getApplication()).getAppComponent().inject(this);

        // アプリ起動されたことの判定を保持
        isFirstLaunch = isNewInstall();
        // Runs before shouldRecommendRouteOrder. onFirstLaunch marks the route-order
        // recommendation as done, so a new install never calls initRouteSettings.
        if (isFirstLaunch) {
            onFirstLaunch();

            AppEventLogger.log(AppEvent.FIRST_OPEN);

            analyticsLogger.logEvent("アプリ起動", "インストール初回");
        }

        // Must come before findViewById and before the fragment transaction, which both need views
        // from this layout, including R.id.container.
        setContentView(R.layout.activity_home);

        // May be null if the layout has no such view; searchRoute checks for null before every
        // visibility change.
        progressLayout = findViewById(R.id.progress_layout);

        // Google Play services の利用可否チェック
        final int status = GeoLocationHelper.getPlayServicesStatus(this);
        // Any status other than SUCCESS shows Google Play services' own error dialog, using
        // request code 0. Startup continues either way.
        if (status != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().showErrorDialogFragment(this, status, 0);
        }

        showBillingErrorAnalytics();

        setUpNavDrawer();

        setUpActionBar();

        // Only on a fresh creation; after recreation the fragment manager restores the previous
        // fragment, and replacing it here would discard that state.
        if (savedInstanceState == null) {
            // 現在のテンプレートフラグメントを表示
            final FragmentManager fManager = getSupportFragmentManager();
            final FragmentTransaction ft = fManager.beginTransaction();
            ft.replace(R.id.container, HomeTopFragment.newInstance(), null);
            ft.commit();
        }

        // Called on every launch, but the method returns early once its shown flag is set, so the
        // WebView opens at most once overall.
        showStartupPaymentWebView(); // 支払方法が該当のものであればWebViewを表示する

        // For existing installs this runs until initRouteSettings sets the recommendation flag, so
        // the route-order reset happens on at most one launch.
        if (shouldRecommendRouteOrder()) {
            initRouteSettings();
        }

        // Asynchronous: the account status request returns later on the main thread. The dialog it
        // may add does not block the steps that follow.
        checkAccountHold();

        // True only for an existing install whose saved version differs from the running one,
        // meaning an update launch. Stored in isVersionUpdateLaunch so that checkReviewDialog can
        // use it later.
        boolean shouldDisplayPrevMemberApi = shouldShowMemberInduction(isFirstLaunch);
        isVersionUpdateLaunch = shouldDisplayPrevMemberApi;

        // When the stored version code equals exactly 310, startup dialogs are skipped even on an
        // update launch. Any other value follows the update-launch flag.
        if (PreferenceUtils.getInt(this, "version_code", -1) == 310) {
            showStartupDialogs(false);
        } else {
            showStartupDialogs(shouldDisplayPrevMemberApi);
        }

        // Passed isFirstLaunch explicitly; inside, a new install always turns the route-finish
        // notification on, before any version comparison.
        applyNotificationSetting(isFirstLaunch);

        // The NEW badge is set only on an update launch, and only when the stored version is older
        // than the remote-config threshold.
        updateDailyNewIconFlag(shouldDisplayPrevMemberApi);

        // VersionCode:341までなら実行する
        if (PreferenceUtils.getInt(this, "version_code", 407) < 342) {
            new StartupMigration(this).run();
        }

        // Runs after every check above that reads the stored "version_code". Those checks
        // therefore see the value left by the previous launch, not the current version.
        AppVersionChecker.saveCurrentVersion(this);

        // Handles the action of the intent that created the activity. Later intents arrive through
        // onNewIntent, and getIntent() keeps returning this first one.
        handleIntentAction(getIntent());

        // 新規起動時、Loginスキームから起動したときログインアクティビティへ遷移させる
        if (isFirstLaunch && PreferenceUtils.getBoolean(this, "pref_key_first_opened_from_login_scheme", false)) {
            // Only on a new install where the login-scheme flag was set before this activity
            // started. handleFirstOpenedScheme later resets that flag.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

        // 新規起動時、かつスキーム起動されていたら即対応させる
        if (isFirstLaunch && !PreferenceUtils.getString(this, "pref_key_totalnavi_scheme_uri", "").isEmpty()) {
            // On a new install with a stored totalnavi scheme URI, that URI is parsed right away.
            // The stored string is cleared later by handleFirstOpenedScheme.
            new SchemeParseTask(this, Uri.parse(PreferenceUtils.getString(this, "pref_key_totalnavi_scheme_uri", ""))).execute();
        }

        // 起動回数更新
        incrementLaunchCount(shouldDisplayPrevMemberApi);

        // アプリストアレビュー判定
        checkReviewDialog();

        // 会員アピール表示判定
        checkMemberAppealCount();

        // フルスクリーンアピール判定
        showFullScreenAppeal();

        // The manager decides whether a daily local push needs scheduling; onCreate only schedules
        // when shouldSchedule returns true.
        DailyLocalPushManager pushManager = new DailyLocalPushManager(this);
        if (pushManager.shouldSchedule()) {
            pushManager.schedule();
        }

        // 位置情報パーミッションを要求しないアクション以外で、未許可なら要求する
        if (!TextUtils.equals(getIntent().getAction(), "action_without_request_location_permission") &&
            !PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The system permission dialog pauses this activity. Setting the flag first stops
            // onPause from clearing isFirstLaunch, which onRequestPermissionsResult still needs.
            // Request code 10 is forwarded to the dispatcher with the result.
            isRequestingLocationPermission = true;
            ActivityCompat.requestPermissions(this, locationPermissions, 10);

            // Logged only on a new install. The description parameter is always the string
            // "false", because no explanation is shown before the system dialog on this path.
            if (isFirstLaunch) {
                Bundle params = new Bundle();
                // 常にfalseで送信
                params.putString("location_permission_description", String.valueOf(false));
                EventTracker.logEvent(this, "location_permission_show", params);
                analyticsLogger.logEventWithLabel("位置情報許諾ダイアログ", "表示", "説明なし");
            }
        }

        // Sends user properties on every creation, after the tracking-related preferences above
        // have been written.
        EventTracker.logUserProperties(this);

        // Each launch does only one of the two checks: the store-update check until it is recorded
        // as done, and the notice alert after that.
        if (!AppNoticeHelper.isStoreUpdateChecked(this)) {
            AppNoticeHelper.checkStoreUpdate(this);
        } else {
            AppNoticeHelper.checkNoticeAlert(this);
        }

        // トラッキング設定
        if (isFirstLaunch || shouldDisplayPrevMemberApi) {
            // Tracking follows the notification permission only on a new install or an update
            // launch; other launches leave the current tracking setting unchanged.
            if (AppPermission.NOTIFICATION.isGranted(this)) {
                TrackingSettings.enable();
            } else {
                TrackingSettings.disable();
            }
        }

        ((SysazoApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Login-dependent items are shown or hidden each time the menu is built. onNewIntent calls
        // invalidateOptionsMenu, so a change in login state appears when the user comes back to
        // this screen.
        boolean isLogin = AppSettings.isLoggedIn();
        menu.findItem(R.id.action_account_info).setVisible(isLogin);
        menu.findItem(R.id.action_login).setVisible(!isLogin);
        menu.findItem(R.id.action_register_account).setVisible(!isLogin);

        MenuItem announcementMenuItem = menu.findItem(R.id.action_announcement);
        // The announcement item is animated only while the stored description text is non-empty;
        // tapping it clears the text, so the next rebuild shows the plain item.
        boolean isShow = !TextUtils.isEmpty(PreferenceUtils.getString(HomeActivity.this, "pref_key_info_description", ""));
        if (announcementMenuItem != null && isShow) {
            announcementMenuItem.setActionView(R.layout.ic_action_info_view);
            View actionView = announcementMenuItem.getActionView();
            // Swings ten degrees each way around the view's centre, 100 ms per pass. A repeat
            // count of 8 with REVERSE gives nine passes, about 900 ms of wobble in total.
            RotateAnimation aniRotate = new RotateAnimation(10.0f, -10.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            aniRotate.setDuration(100);
            aniRotate.setRepeatCount(8);
            aniRotate.setRepeatMode(RotateAnimation.REVERSE);
            actionView.startAnimation(aniRotate);
            // A custom action view handles its own clicks, which do not reach
            // onOptionsItemSelected. This listener therefore repeats that method's announcement
            // branch, and also clears the description.
            actionView.setOnClickListener(v -> {
                // Clearing the text means the attention animation does not come back on later menu
                // builds until the description is stored again.
                PreferenceUtils.putString(HomeActivity.this, "pref_key_info_description", "");
                Intent webViewIntent = new Intent(HomeActivity.this, WebViewActivity.class);
                webViewIntent.putExtra("intent_key_url", new AnnouncementUrlBuilder().build().toString());
                startActivity(webViewIntent);
                AnalyticsEvents.sendScreen("【画面】お知らせ");
            });
        }

        // Dailyアイコンに「NEW」を表示するか否か
        MenuItem dailyMenuItem = menu.findItem(R.id.action_daily);
        // Defaults to true, so a fresh install shows the NEW icon. Opening Daily from the menu
        // sets it to false, and updateDailyNewIconFlag can set it back to true after an update.
        boolean isShowDailyIconNew = PreferenceUtils.getBoolean(this, "is_show_top_daily_new_icon", true);
        if (dailyMenuItem != null && isShowDailyIconNew) {
            TypedValue icDaily = new TypedValue();
            // The drawable depends on the theme, so the attribute is resolved against the current
            // theme to get the resource id for the icon.
            getTheme().resolveAttribute(R.attr.ic_action_daily_new, icDaily, true);
            dailyMenuItem.setIcon(icDaily.resourceId);
        }
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    protected void onDestroy() {
        // CompositeDisposable.clear disposes every subscription added here, so pending network or
        // location callbacks no longer reach this destroyed activity.
        super.onDestroy();
        disposables.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The action is handled first and the menu is rebuilt next. Only an intent without an
        // action resets the container to a new HomeTopFragment. setIntent is not called, so
        // getIntent() still returns the intent that created the activity.
        handleIntentAction(intent);

        invalidateOptionsMenu();
        if (intent.getAction() == null) {
            // 現在のテンプレートフラグメントを表示
            final FragmentManager fManager = getSupportFragmentManager();
            final FragmentTransaction ft = fManager.beginTransaction();
            ft.replace(R.id.container, HomeTopFragment.newInstance(), null);
            ft.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Registration, account info and unregistration all open the same account-top page. Item
        // ids not listed here go only to the superclass.
        switch (item.getItemId()) {
            case R.id.action_announcement:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("intent_key_url", new AnnouncementUrlBuilder().build().toString());
                startActivity(intent);
                AnalyticsEvents.sendScreen("【画面】お知らせ");
                break;
            case R.id.action_bookmarks:
                intent = new Intent(this, BookmarkActivity.class);
                intent.setAction("action_show_all_list");
                startActivity(intent);
                break;
            case R.id.action_register_account:
            case R.id.action_account_info:
            case R.id.action_unregister_account:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("intent_key_url", new WebPageUrlBuilder(WebPageUrlBuilder.Page.ACCOUNT_TOP).build().toString());
                startActivity(intent);
                AnalyticsEvents.sendScreen("【画面】会員誘導");
                break;
            case R.id.action_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.action_daily:
                // Daily画面へ遷移する
                startActivity(com.sysazo.view.daily.DailyNavigator.createIntent(this));
                // アイコンの「NEW」を非表示にする
                PreferenceUtils.putBoolean(this, "is_show_top_daily_new_icon", false);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once the user leaves the screen, isFirstLaunch is cleared, so first-launch flows such as
        // the promotion and first-open scheme handling do not run again on later onStart calls. A
        // pause caused by the permission dialog is the one exception.
        if (!isRequestingLocationPermission) {
            isFirstLaunch = false;
        }
    }

    @Override
    public void onDialogResult(int dialogId, int resultCode, Intent data) {
        // Only result code 0 from the relative-fail dialog opens the store listing; every other
        // code or dialog id is ignored.
        if (dialogId == DIALOG_ID_RELATIVE_FAIL && resultCode == 0) {
            ExternalIntentUtils.openMarket(this, StoreApp.SYSAZO, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to the permissions dispatcher, which also serves requests started
        // through requestLocationPermissionWithCheck.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

        // On a first launch, any answer to the location request, whether granted or denied, moves
        // on to first-open scheme handling, which may show the promotion. The flag is reset
        // afterwards, so the next onPause can clear isFirstLaunch.
        if (isFirstLaunch && permissions.length > 0 &&
            Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
            handleFirstOpenedScheme();
        }
        isRequestingLocationPermission = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A free user still wearing an expired premium dress gets it reset with reason
        // PREMIUM_CANCELED on every start; this check does not depend on first-launch state.
        if (AppSettings.isFreeUser() && SyviNexManager.getInstance().isPremiumDress(this)
                && StorageUtils.isExpired(this, SyviNexManager.getInstance().getPremiumExpiration(this))) {
            SyviNexManager.getInstance().resetDress(this, true, SyviNexManager.ResetReason.PREMIUM_CANCELED);
        }

        // 通常のスキーム処理
        startupChecker.observeScheme().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Unit>() {

            // Storing the subscription lets onDestroy dispose of it together with the others.
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(final Throwable e) {
                // If the scheme stream fails on a first launch before the version check has run,
                // first-open handling still happens, so the promotion is not lost.
                if (isFirstLaunch && !VersionUtil.isChecked()) {
                    handleFirstOpenedScheme();
                }
            }

            @Override
            public void onComplete() {
            }

            // Each emission means a scheme is waiting in SchemeHandler; handleSchemeAction reads
            // and clears it.
            @Override
            public void onNext(final Unit value) {
                // アプリ起動からの導線の処理
                handleSchemeAction();
            }
        });
    }

    @Override
    protected void setupDress() {
        // The superclass setup runs first. The helper is applied only when dressing is enabled,
        // and the sound loader service is started only for a premium dress that has sound.
        super.setupDress();
        // 着せかえ適用
        if (SyviNexPreferences.isEnabled(this)) {
            ((SysazoApplication) getApplication()).getSyviNexHelper().apply();

            if (SyviNexManager.getInstance().isPremiumDress(this) && SyviNexManager.getInstance().hasSound(this)) {
                startService(new Intent(this, SyviNexSoundLoaderService.class));
            }
        }
    }

    /**
     * The flag picks the transfer or the totalnavi search for the shared URL. For example,
     * isTransferSearch true with routeIndex 2 calls searchTransferRoute, stamps search_type
     * "transfer", and opens RouteResultActivity with the third route selected. The progress view
     * is shown for the duration of the request and hidden on both success and error.
     */
    private void searchRoute(String url, boolean isTransferSearch, int routeIndex) {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }

        (isTransferSearch ?
                routeSearchRepository.searchTransferRoute(url) :
                routeSearchRepository.searchTotalnaviRoute(url))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(final Object response) {
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.GONE);
                        }
                        // The response map is turned back into JSON text because
                        // RouteResultCreator builds its result from a body string.
                        String body = new JSONObject((Map) response).toString();

                        RouteResultMocha routeResult = RouteResultCreator.getInstance().create(HomeActivity.this, body);
                        // The search type is written back into the parsed condition before the
                        // search parameter is derived from it, so the parameter reflects which API
                        // was used.
                        routeResult.userCondition.search_type = isTransferSearch ? "transfer" : "totalnavi";

                        // 経路検索パラメータをresultのuserConditionから生成
                        final RouteSearchParameter parameter = RouteSearchUtils.createSearchParameter(routeResult.userCondition);

                        final Intent intent = new Intent(HomeActivity.this, RouteResultActivity.class);
                        intent.putExtra("bundle_key_route_search_param", parameter);
                        intent.putExtra("bundle_key_route_result", routeResult);
                        intent.putExtra("bundle_key_route_select_position", routeIndex);
                        // Marks the result screen as opened from a shared route rather than from a
                        // search the user typed.
                        intent.putExtra("bundle_key_is_from_route_share", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.GONE);
                        }
                        // A failed request only hides the progress view and shows a long toast;
                        // the scheme has already been cleared by the caller, so nothing retries.
                        Toast.makeText(HomeActivity.this, R.string.route_search_communicate_fail_error, Toast.LENGTH_LONG).show();
                    }
                });

    }

    @Override
    protected void showCampaignAnnounceDialog(String campaignCode) {
        // After the superclass shows the campaign dialog, a member-appeal dialog that is still
        // showing, found by the tag showMemberAppealDialog uses, is dismissed.
        super.showCampaignAnnounceDialog(campaignCode);

        // 会員案内ダイアログ 閉じる
        Fragment alertDialog =
                getSupportFragmentManager().findFragmentByTag(
                        "member_appeal_dialog");
        if (alertDialog != null) {
            DialogFragment dialogFragment = (DialogFragment) alertDialog;
            if (dialogFragment.getDialog().isShowing()) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Intentアクションを処理.
     */
    private void handleIntentAction(Intent intent) {
        // TextUtils.equals makes a null action match no branch, and an unknown action falls
        // through with no effect. ACTION_GO_LOGIN and ACTION_GO_ACCOUNT_INFO both open the same
        // account-top WebView.
        String action = intent.getAction();
        if (TextUtils.equals(action, ACTION_WEATHER)) {
            showWeatherDialog();
        } else if (TextUtils.equals(action, ACTION_RELATIVE_FAIL)) {
            showRelativeFailDialog();
        } else if (TextUtils.equals(action, ACTION_SHOW_TUTORIAL)) {
            showAppTutorial();
        } else if (TextUtils.equals(action, "action_show_dress_expired")) {
            // プレミアム着せかえ期限切れ
            showDressDialog(DressFirstAppealDialogFragment.Type.EXPIRED);
        } else if (TextUtils.equals(action, "action_show_premium_dress_canceled")) {
            showPremiumDressCanceledDialog();
        } else if (TextUtils.equals(action, ACTION_GO_TOTAL)) {
            startActivity(new Intent(HomeActivity.this, TotalnaviTopActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_TRANSFER)) {
            startActivity(new Intent(HomeActivity.this, TransferTopActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_MAP)) {
            startActivity(MapActivity.createShowMapIntent(HomeActivity.this, null, SpotType.Kind.NONE));
        } else if (TextUtils.equals(action, ACTION_GO_SPOTSEARCH)) {
            Intent spotSearchIntent = new Intent(HomeActivity.this, SpotSearchTopActivity.class);
            spotSearchIntent.putExtra("intent_key_spot_type", SpotType.Kind.NONE);
            startActivity(spotSearchIntent);
        } else if (TextUtils.equals(action, ACTION_GO_TIMETABLE)) {
            startActivity(new Intent(HomeActivity.this, TimetableTopActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_RAILINFO)) {
            startActivity(new Intent(HomeActivity.this, RailTrafficInfoTopActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_LOGIN)) {
            Intent webViewIntent = new Intent(HomeActivity.this, WebViewActivity.class);
            webViewIntent.putExtra("intent_key_url", new WebPageUrlBuilder(WebPageUrlBuilder.Page.ACCOUNT_TOP).build().toString());
            startActivity(webViewIntent);
        } else if (TextUtils.equals(action, ACTION_GO_ACCOUNT_INFO)) {
            Intent webViewIntent = new Intent(HomeActivity.this, WebViewActivity.class);
            webViewIntent.putExtra("intent_key_url", new WebPageUrlBuilder(WebPageUrlBuilder.Page.ACCOUNT_TOP).build().toString());
            startActivity(webViewIntent);
        } else if (TextUtils.equals(action, ACTION_GO_MY_SETTING)) {
            startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_MILEAGE)) {
            startActivity(WebViewActivity.createTitledIntent(HomeActivity.this, new WebPageUrlBuilder(WebPageUrlBuilder.Page.MILEAGE).build().toString(), getString(R.string.drawer_mileage), false));
        } else if (TextUtils.equals(action, ACTION_GO_DRESS)) {
            startActivity(new Intent(HomeActivity.this, SyviNexStoreActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_GO_HOME)) {
            startActivity(RouteSearchUtils.createPlaceRouteIntent(this, SettingsPlace.PlaceType.HOME));
        } else if (TextUtils.equals(action, ACTION_GO_GO_OFFICE)) {
            startActivity(RouteSearchUtils.createPlaceRouteIntent(this, SettingsPlace.PlaceType.OFFICE));
        } else if (TextUtils.equals(action, ACTION_GO_GO_BOOKMARK)) {
            Intent intent2 = new Intent(HomeActivity.this, BookmarkActivity.class);
            intent2.setAction("action_show_all_list");
            startActivity(intent2);
        } else if (TextUtils.equals(action, ACTION_GO_ROADTRAFFIC)) {
            startActivity(new Intent(HomeActivity.this, TrafficInformationActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_TYPHOON)) {
            startActivity(TyphoonActivity.createIntent(this));
        } else if (TextUtils.equals(action, ACTION_GO_DAILY)) {
            // Daily画面遷移
            startActivity(com.sysazo.view.daily.DailyNavigator.createIntent(HomeActivity.this));
        } else if (TextUtils.equals(action, ACTION_GO_BENE)) {
            BenefitUrlBuilder benefitOne = new BenefitUrlBuilder(BenefitUrlBuilder.Page.BENEFIT_ONE_TOP, BenefitUrlBuilder.Source.DRAWER);
            startActivity(WebViewActivity.createTitledIntent(this, benefitOne.build().toString(), getString(R.string.webview_bene_coupon_title), false));
        } else if (TextUtils.equals(action, ACTION_GO_INDOOR)) {
            // The indoor-map page and the shortcut screen are opened through DrawerDestination
            // objects instead of building an intent here.
            new DrawerDestination.WebPage(WebPageUrlBuilder.Page.INDOOR_MAP_LIST).navigate(this);
        } else if (TextUtils.equals(action, ACTION_GO_SHORTCUT)) {
            new DrawerDestination.ActivityPage(ShortcutTopActivity.class).navigate(this);
        } else if (TextUtils.equals(action, ACTION_GO_TUTORIAL)) {
            startActivity(
                    WebViewActivity.createTitledIntent(HomeActivity.this,
                            new TutorialUrlBuilder(TutorialUrlBuilder.Page.LIST).build().toString(),
                            getString(R.string.action_app_tutorial), false));
        } else if (TextUtils.equals(action, ACTION_GO_HELP)) {
            startActivity(new Intent(HomeActivity.this, HelpActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_ABOUTAPP)) {
            startActivity(new Intent(HomeActivity.this, AboutApplicationActivity.class));
        } else if (TextUtils.equals(action, ACTION_GO_SUPER_EXPRESS_LINK)) {
            // The three travel links are built from TravelLinkUrlBuilder types and opened through
            // ExternalIntentUtils.openLink rather than an in-app WebView.
            ExternalIntentUtils.openLink(this, new TravelLinkUrlBuilder(TravelLinkUrlBuilder.Type.SUPER_EXPRESS).build());
        } else if (TextUtils.equals(action, ACTION_GO_AIRPLANE_LINK)) {
            ExternalIntentUtils.openLink(this, new TravelLinkUrlBuilder(TravelLinkUrlBuilder.Type.AIRPLANE).build());
        } else if (TextUtils.equals(action, ACTION_GO_AIRPLANE_HOTEL_LINK)) {
            ExternalIntentUtils.openLink(this, new TravelLinkUrlBuilder(TravelLinkUrlBuilder.Type.AIRPLANE_HOTEL).build());
        } else if (TextUtils.equals(action, ACTION_GO_SYSAZO_TRAVEL_LINK)) {
            // The URL comes from remote config key "drawer_sysazo_travel_link_url" and is opened
            // with an implicit ACTION_VIEW intent that the system resolves.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfigHelper.getString("drawer_sysazo_travel_link_url"))));
        } else if (TextUtils.equals(action, ACTION_OPEN_WEB_VIEW)) {
            String url = intent.getStringExtra(EXTRA_OPEN_WEB_VIEW_URL);
            // A missing or empty extra does nothing, so openWebView with an empty URL just shows
            // the home screen.
            if (!TextUtils.isEmpty(url)) {
                startActivity(WebViewActivity.createTitledIntent(this, url, null, false));
            }
        } else if (TextUtils.equals(action, ACTION_MEMBER_REGISTRATION_GO_HOME)) {
            // 家設定
            ExternalIntentUtils.startMemberRegistration(this, MemberRegistrationUrlBuilder.Feature.MY_HOME, MemberRegistrationUrlBuilder.From.HOME);
        } else if (TextUtils.equals(action, ACTION_MEMBER_REGISTRATION_GO_OFFICE)) {
            // 会社設定
            ExternalIntentUtils.startMemberRegistration(this, MemberRegistrationUrlBuilder.Feature.MY_OFFICE, MemberRegistrationUrlBuilder.From.HOME);
        } else if (TextUtils.equals(action, ACTION_MEMBER_REGISTRATION_GO_ROADTRAFFIC)) {
            // 運行・道路情報
            ExternalIntentUtils.startMemberRegistration(this, MemberRegistrationUrlBuilder.Feature.TRAFFIC_INFO, MemberRegistrationUrlBuilder.From.HOME);
        } else if (TextUtils.equals(action, ACTION_TRAVEL_TICKET)) {
            // 新幹線チケット
            startActivity(WebViewActivity.createTitledIntent(this, new WebPageUrlBuilder(WebPageUrlBuilder.Page.TRAVEL_TICKET).build().toString(), null, true));
        }
    }

    /**
     * ドレス変更警告ダイアログを表示.
     *
     * @param type 表示タイプ
     */
    public void showDressDialog(DressFirstAppealDialogFragment.Type type) {
        // Made non-cancelable, so back or an outside tap cannot dismiss it; the dialog's own
        // buttons must close it.
        DialogFragment dialog = DressFirstAppealDialogFragment.newInstance(type);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "dress_first_appeal_dialog");
    }

    /**
     * プレミアム着せかえのキャンセル通知ダイアログ表示
     */
    public void showPremiumDressCanceledDialog() {
        // Cancelable dialog; the positive button opens the dress store and the negative button
        // only closes it.
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.message(null, getString(R.string.premium_dress_cancel_dialog_message), null);
        dialog.cancelable(true);

        dialog.positiveButton(R.string.premium_dress_cancel_dialog_go_store, null, nothing -> {
            // 着せ替えストアへ遷移
            startActivity(new Intent(HomeActivity.this, SyviNexStoreActivity.class));
            return Unit.INSTANCE;
        });

        dialog.negativeButton(R.string.close, null, null);
        dialog.show();
    }

    void noOp() {
    }

    /**
     * Non-cancelable dialog offering the app's system settings page; an ActivityNotFoundException
     * from that intent is caught, so a device without the settings screen just stays here.
     */
    void showPermissionDeniedDialog() {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.show(appDialog -> {
            appDialog.message(R.string.permissions_deny_message_for_one_walk, null, null);
            appDialog.cancelable(false);
            appDialog.positiveButton(R.string.do_setting, null, nothing -> {
                try {
                    startActivity(ExternalIntentUtils.createAppSettingsIntent(this));
                } catch (ActivityNotFoundException e) {
                }
                return Unit.INSTANCE;
            });
            appDialog.negativeButton(R.string.cancel, null, nothing -> {
                // Nothing to do.
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * The tweet text includes the current dress name; an image is attached only when a URI is
     * given, and a null URI posts text only.
     */
    private void postScreenshotTweet(Uri uri) {
        String profileName = SyviNexManager.getInstance().getDressName(this);
        String message = getString(R.string.syvinex_tweet_message, profileName);
        TweetModel.Builder builder = new TweetModel.Builder(message);
        if (uri != null) {
            builder.addImage(uri);
        }
        TweetLauncher.launch(this, builder.build());
    }

    /**
     * Reports a denied storage permission to the helper and then tweets without an image.
     */
    void saveScreenshotIfPermitted() {
        StoragePermissionHelper.onDenied(this, StoragePermissionHelper.Type.STORAGE_ROUTE_SCREENSHOT);
        // 画像無しでつぶやく
        postScreenshotTweet(null);
    }

    /**
     * Reports the never-ask-again state to the helper and then tweets without an image.
     */
    void saveScreenshotWithPermission() {
        StoragePermissionHelper.onNeverAskAgain(this, StoragePermissionHelper.Type.STORAGE_ROUTE_SCREENSHOT, true);
        // 画像無しでつぶやく
        postScreenshotTweet(null);
    }

    /**
     * Success and failure both end in a tweet: a captured URI is attached, and on error the tweet
     * is posted without an image.
     */
    public void captureScreenshot(View targetView) {
        // 異常系と正常系で同じルートに誘導する
        disposables.add(ScreenshotCapturer.capture(targetView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(screenshotUri -> postScreenshotTweet(screenshotUri),
                        error -> postScreenshotTweet(null)));
    }

    /**
     * Bridges the helper's rationale dialog to the permission request: proceed continues the
     * request and cancel aborts it.
     */
    void requestStoragePermission(PermissionRequest callback) {
        StoragePermissionHelper.showRationale(this, StoragePermissionHelper.Type.STORAGE_ROUTE_SCREENSHOT, true, new StoragePermissionHelper.RationaleCallback() {
            @Override
            public void onProceed() {
                callback.proceed();
            }

            @Override
            public void onCancel() {
                callback.cancel();
            }
        });
    }

    /**
     * Cancel and go-to-market buttons; the tap result reaches onDialogResult through the
     * ConfirmDialogListener this activity implements, tagged with DIALOG_ID_RELATIVE_FAIL.
     */
    private void showRelativeFailDialog() {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(getString(R.string.error),
                getString(R.string.relative_fail_dialog_message), DIALOG_ID_RELATIVE_FAIL);
        confirmDialogFragment.setNegativeButtonText(getString(R.string.cancel));
        confirmDialogFragment.setPositiveButtonText(getString(R.string.go_market));
        confirmDialogFragment.show(getSupportFragmentManager(), "relative_fail_dialog");
    }

    void showWeatherDialog() {
        // Requests the current location. On success, longitude and then latitude in millisecond
        // units go to the weather dialog; on failure, a short toast is shown instead.
        LocationHelper locationGetter = new LocationHelper(this);
        locationGetter.requestLocation(
                location -> {
                    WeatherDialogFragment weatherDialog = WeatherDialogFragment.newInstance(location.getLongitudeMillSec(), location.getLatitudeMillSec());
                    weatherDialog.show(getSupportFragmentManager(), "weather_dialog");
                    return Unit.INSTANCE;
                },
                () -> {
                    Toast.makeText(this, this.getString(R.string.current_location_error_message), Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Cases in onSuccess: no account info with the alert preference off returns without saving
     * anything. Account info whose payment type equals googleAccountHoldType adds the hold alert.
     * Otherwise, for example no account info with the preference on, only the force-cancel carrier
     * is saved. Errors are ignored.
     */
    private void checkAccountHold() {
        accountStatusRepository.fetchAccountStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AccountStatusModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(AccountStatusModel accountStatusModel) {
                        if (accountStatusModel.getAccountInfo() == null &&
                                !PreferenceUtils.getBoolean(HomeActivity.this, "pref_key_show_account_hold_alert", true)) {
                            return;
                        }

                        if (accountStatusModel.getAccountInfo() != null
                                && TextUtils.equals(googleAccountHoldType, accountStatusModel.getAccountInfo().getPaymentType())) {
                            FragmentManager fm = getSupportFragmentManager();
                            FragmentTransaction tran = fm.beginTransaction();
                            // The alert fragment is added by tag through a transaction rather than
                            // through DialogFragment.show.
                            tran.add(AccountHoldAlertDialogFragment.newInstance(), "account_hold_alert_dialog");
                            tran.commit();
                        }
                        // Saved even when no alert is shown, as long as the early return above did
                        // not happen.
                        PreferenceUtils.putString(HomeActivity.this, "pref_key_force_cancel_carrier", accountStatusModel.getForceCancelCarrier());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * アプリ内アピール表示
     */
    private void showFullScreenAppeal() {
        // Returns early on a first launch, during the caution period, or within 30 days of the
        // last recorded appeal. For example, an appeal last shown 10 days ago keeps the calendar
        // before the limit, so nothing opens.
        if (isFirstLaunch) {
            return;
        }

        if (TimeZoneCautionSettings.isCautionPeriod()) {
            return;
        }

        String lastAppealTime = AppealSettings.getLastAppealTime();
        if (!TextUtils.isEmpty(lastAppealTime)) {
            // 表示間隔判定
            Date lastShowDate = DateUtil.parse(lastAppealTime, DateUtil.yyyyMMddHHmm);

            if (lastShowDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(lastShowDate);
                calendar.add(Calendar.DATE, 30);
                if (Calendar.getInstance().before(calendar)) {
                    return;
                }
            }
        }

        // The remote-config JSON must hold an "items" array. Any JSON error, or a missing field in
        // an item, ends the method silently through the catch below.
        String appealJson = RemoteConfigHelper.getString("full_screen_appeal_web_view");
        try {
            String paymentType = UserInfoStore.get(this, UserInfoStore.Key.PAYMENT_TYPE);
            // The course type comes from the current HTTP headers. If it is null, no item's
            // courseType can match, so no appeal opens.
            String course = (String) HttpHeaderProvider.getInstance().getHeaders().get("x-ntj-user-course-type");
            JSONArray items = new JSONObject(appealJson).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject json = items.getJSONObject(i);
                String freeOrPayedUser = AppSettings.isFreeUser() ? "free_user" : "pay_user";
                String id = json.getString("id");
                String url = json.getString("url");
                String screen = json.getString("screen");
                String endTime = json.getString("endTime");

                // An empty or unparseable endTime keeps the item; only an end time already in the
                // past skips it.
                if (!TextUtils.isEmpty(endTime)) {
                    Date date = DateUtil.parse(endTime, DateUtil.yyyyMMddHHmm);
                    if (date != null && date.before(new Date())) {
                        // 有効期間切れのものは飛ばす
                        continue;
                    }
                }

                // The item's paymentType, courseType and userType must all exactly equal the
                // user's values; userType is "free_user" or "pay_user".
                if (json.getString("paymentType").equals(paymentType)
                        && json.getString("courseType").equals(course)
                        && json.getString("userType").equals(freeOrPayedUser)) {
                    // The first matching item whose id has not been shown is opened, full-screen
                    // when screen is "full". Its id is then recorded and the method returns, so at
                    // most one appeal opens per launch.
                    if (!TimeZoneCautionSettings.getShownAppealIds().contains(id)) {
                        Intent topIntent = "full".equals(screen) ?
                                WebViewActivity.createFullScreenIntent(HomeActivity.this, url) :
                                WebViewActivity.createIntent(HomeActivity.this, url);
                        startActivity(topIntent);
                        TimeZoneCautionSettings.addShownAppealId(id);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 支払種別によるWebViewの表示を行うメソッド
     */
    private void showStartupPaymentWebView() {
        // もし表示済みであれば抜ける
        boolean isShowed = PreferenceUtils.getBoolean(this, "pref_key_showed_startup_payment_type_web_view", false);
        // Once the shown flag is set this returns at once; if no item matched on a launch, the
        // flag stays false and the list is checked again next time.
        if (isShowed) {
            return;
        }

        StartupPaymentTypeWebViewListModel list = RemoteConfigHelper.getObject("startup_payment_type_web_view",
                StartupPaymentTypeWebViewListModel.class);

        // リストが空の場合は処理しない
        if (list == null || list.getItems() == null || list.getItems().isEmpty()) {
            return;
        }

        String paymentType = UserInfoStore.get(this, UserInfoStore.Key.PAYMENT_TYPE);
        // 支払方法が該当するものがあれば表示する（表示後、表示済みフラグを立てる）
        for (StartupPaymentTypeWebViewModel model : list.getItems()) {
            // Items that are null or have an empty URL are skipped instead of ending the loop.
            if (model == null || TextUtils.isEmpty(model.getUrl())) {
                continue;
            }
            // A null paymentType on an item matches every user. For example, items [null type,
            // "x"] open the first item for any user.
            boolean isMatchPaymentType = (model.getPaymentType() == null) || TextUtils.equals(model.getPaymentType(), paymentType);
            if (isMatchPaymentType) {
                // Only the first match opens, through openWebView. The shown flag is set at the
                // same moment, so later launches skip this method.
                HomeActivity.openWebView(this, model.getUrl());
                PreferenceUtils.putBoolean(this, "pref_key_showed_startup_payment_type_web_view", true);
                break;
            }
        }
    }

    /**
     * アプリ起動からの導線の処理
     */
    private void handleSchemeAction() {
        // On a first launch before the version check, handleWebUrl may open and clear the scheme
        // before the switch below reads it.
        if (isFirstLaunch) {
            if (!VersionUtil.isChecked()) {
                handleWebUrl();
            }
        }


        // Each case that handles a scheme clears the stored URI so it is not processed again. The
        // default case leaves other URIs untouched.
        switch (SchemeHandler.getSchemeType(SchemeHandler.getSchemeUri())) {
            case WEBVIEW: {
                Uri uri = Uri.parse(SchemeHandler.getSchemeUri());
                String url = uri.getQueryParameter("url");
                if (url != null) {
                    // Unlike handleWebUrl, this path appends the common parameters to the URL
                    // before opening it.
                    startActivity(WebViewActivity.createIntent(this, UrlUtils.appendCommonParams(url)));

                    String inflowSource = Uri.parse(SchemeHandler.getSchemeUri()).getQueryParameter("inflow_source");
                    if (inflowSource != null) {
                        UserPropertyHelper.setProperty(this, "inflow_source", inflowSource);
                    }
                    // The "from" value is read from the target URL, not from the scheme, and an
                    // empty value keeps the previously saved value.
                    String from = Uri.parse(url).getQueryParameter("from");
                    // 空文字なら保持値はそのまま
                    if (!TextUtils.isEmpty(from)) {
                        AppealSettings.INSTANCE.saveInflowFrom(from);
                    }
                }
                SchemeHandler.setSchemeUri("");
                break;
            }
            case SYVINEX:
                // The dress item is fetched asynchronously and applied only on success, while the
                // URI is cleared at once; a failed fetch is ignored.
                String productId = Uri.parse(SchemeHandler.getSchemeUri()).getQueryParameter("productId");
                if (productId != null) {
                    dressItemRepository.fetchDressItem(productId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<DressItemModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }

                                @Override
                                public void onSuccess(final DressItemModel model) {
                                    SyviNexManager.getInstance().applyDressItem(HomeActivity.this, model);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });

                }
                SchemeHandler.setSchemeUri("");
                break;
            case BROWSER: {
                Uri uri = Uri.parse(SchemeHandler.getSchemeUri());
                String url = uri.getQueryParameter("url");
                if (url != null) {
                    // Opened in an external browser rather than in the in-app WebView.
                    ExternalIntentUtils.openBrowser(this, Uri.parse(url));
                }
                SchemeHandler.setSchemeUri("");
                break;
            }
            case HELP:
                startActivity(new Intent(this, HelpActivity.class));
                SchemeHandler.setSchemeUri("");
                break;
            case ROUTE: {
                // routeIndex defaults to 0 when absent, so "routeIndex=3" selects the fourth
                // route. isTransferSearch defaults to false, which selects the totalnavi search.
                String url = Uri.parse(SchemeHandler.getSchemeUri()).getQueryParameter("url");
                boolean isTransferSearch = Uri.parse(SchemeHandler.getSchemeUri()).getBooleanQueryParameter("isTransferSearch", false);
                int routeIndex = !TextUtils.isEmpty(Uri.parse(SchemeHandler.getSchemeUri()).getQueryParameter("routeIndex")) ?
                        Integer.parseInt(Uri.parse(SchemeHandler.getSchemeUri()).getQueryParameter("routeIndex")) :
                        0;
                searchRoute(url, isTransferSearch, routeIndex);
                SchemeHandler.setSchemeUri("");
                break;

            }
            default:
                break;

        }
    }

    /**
     * ダイアログの表示
     */
    private void showAppTutorial() {
        // The dialog receives two URLs in this order: the tutorial top page first, then the help
        // page.
        TutorialUrlBuilder tutorial = new TutorialUrlBuilder(TutorialUrlBuilder.Page.TOP);
        TutorialUrlBuilder help = new TutorialUrlBuilder(TutorialUrlBuilder.Page.HELP);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(tutorial.build().toString());
        urls.add(help.build().toString());
        AppTutorialDialogFragment.newInstance(null, urls).show(getSupportFragmentManager(), "app_tutorial_dialog");
    }

    /**
     * リストア確認ダイアログを表示し、表示イベントを送信する
     */
    private void showBillingErrorAnalytics() {
        // The error dialog and its analytics event are both skipped unless the helper reports that
        // a restore confirmation should show.
        Context context = this;

        if (!RestoreConfirmDialogHelper.shouldShow(context)) {
            return;
        }

        // エラーダイアログを表示する
        RestoreConfirmDialogHelper.show(getSupportFragmentManager(), RestoreConfirmDialogHelper.DialogType.ERROR);

        AnalyticsEvents.sendEvent(context, "アプリ起動時リストア確認ダイアログ", "表示", null);
    }

    /**
     * Records the first startup time in the same format that other code here parses, and marks the
     * route-order recommendation as done with its onboarding hidden.
     */
    private void saveFirstStartupInfo() {
        Calendar calendar = Calendar.getInstance();
        String format = DateUtil.formatCalendar(calendar, DateUtil.yyyyMMddHHmm);
        PreferenceUtils.putString(this, "pref_key_first_startup_date", format);

        // ルート優先順改善おすすめの設定はTRUE（おすすめ実施済み）にする
        PreferenceUtils.putBoolean(this, "pref_key_route_order_recommend_already_in_place", true);

        // ルート優先順改善のオンボーディングを表示しない
        PreferenceUtils.putBoolean(this, "should_show_route_order_recommend_appeal_dialog", false);
    }

    /**
     * A stored version code of -1, the default used when none is saved, marks a new install.
     */
    private boolean isNewInstall() {
        int versionCode = PreferenceUtils.getInt(this, "version_code", -1);
        return versionCode == -1;
    }

    /**
     * New install gives false, same version gives false, and an existing install with a different
     * version gives true.
     */
    private boolean shouldShowMemberInduction(boolean isNewInstall) {
        return !isNewInstall && !AppVersionChecker.isSameVersion(this);
    }

    /**
     * 初回起動時の処理
     */
    private void onFirstLaunch() {
        // Called only from onCreate on a new install, before the route-order check reads the flag
        // written here.
        saveFirstStartupInfo();

        // ローカルプッシュの初回起動をONにしておく
        PreferenceUtils.putBoolean(this, "pref_key_is_exec_zero_day_local_push", true);
    }

    /**
     * Both dialogs are independent, so an update launch can show the location description dialog
     * and the version-up dialog together.
     */
    private void showStartupDialogs(boolean isShouldMemberAppearance) {
        if (isShouldMemberAppearance) {
            if (LocationPermissionSettings.shouldShowDescription(this)) {
                showLocationPermissionDialog();
            }
            if (AppVersionChecker.shouldShowVersionUpDialog(this)) {
                showVersionUpDialog();
            }
        }
    }

    /**
     * A logged-out user, not arriving from the login scheme and with no "firstInduction=skip" in
     * the stored URI, gets the first promotion. In every case the stored scheme URI is cleared,
     * and the login-scheme flag is reset on the other path.
     */
    private void handleFirstOpenedScheme() {
        String schemeUri = PreferenceUtils.getString(this, "pref_key_totalnavi_scheme_uri", "");
        if (!AppSettings.isLoggedIn() && !PreferenceUtils.getBoolean(this, "pref_key_first_opened_from_login_scheme", false)
                && !schemeUri.contains("firstInduction=skip")) {
            showFirstPromotion();
            PreferenceUtils.putString(this, "pref_key_totalnavi_scheme_uri", "");
            return;
        }
        PreferenceUtils.putBoolean(this, "pref_key_first_opened_from_login_scheme", false);
        PreferenceUtils.putString(this, "pref_key_totalnavi_scheme_uri", "");
    }

    private void showFirstPromotion() {
        if (isFirstLaunch) {
            // Has effect only while isFirstLaunch is still true; launches the billing-backed
            // member induction with FIRST_PROMOTION as the source and request code 100.
            startActivityForResult(MemberInductionBillingActivity.createIntent(this, MemberInductionUrlBuilder.Source.FIRST_PROMOTION), 100);
        }
    }

    /**
     * バージョンアップを表示する.
     */
    private void showVersionUpDialog() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        tran.add(VersionUpDialogFragment.newInstance("10.23.20"), "versionup_dialog");
        tran.commit();
    }

    /**
     * 会員案内
     *
     * @param isShare ダイアログに渡すフラグ
     */
    private void showMemberAppealDialog(boolean isShare) {
        // The "member_appeal_dialog" tag is what showCampaignAnnounceDialog looks up to dismiss
        // this dialog.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        tran.add(MemberAppealDialogFragment.newInstance(isShare), "member_appeal_dialog");
        tran.commit();
    }

    /**
     * アプリ起動回数の更新.
     */
    private void incrementLaunchCount(boolean isFirstShowing) {
        // アプリ起動カウントの更新
        int count = PreferenceUtils.getInt(this, "pref_key_launch_application_count", 0);
        // An update launch resets the count to 1; otherwise it grows by one, for example 5 becomes
        // 6. The review and member-appeal checks read the value after this write.
        PreferenceUtils.putInt(this, "pref_key_launch_application_count", isFirstShowing ? 1 : ++count);
    }

    private int getLaunchCount() {
        return PreferenceUtils.getInt(this, "pref_key_launch_application_count", 0);
    }

    private void updateDailyNewIconFlag(boolean isShowPrevMemberApi) {
        // The stored version is compared with remote config "daily_new_version_code"; a missing
        // stored value reads as -1 and so counts as older.
        boolean isUpdate = PreferenceUtils.getInt(this, "version_code", -1) < RemoteConfigHelper.getInt("daily_new_version_code");

        AppEnvironment.getEdition();
        AppEdition appEdition = AppEdition.SYSAZO;
        // 更新した場合はNEWアイコン表示
        if (isUpdate && isShowPrevMemberApi) {
            // Only sets the flag to true; the flag is set to false only when Daily is opened from
            // the menu.
            PreferenceUtils.putBoolean(this, "is_show_top_daily_new_icon", true);
        }
    }

    /**
     * New install turns the notification on. An older stored version below 237 turns it off. Any
     * other version leaves the setting unchanged.
     */
    private void applyNotificationSetting(boolean isFirstLaunch) {
        int versionCode = PreferenceUtils.getInt(this, "version_code", -1);

        if (isFirstLaunch) {
            ScreenTracker.setRouteFinishNotification(true);
        } else if (versionCode < 237) {
            ScreenTracker.setRouteFinishNotification(false);
        }
    }

    /**
     * Uses the first locale of the system configuration, not the app's resources. The review
     * dialog appears only when the launch count exactly equals the remote-config value, so it
     * fires at most once between count resets.
     */
    private void checkReviewDialog() {
        // 日本語でフィルタリング
        boolean isJapanese = Locale.JAPAN.getLanguage().equals(
                ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage()
        );

        // バージョンアップダイアログ表示時はレビューダイアログを表示しない
        if (isVersionUpdateLaunch && AppVersionChecker.shouldShowVersionUpDialog(this)) {
            // Returns when the version-up dialog is due on an update launch, so the two dialogs do
            // not both appear.
            return;
        }

        // 日本語以外の端末はレビューダイアログを表示しない
        if (!isJapanese) {
            return;
        }

        // 表示レビューダイアログ用処理
        if (getLaunchCount() == RemoteConfigHelper.getInt("count_startup_show_review_dialog")) {
            // Because incrementLaunchCount has already run, a remote-config value of 5 shows the
            // review on the fifth counted launch.
            showReviewDialog();
        }
    }

    private void checkMemberAppealCount() {
        // Only free users can see the member appeal; every other user returns here.
        if (!AppSettings.isFreeUser()) {
            return;
        }

        int memberAppealStartupCount = 20;

        // 会員アピールの起動回数を元にトリガーが引かれている場合は表示する
        int count = getLaunchCount() - memberAppealStartupCount;
        int appealTriggerCount = memberAppealStartupCount;
        boolean isShare = true;

        // count is launches minus 20. Launch 20 gives 0, 40 gives 20, 60 gives 40, and each shows
        // the dialog. Launch 80 gives 40 / 20 = 3 and stops. Launch 10 gives -10, whose remainder
        // is not 0.
        if (count % appealTriggerCount == 0
                && count / appealTriggerCount < 3) {
            showMemberAppealDialog(isShare);
        }
    }

    /**
     * アプリストアレビューダイアログを表示する.
     */
    private void showReviewDialog() {
        // Adds the review dialog by tag through a transaction, as the other startup dialogs are
        // added.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        tran.add(ReviewDialogFragment.newInstance(), "review_dialog");
        tran.commit();
    }

    /**
     * Non-cancelable description dialog whose positive button starts the dispatcher's location
     * request with its permission check; the negative button does nothing.
     */
    private void showLocationPermissionDialog() {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.show(appDialog -> {
            appDialog.message(R.string.permissions_description_for_one_walk, null, null);
            appDialog.cancelable(false);
            appDialog.positiveButton(R.string.do_setting, null, nothing -> {
                HomeActivityPermissionsDispatcher.requestLocationPermissionWithCheck(this);
                return Unit.INSTANCE;
            });
            appDialog.negativeButton(R.string.cancel, null, nothing -> {
                // Nothing to do.
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        // Marked as shown as soon as the dialog is displayed, whichever button the user later
        // picks.
        LocationPermissionSettings.setDescriptionShown(true);
    }

    /**
     * True until the recommendation flag is set, either on a first launch or by initRouteSettings.
     */
    public boolean shouldRecommendRouteOrder() {
        boolean isDoneRecommendRouteOrder = PreferenceUtils.getBoolean(this, "pref_key_route_order_recommend_already_in_place", false);
        return !isDoneRecommendRouteOrder;
    }

    /**
     * An elevator or escalator preference is kept and any other route order is reset. The flag set
     * afterwards stops this from running again.
     */
    public void initRouteSettings() {
        SearchConditionProvider.RouteOrder routeOrder = SearchConditionProvider.getRouteOrder(this);

        // エレベーター・エスカレーター優先でなければルート設定を再設定する
        if (routeOrder != SearchConditionProvider.RouteOrder.ELEVATOR && routeOrder != SearchConditionProvider.RouteOrder.ESCALATOR) {
            SearchConditionProvider.resetRouteOrder(this);
        }
        PreferenceUtils.putBoolean(this, "pref_key_route_order_recommend_already_in_place", true);
    }
}
