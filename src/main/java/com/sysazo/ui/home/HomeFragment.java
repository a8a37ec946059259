/*
 * Builds the home screen. onViewCreated wires the dashboard and optional menu buttons to listener
 * objects that each get a reference to this fragment, shows the information, version-up appeal and
 * travel buttons only when their conditions hold, and registers a global-layout listener on the
 * root layout. When the SyviNex feature is enabled, it swaps in button images, the page background
 * and an optional bottom web page. Spot-search results arrive through the SpotSearchListener
 * callbacks, and each becomes a MapActivity intent. A local broadcast receiver is registered only
 * between onResume and onPause.
 */
package com.sysazo.ui.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.core.AccountState;
import com.sysazo.core.AppCore;
import com.sysazo.util.CarrierUtils;
import com.sysazo.util.SyviNexUtil;
import com.sysazo.util.DrawableUtil;
import com.sysazo.util.InviteLauncher;
import com.sysazo.util.JapanTravelUtil;
import com.sysazo.util.Preferences;
import com.sysazo.util.SpotLocationUtil;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.api.model.InviteType;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.common.model.CategoryModel;
import com.sysazo.ui.common.model.SpotAutoCompleteItemModel;
import com.sysazo.ui.common.model.SpotModel;
import com.sysazo.ui.common.model.SpotSelectFrom;
import com.sysazo.ui.syvinex.manager.SyviNexManager;
import com.sysazo.ui.map.activity.MapActivity;
import com.sysazo.ui.map.params.MapParams;
import com.sysazo.ui.mapcontents.MapContents;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.spotsearch.SpotSearchFragmentFactory;
import com.sysazo.ui.spotsearch.SpotSearchItem;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements SpotSearchFragmentFactory.SpotSearchListener {

    /**
     * Assigned only when the bottom web page is shown, so it stays null otherwise.
     */
    View loadErrorView;

    /**
     * Package-private, so other classes in this package can reach it; this class only initialises
     * it to false.
     */
    boolean isInitialized = false;

    /**
     * One instance per fragment, so the same object is passed to registerReceiver in onResume and
     * unregisterReceiver in onPause; unregistering requires that identical instance.
     */
    private final BroadcastReceiver initialCheckReceiver = new InitialCheckReceiver(this);

    @Override
    public void onStart() {
        super.onStart();
        ((BaseActivity) getActivity()).getSupportActionBar().b();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent leaves the view unattached here, and the layout root's
        // parameters are not resolved against container; the fragment manager attaches the
        // returned view.
        return inflater.inflate(R.layout.fragment_home, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This looks up the same root layout that setupDashboardButtons reaches through getView().
        // That works because onViewCreated runs after onCreateView has returned this view.
        View rootLayout = view.findViewById(R.id.home_root_layout);

        // ダッシュボードのボタン設定.
        setupDashboardButtons();

        // インフォメーションボタンの設定.
        String infoDescription = Preferences.getString(getActivity(), "pref_key_info_description", "");
        // An empty or missing preference value leaves the information button in its layout-default
        // state, because showInformationButton returns early.
        showInformationButton(infoDescription);

        // バージョンアップアピールボタンの設定.
        setupVersionUpAppealButton(getActivity());

        // ジャパントラベルの起動ボタンの設定.
        setupLaunchJapanTravelButton();

        // レイアウト確定時の処理を登録する.
        observeLayout(rootLayout, rootLayout.findViewById(R.id.home_upper_layout), rootLayout.findViewById(R.id.home_bottom_layout));
    }

    /**
     * ダッシュボードのボタン設定.
     */
    public void setupDashboardButtons() {
        // Callable only once the view exists: getView() is null before onCreateView returns, and
        // rootView is dereferenced here without a check.
        View rootView = getView();
        View rootLayout = rootView.findViewById(R.id.home_root_layout);

        // フリーワード検索.
        rootLayout.findViewById(R.id.home_freeword_search).setOnClickListener(new FreewordSearchListener(this));

        // トータルナビ
        ImageView totalnaviButton = (ImageView) rootLayout.findViewById(R.id.dashboard_totalnavi);
        totalnaviButton.setOnClickListener(new TotalNaviClickListener(this));

        // 乗換
        ImageView transferButton = (ImageView) rootLayout.findViewById(R.id.dashboard_transfer);
        transferButton.setOnClickListener(new TransferClickListener(this));

        // スポット検索.
        ImageView spotSearchButton = (ImageView) rootLayout.findViewById(R.id.dashboard_spot_search);
        spotSearchButton.setOnClickListener(new SpotSearchClickListener(this));

        // 時刻表
        ImageView timetableButton = (ImageView) rootLayout.findViewById(R.id.dashboard_timetable);
        timetableButton.setOnClickListener(new TimetableClickListener(this));

        // MAP.
        ImageView mapButton = (ImageView) rootLayout.findViewById(R.id.dashboard_map);
        mapButton.setOnClickListener(new MapClickListener(this));

        // 運行情報.
        ImageView trafficInfoButton = (ImageView) rootLayout.findViewById(R.id.dashboard_rail_traffic_info);
        trafficInfoButton.setOnClickListener(new RailTrafficInfoClickListener(this));

        // 自在機能MIX.
        setupMediumMenu(rootLayout);

        // ドレスアップ適用.
        if (SyviNexManager.getInstance().isSyviNexEnabled(getActivity())) {
            SyviNexUtil.applySyviNexItem(getActivity(), totalnaviButton, SyviNexManager.SyviNexItem.TOTALNAVI);
            SyviNexUtil.applySyviNexItem(getActivity(), transferButton, SyviNexManager.SyviNexItem.TRANSFER);
            SyviNexUtil.applySyviNexItem(getActivity(), mapButton, SyviNexManager.SyviNexItem.MAP);
            SyviNexUtil.applySyviNexItem(getActivity(), spotSearchButton, SyviNexManager.SyviNexItem.SPOT);
            SyviNexUtil.applySyviNexItem(getActivity(), timetableButton, SyviNexManager.SyviNexItem.TIMETABLE);
            SyviNexUtil.applySyviNexItem(getActivity(), trafficInfoButton, SyviNexManager.SyviNexItem.TRAININFO);

            SyviNexManager syviNexManager = SyviNexManager.getInstance();
            ImageView backgroundView = (ImageView) rootView.findViewById(R.id.home_page_background);
            Drawable drawable = syviNexManager.getBackgroundDrawable(getActivity());
            // Null and ColorDrawable values go straight to the background. Anything else is cast
            // to BitmapDrawable, so any other drawable type would throw ClassCastException here.
            if ((drawable == null) || (drawable instanceof ColorDrawable)) {
                DrawableUtil.setBackgroundDrawable(backgroundView, drawable);
            } else {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // Large bitmaps become the ImageView's content and follow its scale type. Smaller
                // ones are set as the background, which is stretched to the view bounds.
                if (syviNexManager.isLargeBitmap(bitmapDrawable)) {
                    backgroundView.setImageDrawable(bitmapDrawable);
                } else {
                    DrawableUtil.setBackgroundDrawable(backgroundView, bitmapDrawable);
                }
            }

            // ボトムWebViewを表示.
            String urlHtml = syviNexManager.getBottomWebUrl(getActivity());
            // A non-empty bottom URL replaces the medium menu with the WebView, and the load error
            // view starts hidden. An empty or null URL leaves the menu as it is.
            if (!TextUtils.isEmpty(urlHtml)) {
                rootLayout.findViewById(R.id.home_bottom_medium_menu_layout).setVisibility(View.GONE);
                loadErrorView = rootLayout.findViewById(R.id.load_error_view);
                loadErrorView.setVisibility(View.GONE);
                WebView webView = (WebView) rootLayout.findViewById(R.id.home_bottom_webview);
                webView.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new HomeWebViewClient(this, webView));
                webView.setWebChromeClient(new HomeWebChromeClient(this));
                // Posting puts the load on the WebView's message queue, so it runs after this
                // setup pass rather than synchronously inside onViewCreated.
                webView.post(new LoadHomeWebViewTask(this, webView, urlHtml));
            }
        }
    }

    /**
     * 自在機能MIXの設定を行う.
     *
     * @param layout カスタマイズ対象のViewレイアウト.
     */
    private void setupMediumMenu(View layout) {
        // Each entry gets a click listener only when its drawable id is in this list. Entries that
        // are not listed are neither hidden nor wired here.
        ArrayList<Integer> icons = AppCore.getMediumMenuIcons(getActivity());

        // マイエリア.
        if (icons.contains(R.drawable.list_icon_myarea)) {
            layout.findViewById(R.id.medium_menu_go_myarea).setOnClickListener(new MyAreaClickListener(this));
        }
        // 交通規制情報.
        if (icons.contains(R.drawable.list_icon_traffic)) {
            layout.findViewById(R.id.medium_menu_road_traffic_info).setOnClickListener(new RoadTrafficInfoClickListener(this));
        }
        // すべての機能.
        if (icons.contains(R.drawable.list_icon_menu)) {
            layout.findViewById(R.id.medium_menu_all_functions).setOnClickListener(new AllFunctionsClickListener(this));
        }
        // ログイン.
        if (icons.contains(R.drawable.list_icon_person)) {
            View loginView = layout.findViewById(R.id.medium_menu_login);
            // Any plan other than FREE makes the login entry INVISIBLE, which keeps its layout
            // space. Only the FREE plan gets a click listener.
            if (AccountState.getPlan() != AccountState.AccountPlan.FREE) {
                loginView.setVisibility(View.INVISIBLE);
            } else {
                loginView.setVisibility(View.VISIBLE);
                loginView.setOnClickListener(new LoginClickListener(this));
            }
        }
        // お天気ナビ.
        if (icons.contains(R.drawable.list_icon_weather)) {
            layout.findViewById(R.id.medium_menu_weather).setOnClickListener(new WeatherClickListener(this));
        }
        // アップセル.
        if (icons.contains(R.drawable.list_icon_upsell)) {
            layout.findViewById(R.id.medium_menu_upsell).setOnClickListener(new UpsellClickListener(this));
        }
        // ストア.
        if (icons.contains(R.drawable.list_icon_store)) {
            layout.findViewById(R.id.medium_menu_store).setOnClickListener(new StoreClickListener(this));
        }
    }

    /**
     * インフォメーションボタンを表示する.
     *
     * @param description インフォメーションボタンの説明文.
     */
    private void showInformationButton(String description) {
        // Returns without touching the button when the view is gone or the description is null or
        // empty, so the button keeps whatever visibility it had.
        if ((getView() == null) || (TextUtils.isEmpty(description))) {
            return;
        }

        View infoButton = getView().findViewById(R.id.home_information_button);
        infoButton.setOnClickListener(new InformationClickListener(this));
        infoButton.setVisibility(View.VISIBLE);
        ((TextView) infoButton.findViewById(R.id.home_info_description)).setText(description);
    }

    /**
     * バージョンアップアピールボタンを表示するか判定して設定する.
     *
     * @param context Context.
     */
    private void setupVersionUpAppealButton(Context context) {
        if (getView() == null) {
            return;
        }

        View appealButton = getView().findViewById(R.id.version_up_appeal_button);
        // A false result sets the button to GONE, removing its space from the layout, and attaches
        // no listener.
        boolean isShown = CarrierUtils.shouldShowVersionUpAppeal(context);
        if (isShown) {
            appealButton.setOnClickListener(new VersionUpAppealClickListener(this, context));
            appealButton.setVisibility(View.VISIBLE);
        } else {
            appealButton.setVisibility(View.GONE);
        }
    }

    /**
     * ジャパントラベルの起動ボタンを設定する.
     */
    private void setupLaunchJapanTravelButton() {
        if (getView() == null) {
            return;
        }

        View launchButton = getView().findViewById(R.id.launch_japan_travel_button);

        // ボタンの表示/非表示判定.
        if (JapanTravelUtil.isJapanTravelAvailable(getActivity())) {
            launchButton.setVisibility(View.VISIBLE);
            launchButton.setOnClickListener(new LaunchJapanTravelClickListener(this));
        } else {
            launchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because registration is tied to onResume and onPause, "complete_initial_check"
        // broadcasts sent while this fragment is paused or stopped never reach it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(initialCheckReceiver,
                new IntentFilter("complete_initial_check"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(initialCheckReceiver);
    }

    /**
     * ホーム画面のアクションを起動する.
     *
     * @param homeAction 起動するアクション.
     */
    private void handleHomeAction(InviteType.HomeAction homeAction) {
        // Every launch from here passes HOME as its source.
        InviteLauncher.launch(getActivity(), homeAction, InviteType.HomeActionSource.HOME);
    }

    /**
     * スポット検索画面に遷移する.
     */
    final void showSpotSearch() {
        // Replaces the whole android.R.id.content container and adds the transaction to the back
        // stack, so Back returns to this screen. This fragment is set as the target with request
        // code 0, and it implements the SpotSearchListener callbacks below.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment spotSearchFragment = SpotSearchFragmentFactory.createFragment();
        spotSearchFragment.setTargetFragment(this, 0);
        transaction.replace(android.R.id.content, spotSearchFragment);
        transaction.addToBackStack(null);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    private void openMapWithSpot(SpotSearchItem spot) {
        Intent intent = MapActivity.newSpotSearchIntent(getActivity(), spot, RouteSearchBaseActivity.SpotType.NONE);
        startActivity(intent);
    }

    @Override
    public void onSpotSelected(SpotSearchItem spot) {
        // A selected search item opens the map centred on that spot, with SpotType NONE.
        openMapWithSpot(spot);
    }

    @Override
    public void onAutoCompleteItemSelected(SpotAutoCompleteItemModel model) {

        MapContents.MapContentsSpot spot = new MapContents.MapContentsSpot();
        // Copies the spot id, provider id, main category, node and coordinate from the
        // autocomplete model into a new SpotModel. That SpotModel is what the spot-detail intent
        // receives.
        SpotModel spotModel = new SpotModel();
        spotModel.spotId = model.spotId;
        spotModel.provId = model.provId;
        spotModel.mainCategory = model.mainCategory;
        spotModel.nodeId = model.node;
        spotModel.setCoord(model.coord);
        spot.spot = spotModel;
        spot.selectFrom = SpotSelectFrom.LIST;

        Intent intent = MapActivity.newSpotDetailDefaultIntent(getActivity(), spotModel, RouteSearchBaseActivity.SpotType.NONE);
        startActivity(intent);
    }

    @Override
    public void onCoordinateSelected(int lat, int lon) {
        MapParams.MapCoordinateParams params = new MapParams.MapCoordinateParams();
        // lat and lon are passed through unchanged. The map setup matches
        // onCurrentLocationSelected: default floor data, marker hidden, current location shown,
        // traffic hidden.
        params.setCoordinate(lat, lon);
        params.setFloorData(new NTFloorData());
        params.setMarkerVisible(false).setCurrentLocationVisible(true).setTrafficVisible(false);
        Intent intent = MapActivity.newCouponSearchIntent(getActivity(), params.build(), RouteSearchBaseActivity.SpotType.NONE);
        startActivity(intent);
    }

    @Override
    public void onCurrentLocationSelected() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        NTGeoLocation geoLocation = baseActivity.getLastLocation();
        // Without a last known location, the user sees the location error toast and no map is
        // opened.
        if (geoLocation == null) {
            Toast.makeText(getActivity(), R.string.current_location_error_message, Toast.LENGTH_LONG).show();
            return;
        }

        MapParams.MapCoordinateParams params = new MapParams.MapCoordinateParams();
        // The location is converted with the millisecond getters, so the coordinate uses the same
        // integer units as onCoordinateSelected's lat and lon.
        params.setCoordinate(geoLocation.getLatitudeMillSec(), geoLocation.getLongitudeMillSec());
        params.setFloorData(new NTFloorData());
        params.setMarkerVisible(false).setCurrentLocationVisible(true).setTrafficVisible(false);
        Intent intent = MapActivity.newCouponSearchIntent(getActivity(), params.build(), RouteSearchBaseActivity.SpotType.NONE);
        startActivity(intent);
    }

    @Override
    public void onCategorySelected(CategoryModel category, SpotModel spot) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        NTGeoLocation geoLocation = baseActivity.getLastLocation();

        // geoLocation may be null and is passed on unchecked. A false return from
        // searchCategoryNearby shows the same location error toast as onCurrentLocationSelected.
        if (!SpotLocationUtil.searchCategoryNearby(getActivity(), category, geoLocation, RouteSearchBaseActivity.SpotType.NONE)) {
            Toast.makeText(getActivity(), R.string.current_location_error_message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * ルートレイアウトのViewTreeObserverにグローバルレイアウトリスナーを登録する.
     *
     * @param rootLayout  ルートレイアウト.
     * @param upperLayout 上部レイアウト.
     * @param bottomLayout 下部レイアウト.
     */
    private void observeLayout(final View rootLayout, final View upperLayout, final View bottomLayout) {
        // The listener receives all three views. Detaching it goes through
        // removeGlobalLayoutListenerCompat, which needs this same listener instance.
        final GlobalLayoutListener listener = new GlobalLayoutListener(this, rootLayout, upperLayout, bottomLayout);

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @SuppressLint("NewApi")
    public static void removeGlobalLayoutListenerCompat(ViewTreeObserver target,
                                                        ViewTreeObserver.OnGlobalLayoutListener listener) {
        // A null observer is ignored instead of throwing.
        if (target == null) {
            return;
        }
        // Below API 16 only removeGlobalOnLayoutListener exists. The newer call is reached only on
        // API 16 and later, and SuppressLint("NewApi") silences lint about it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            target.removeGlobalOnLayoutListener(listener);
        } else {
            target.removeOnGlobalLayoutListener(listener);
        }
    }

}
