/*
 * Routes many map-related screens through one activity. The static factories build explicit
 * intents to MapActivity, each identified by an action string and carrying its parameters under
 * fixed extra keys; all but the traffic, home/office and my-spot-setting factories also add the
 * spot type. onCreate attaches the base MapFragment on first creation, reads the spot type into
 * the inherited field and hands the launch intent to MapController, and onNewIntent hands later
 * intents to the same controller. Back presses and activity results go to whichever fragment the
 * inherited fragment stack reports as current.
 */
package com.sysazo.ui.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.controller.ActivityResultListener;
import com.sysazo.ui.common.controller.BackPressHandler;
import com.sysazo.ui.common.model.LanraZoModel;
import com.sysazo.ui.common.model.SpotListModel;
import com.sysazo.ui.common.model.SpotModel;
import com.sysazo.ui.detail.SpotDetailOption;
import com.sysazo.ui.map.control.MapController;
import com.sysazo.ui.map.control.MapPresenter;
import com.sysazo.ui.map.control.MapView;
import com.sysazo.ui.map.fragment.MapFragment;
import com.sysazo.ui.map.params.ShowMapParams;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.settings.myarea.HomeOrOffice;
import com.sysazo.ui.spotsearch.CategorySearchParams;
import com.sysazo.ui.spotsearch.SpotSearchParams;
import com.sysazo.ui.spotsearch.TheaterSearchParams;
import com.sysazo.ui.spotsearch.result.coupon.CouponSearchParams;
import com.sysazo.ui.spotsearch.special.gourmet.GourmetSearchParams;
import com.sysazo.ui.spotsearch.special.hospital.HospitalSearchParams;

import java.util.Date;

/**
 * Meets MapProvider by returning the inherited mapView and mapPresenter fields.
 */
public class MapActivity extends BaseActivity implements MapProvider {

    /**
     * Built with this activity during construction, before onCreate runs; intents reach it only
     * after the layout and the map fragment exist.
     */
    private final MapController controller = new MapController(this);

    /**
     * マップ表示用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param showMapParams パラメータ
     * @param spotType スポットタイプ
     * @return マップ表示用のIntentを返す
     */
    public static Intent newShowMapIntent(Context context, ShowMapParams showMapParams,
            RouteSearchBaseActivity.SpotType spotType) {
        // The action is set after construction rather than passed to the constructor; the result
        // is the same explicit intent as in the other factories.
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_show_map");
        // Null params leave the extra out entirely, while the spot type is put even when it is
        // null.
        if (showMapParams != null) {
            intent.putExtra("show_map_params", showMapParams);
        }
        // onCreate casts this extra back to SpotType, so it must stay a SpotType value or null.
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * スポット検索画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param スポット検索パラメータ
     * @param spotType スポットタイプ
     * @return スポット検索画面用のIntentを返す
     */
    public static Intent newSpotSearchIntent(Context context, SpotSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        // Shares its params type with the around-station and ranking factories but differs from
        // them in action and extra key.
        Intent intent = new Intent("action_spot_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.spot_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * カテゴリ検索画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param カテゴリ検索パラメータ
     * @param spotType スポットタイプ
     * @return カテゴリ検索画面用のIntentを返す
     */
    public static Intent newCategorySearchIntent(Context context, CategorySearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        // Shares its action and extra key with newCategorySearchOnMapIntent; only search_on_map
        // differs, false here and true there.
        Intent intent = new Intent("action_category_spot_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.category_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        intent.putExtra("search_on_map", false);
        return intent;
    }

    /**
     * カテゴリ検索画面用のIntentを取得する(マップ上検索)
     *
     * @param context コンテキスト
     * @param param カテゴリ検索パラメータ
     * @param spotType スポットタイプ
     * @return カテゴリ検索画面用のIntentを返す
     */
    public static Intent newCategorySearchOnMapIntent(Context context, CategorySearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_category_spot_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.category_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        intent.putExtra("search_on_map", true);
        return intent;
    }

    /**
     * 周辺駅検索画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param 周辺駅検索パラメータ
     * @param spotType スポットタイプ
     * @return 周辺駅検索画面用のIntentを返す
     */
    public static Intent newAroundStationSearchIntent(Context context, SpotSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_around_station_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.around_station_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * スポットの履歴画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param スポットの履歴用パラメータ
     * @param spotType スポットタイプ
     * @return スポットの履歴画面用のIntentを返す
     */
    public static Intent newSpotHistoryIntent(Context context, SpotListModel param, RouteSearchBaseActivity.SpotType spotType) {
        // Uses the same SpotListModel type as the detail pager intent, but under the history
        // action and its own key.
        Intent intent = new Intent("action_show_spot_history");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.spot_history_data", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * マイスポットの履歴画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param マイスポットの履歴用パラメータ
     * @return マイスポットの履歴画面用のIntentを返す
     */
    public static Intent newLanraZoIntent(Context context, LanraZoModel param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_show_my_spot");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.my_spot_data", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * 都道府県一覧の取得用Intentを取得する.
     *
     * @param context コンテキスト
     * @param spotType スポットタイプ
     * @return 都道府県一覧画面用のIntentを返す
     */
    public static Intent newPrefectureListIntent(Context context, RouteSearchBaseActivity.SpotType spotType) {
        // Carries only the action and the spot type; no search parameters are added.
        Intent intent = new Intent("action_show_prefecture_list");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * グルメスポット検索の取得用Intentを取得する.
     *
     * @param context コンテキスト
     * @param param スポット取得検索パラメータ
     * @param spotType スポットタイプ
     * @return グルメスポット検索結果画面用のIntentを返す
     */
    public static Intent newGourmetSearchIntent(Context context, GourmetSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_gourmet_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.gourmet_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * 病院スポット検索の取得用Intentを取得する.
     *
     * @param context コンテキスト
     * @param param スポット取得検索パラメータ
     * @param spotType スポットタイプ
     * @return 病院スポット検索結果画面用のIntentを返す
     */
    public static Intent newHospitalSearchIntent(Context context, HospitalSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_hospital_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.hospital_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * ランキングスポット検索用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param ランキングスポット検索パラメータ
     * @param spotType スポットタイプ
     * @return ランキングスポット画面用のIntentを返す
     */
    public static Intent newRankingSpotSearchIntent(Context context, SpotSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_ranking_spot_search");
        intent.setClass(context, MapActivity.class);
        // This key lacks the package prefix used by most params keys, so the ranking params must
        // be read with exactly ranking_search_params.
        intent.putExtra("ranking_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * クーポンスポット検索用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param クーポンスポット検索パラメータ
     * @param spotType スポットタイプ
     * @return クーポンスポット検索画面用のIntentを返す
     */
    public static Intent newCouponSearchIntent(Context context, CouponSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_coupon_spot_search");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("com.sysazo.ui.map.intent.extra.coupon_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * スポット詳細画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param スポット詳細画面取得パラメータ
     * @param spotType スポットタイプ
     * @return スポット詳細画面用のIntentを返す
     */
    public static Intent newSpotDetailDefaultIntent(Context context, SpotModel param, RouteSearchBaseActivity.SpotType spotType) {
        // Delegates with SpotDetailOption.getDefault(), so both detail factories yield the same
        // action and extras and differ only in the option value.
        return newSpotDetailIntent(context, param, spotType, SpotDetailOption.getDefault());
    }

    /**
     * スポット詳細画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param スポット詳細画面取得パラメータ
     * @param spotType スポットタイプ
     * @return スポット詳細画面用のIntentを返す
     */
    public static Intent newSpotDetailIntent(Context context, SpotModel param, RouteSearchBaseActivity.SpotType spotType, SpotDetailOption option) {
        Intent intent = new Intent("action_spot_detail");
        intent.setClass(context, MapActivity.class);
        // Detail intents carry the spot, the display option and the spot type, each under its own
        // key.
        intent.putExtra("spot_search_detail_params", param);
        intent.putExtra("spot_detail_option", option);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * スポット詳細ページャー画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param spotListModel スポット詳細ページャー画面用モデル
     * @param initialPageNumber ページャーの初期ページ番号
     * @param spotType スポットタイプ
     * @return スポット詳細ページャー画面用のIntentを返す
     */
    public static Intent newSpotDetailPagerIntent(Context context, SpotListModel spotListModel, int initialPageNumber, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent("action_spot_detail_pager");
        intent.setClass(context, MapActivity.class);
        intent.putExtra("spot_search_detail_list_params", spotListModel);
        // The starting page index travels as an int extra beside the list it indexes into.
        intent.putExtra("spot_search_detail_list_index", initialPageNumber);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * 渋滞詳細画面用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param title 渋滞詳細情報 道路名
     * @param lat 渋滞発生地点緯度
     * @param lon 渋滞発生地点経度
     * @param time リンク情報時間
     * @return 渋滞詳細画面用のIntentを返す
     */

    public static Intent newTrafficInformationIntent(Context context, String title, int lat, int lon, Date time) {
        // Traffic intents carry no spot type, so onCreate sets spotType to null for them; latitude
        // and longitude travel as ints and the time as a Serializable Date.
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_traffic_information");
        intent.putExtra("traffic_title_params", title);
        intent.putExtra("traffic_lat_params", lat);
        intent.putExtra("traffic_lon_params", lon);
        intent.putExtra("traffic_time_params", time);
        return intent;
    }

    /**
     * マイ自宅・会社設定用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param isRouteSearch ルートかどうか
     * @param flag HomeOrOffice
     * @return マイ自宅・会社設定画面用のIntentを返す
     */
    public static Intent newMyHomeOrOfficeIntent(Context context, boolean isRouteSearch, HomeOrOffice flag) {
        // Only HomeOrOffice.Office selects the office action and any other value selects home;
        // flag must not be null, since equals is called on it.
        String singleFlag;
        if (flag.equals(HomeOrOffice.Office)) {
            singleFlag = "action_setting_my_office";
        } else {
            singleFlag = "action_setting_my_home";
        }

        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction(singleFlag);
        // No spot type is added, so this screen also opens with spotType null.
        intent.putExtra("my_area_is_route_search_params", isRouteSearch);
        return intent;
    }

    /**
     * マイスポット設定用のIntentを取得する.
     *
     * @param context コンテキスト
     * @param param マイスポットモデル
     * @return マイスポット設定画面用のIntentを返す
     */
    public static Intent newSettingLanraZoIntent(Context context, SpotModel param) {
        // Carries the spot to register under setting_my_spot_params; like the traffic and
        // home/office intents, it has no spot type.
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_setting_my_spot");
        intent.putExtra("setting_my_spot_params", param);
        return intent;
    }

    /**
     * 映画館検索画面のIntentを取得する。
     *
     * @param context コンテキスト
     * @param param 映画館スポット検索パラメータ
     * @param spotType スポットタイプ
     * @return Intent
     */
    public static Intent newTheaterAreaSearchIntent(Context context, TheaterSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        // Theater area search and theater spot search share the params type and key; only the
        // action tells them apart.
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_theater_area_search");
        intent.putExtra("com.sysazo.ui.map.intent.extra.theater_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    /**
     * 映画館詳細画面のIntentを取得する。
     *
     * @param context コンテキスト
     * @param param 映画館スポット検索パラメータ
     * @param spotType スポットタイプ
     * @return Intent
     */
    public static Intent newTheaterSpotSearchIntent(Context context, TheaterSearchParams param, RouteSearchBaseActivity.SpotType spotType) {
        Intent intent = new Intent();
        intent.setClass(context, MapActivity.class);
        intent.setAction("action_theater_spot_search");
        intent.putExtra("com.sysazo.ui.map.intent.extra.theater_search_params", param);
        intent.putExtra("intent_key_spot_type", spotType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the activity is already finishing once super.onCreate returns, the layout, the
        // fragment and the intent handling are all skipped.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_map);

        // FragmentManagerが自動でステック管理しているひとつめのFragmentを生成する.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final MapFragment mapFragment = MapFragment.newInstance();
            // On recreation the FragmentManager restores the map fragment itself, so it is added
            // only without saved state; adding it again would put a second fragment in the
            // container.
            fragmentManager.beginTransaction().add(R.id.map_container, mapFragment, "map").commit();
            // Runs the add at once, so the fragment is attached before handleIntent runs below.
            fragmentManager.executePendingTransactions();
        }

        if (getIntent() != null) {
            // Read on every creation, including restores, because getIntent() still returns the
            // launching intent; an intent without the extra leaves spotType null.
            spotType = (RouteSearchBaseActivity.SpotType) getIntent().getSerializableExtra("intent_key_spot_type");
        }

        if (savedInstanceState == null) {
            // The launch intent is handled only on first creation; after a restore the controller
            // is not asked to handle it again.
            controller.handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running activity go straight to the controller, without the
        // saved-state check used in onCreate.
        controller.handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Only the fragment reported as current is asked. A handler returning true consumes the
        // press, false falls back to the default, and a fragment without the interface always gets
        // the default.
        final Fragment currentFragment = fragmentStack.getCurrentFragment();
        if (currentFragment instanceof BackPressHandler) {
            if (!((BackPressHandler) currentFragment).handleBackPress()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public MapView getMapView() {
        // Both getters return the inherited fields as they are, without creating them.
        return mapView;
    }

    @Override
    public MapPresenter getMapPresenter() {
        return mapPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only the current fragment receives the result, and only when it implements
        // ActivityResultListener; other fragments do not see it.
        super.onActivityResult(requestCode, resultCode, data);

        // 各Fragmentに各々処理を移譲する
        final Fragment currentFragment = fragmentStack.getCurrentFragment();
        if (currentFragment instanceof ActivityResultListener) {
            ((ActivityResultListener) currentFragment).onResult(requestCode, resultCode, data);
        }
    }
}
