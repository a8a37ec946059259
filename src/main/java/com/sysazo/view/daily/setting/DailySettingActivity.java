/*
 * Hosts the daily-setting screens and keeps one route search parameter for them. The setting type
 * in the launch intent chooses the title and the fragment, and the top and add-card fragments also
 * get the direction. The parameter is built on first use from the saved going-direction user
 * condition, and it is saved and restored across recreation under one bundle key. When a new
 * intent brings a spot model and a spot kind, a spot flagged as other-country is refused with a
 * toast. Any other spot is converted and stored in the matching departure, via or arrival slot.
 */
package com.sysazo.view.daily.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.sysazo.domain.model.AdModel;
import com.sysazo.domain.model.Direction;
import com.sysazo.domain.model.ExtraInfoModel;
import com.sysazo.domain.model.SpotIndoorModel;
import com.sysazo.domain.model.SpotModel;
import com.sysazo.domain.model.TicketInfoModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.RouteSearchParameter;
import com.sysazo.view.routesearch.model.SpotParameter;
import com.sysazo.view.routesearch.model.TransferMethod;
import com.sysazo.view.routesearch.model.mocha.CategoryMocha;

import app.common.data.converter.RouteSearchParameterConverter;
import app.common.ui.base.activity.BaseActivity;
import app.common.ui.base.fragment.FragmentPageHolder;
import app.common.ui.spot.SpotType;

public class DailySettingActivity extends BaseActivity {

    /**
     * Stays null until getRouteSearchParameter builds it or onCreate restores it. Read it through
     * that method so it is never seen unbuilt.
     */
    private RouteSearchParameter routeSearchParameter = null;
    /**
     * 設定画面の種別
     */
    public enum SettingType {
        TOP,
        ROUTE_SETTING,
        ADD_CARD
    }

    /**
     * The extra keys written here must match the ones onCreate reads back. The type chooses the
     * fragment, and the direction is forwarded to some fragments.
     */
    public static Intent createIntent(Context context, SettingType type, Direction direction) {
        Intent intent = new Intent(context, DailySettingActivity.class);
        intent.putExtra("key_intent_action", type);
        intent.putExtra("key_intent_direction", direction);
        return intent;
    }

    // SpotModelから経路検索用のSpotParameterを生成する
    private SpotParameter toSpotParameter(SpotModel model) {
        // Optional fields are copied only when the source value is non-empty, so missing data
        // leaves the SpotParameter defaults untouched.
        SpotParameter spotParameter = new SpotParameter();
        //--------------------
        // 共通
        //--------------------
        //地点名
        spotParameter.name = model.name;
        //住所名
        spotParameter.address = model.addressName;
        //国コード
        spotParameter.country = model.getCountryCode();
        // Coordinates are copied only when both are nonzero. For example, lat 35.68 with lon 0
        // leaves both lat and lon unset.
        if (model.getCoord().lat != 0 && model.getCoord().lon != 0) {
            //緯度経度
            spotParameter.lat = String.valueOf(model.getCoord().lat);
            spotParameter.lon = String.valueOf(model.getCoord().lon);
        }
        //ノードID
        if (!TextUtils.isEmpty(model.nodeId)) {
            spotParameter.node = model.nodeId;
        }
        //地点コード
        if (!TextUtils.isEmpty(model.code)) {
            spotParameter.spot = model.code;
        }
        //地点ID
        if (!TextUtils.isEmpty(model.spotId) && !TextUtils.isEmpty(model.provId)) {
            spotParameter.spotId = model.spotId;
            spotParameter.provId = model.provId;
        }
        //カテゴリコード
        CategoryMocha mainCategory = model.mainCategory;
        if (mainCategory != null && !TextUtils.isEmpty(mainCategory.code)) {
            spotParameter.categoryCode = model.mainCategory.code;
        }
        //広告ID
        AdModel ad = model.ad;
        if (ad != null && !TextUtils.isEmpty(ad.id)) {
            spotParameter.advId = model.ad.id;
        }
        //電話番号
        if (!TextUtils.isEmpty(model.phone)) {
            spotParameter.tel = model.phone;
        }

        SpotIndoorModel indoor = model.indoor;
        if (indoor != null) {
            //エリアID
            if (!TextUtils.isEmpty(indoor.area_id)) {
                spotParameter.area = model.indoor.area_id;
            }
            //フロアID
            if (!TextUtils.isEmpty(model.indoor.floor_id)) {
                spotParameter.floor = model.indoor.floor_id;
            }
            //ビルディングID
            if (!TextUtils.isEmpty(model.indoor.building_id)) {
                spotParameter.building = model.indoor.building_id;
            }
            //屋内フラグ
            if (!TextUtils.isEmpty(spotParameter.area)) {
                spotParameter.isIndoorKeyUse = "true";
            }
        }
        //--------------------
        // 共通ここまで
        //--------------------
        //チケット有無フラグ
        ExtraInfoModel extraInfoModel = model.extraInformation;
        if (extraInfoModel != null) {
            TicketInfoModel ticketInfo = extraInfoModel.ticketInfo;
            // hasTicket becomes true only when a ticket URL exists. Otherwise it keeps its
            // default.
            if (ticketInfo != null && !TextUtils.isEmpty(ticketInfo.ticketUrl)) {
                spotParameter.hasTicket = true;
            }
        }
        //タイプ
        if (!TextUtils.isEmpty(model.type)) {
            spotParameter.type = model.type;
        }
        return spotParameter;
    }

    /**
     * Does nothing when the spot or the kind is null. Otherwise it converts the spot and
     * overwrites the slot for that kind in the shared parameter, creating the parameter first if
     * needed.
     */
    private void applySpotParameter(SpotModel spotModel, SpotType.Kind type) {
        if (spotModel == null) {
            return;
        }
        if (type == null) {
            return;
        }
        RouteSearchParameter param = getRouteSearchParameter();

        switch (type) {
            case DEPARTURE:
                param.mDepartureParam = toSpotParameter(spotModel);
                break;

            case VIA1:
                param.mVia1Param = toSpotParameter(spotModel);
                break;

            case VIA2:
                param.mVia2Param = toSpotParameter(spotModel);
                break;

            case VIA3:
                param.mVia3Param = toSpotParameter(spotModel);
                break;

            case ARRIVAL:
            // NONE is handled like ARRIVAL, so a spot without a specific kind becomes the
            // destination.
            case NONE:
                param.mArrivalParam = toSpotParameter(spotModel);
                break;

            default:
                break;
        }
    }


    /**
     * デイリー設定のユーザー条件を元にRouteSearchParameterオブジェクトを生成する。
     */
    public void initRouteSearchParameter() {

        // The GOING setting is always the seed, whatever direction the intent carried.
        RouteSearchParameter parameter = RouteSearchParameterConverter.toRouteSearchParameter(
                new DailySettingManager(this).getSetting(Direction.GOING).userConditionMocha);
        // The field refers to the same object as parameter, so the resets below also apply to the
        // stored parameter.
        routeSearchParameter = parameter;
        //日付初期化
        parameter.mDateTime = "";
        //交通手段初期化
        parameter.mTransferMethod = TransferMethod.TOTAL;
    }

    /**
     * {@link RouteSearchParameter}をGETする。
     * routeSearchParameterがnullの場合生成して返す。
     */
    public RouteSearchParameter getRouteSearchParameter() {
        // Lazy creation means callers never get null, even before any state is restored.
        if (routeSearchParameter == null) {
            initRouteSearchParameter();
        }

        return routeSearchParameter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);
        // ナビゲーションドロワーを出す為にフレームをセット
        setUpNavDrawer();

        // アクションバーをつける。
        setUpActionBar();

        if(savedInstanceState != null){
            // Uses the same key that onSaveInstanceState writes. A restored value keeps the user's
            // edits instead of rebuilding from saved settings.
            routeSearchParameter = (RouteSearchParameter) savedInstanceState.getSerializable("DailyTutorialActivity.BUNDLE_KEY_ROUTE_SEARCH_PARAM");
        }

        if(getIntent() != null){
            SettingType type = (SettingType) getIntent().getSerializableExtra("key_intent_action");
            Direction direction = (Direction) getIntent().getSerializableExtra("key_intent_direction");
            //fragmentを表示
            FragmentPageHolder pageHolder = new FragmentPageHolder(getSupportFragmentManager());
            View layout = LayoutInflater.from(this).inflate(R.layout.activity_common, null);
            // Each setting type sets its own title and shows its own fragment. The route-setting
            // fragment gets no direction.
            switch (type) {
                case TOP:
                    setTitle(R.string.daily_settings_title);
                    pageHolder.show(DailySettingTopFragment.newInstance(direction), layout);
                    break;
                case ROUTE_SETTING:
                    setTitle(R.string.daily_route_settings_title);
                    pageHolder.show(DailyRouteSettingFragment.newInstance(), layout);
                    break;
                case ADD_CARD:
                    setTitle(R.string.daily_add_card_title);
                    pageHolder.show(DailyAddCardFragment.newInstance(direction), layout);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null){
            final SpotModel spotModel = (SpotModel) intent.getSerializableExtra("intent_key_spot_model");
            // An other-country spot shows a long toast and returns before any slot is touched, so
            // the parameter keeps its previous spot.
            if(spotModel.isOtherCountry()){
                Toast toast = Toast.makeText(this, R.string.daily_only_japan_message, Toast.LENGTH_LONG);
                toast.show();
                return;
            }else{
                // The spot kind extra decides which slot applySpotParameter overwrites.
                applySpotParameter(spotModel, (SpotType.Kind)intent.getSerializableExtra("intent_key_spot_type"));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current parameter, which is still null if nothing requested it before the
        // activity was saved.
        outState.putSerializable("DailyTutorialActivity.BUNDLE_KEY_ROUTE_SEARCH_PARAM",routeSearchParameter);
    }
}
