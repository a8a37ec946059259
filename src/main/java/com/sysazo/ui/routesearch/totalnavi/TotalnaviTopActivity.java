/*
 * Builds the route search screen: it fills the route search parameter from the launching intent
 * and, on first creation, adds TotalnaviFragment to show it. The intent either carries a whole
 * RouteSearchParameter, or a specified train and an optional spot that are merged into the current
 * parameter. Every spot change, from setup, a specified train or a later intent in onNewIntent,
 * goes through applySpot, which converts the spot with toSpotParameter, stores it in the slot
 * matching its SpotType and, for non-free accounts, pushes the parameter through
 * updateRouteSearchParameter. The menu opens the bookmarked route list or, through
 * AccountRegisterHelper, the route history.
 */
package com.sysazo.ui.routesearch.totalnavi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.sysazo.core.AccountRegisterHelper;
import com.sysazo.core.AccountState;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.bookmark.BookmarkActivity;
import com.sysazo.ui.common.model.SpotModel;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity;
import com.sysazo.ui.routesearch.RouteSearchBaseActivity.SpotType;
import com.sysazo.ui.routesearch.model.Basis;
import com.sysazo.ui.routesearch.model.RouteSearchParameter;
import com.sysazo.ui.routesearch.model.SpecifiedTrainData;
import com.sysazo.ui.routesearch.model.SpotParameter;

public class TotalnaviTopActivity extends RouteSearchBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_totalnavitop);

        // Runs before the intent is read, so intent data can replace this preset departure.
        if (savedInstanceState == null && AccountState.getAccountPlan() != AccountState.AccountPlan.FREE) {
            // フリーユーザー以外が初回起動の場合は、出発地に現在地を挿入する
            setCurrentLocationAsDeparture();
        }

        if (getIntent() != null) {
            RouteSearchParameter routeSearchParameter =
                    (RouteSearchParameter) getIntent().getSerializableExtra("intent_key_route_search_parameter");
            if (routeSearchParameter != null) {
                // A passed parameter is taken as is; the specified-train and spot extras are then
                // not read.
                this.mRouteSearchParameter = routeSearchParameter;
            } else {
                // 指定列車
                SpecifiedTrainData specifiedTrainData =
                        (SpecifiedTrainData) getIntent().getSerializableExtra("key_specified_train_data");
                // The train is applied before the spot, so a spot for the departure or arrival
                // slot overwrites the train's start or goal.
                applySpecifiedTrain(specifiedTrainData);

                // 地点が渡された場合の処理
                SpotModel spotModel = (SpotModel) getIntent().getSerializableExtra("intent_key_spot_parameter");
                SpotType spotType = (SpotType) getIntent().getSerializableExtra("intent_key_spot_type");
                if (spotModel != null && spotType != null) {
                    applySpot(spotModel, spotType);
                }
            }
        }

        // Only on first creation; on re-creation the fragment manager restores the fragment tagged
        // "totalnavi", and adding again would stack a second one.
        if (savedInstanceState == null) {
            // ルート検索画面のフラグメントを生成
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = TotalnaviFragment.newInstance();
            transaction.add(R.id.totalnavi_top_container, fragment, "totalnavi");
            transaction.commit();
        }

    }

    /**
     * 出発地に現在地を挿入します.
     */
    private void setCurrentLocationAsDeparture() {
        // The spot carries only a name, so toSpotParameter fills just name and address from it;
        // every other field of the result keeps its default unless getCoord() returns a non-zero
        // lat and lon.
        final SpotModel model = new SpotModel();
        model.name = "\u73fe\u5728\u5730";
        final SpotType spotType = SpotType.DEPARTURE;

        if (model != null && spotType != null) {
            applySpot(model, spotType);
        }
    }

    /**
     * Does nothing for a null train. A non-empty search date time becomes the parameter's date
     * time with a departure basis.
     */
    private void applySpecifiedTrain(SpecifiedTrainData mSpecifiedTrain) {
        if (mSpecifiedTrain != null) {
            RouteSearchParameter rsp = getRouteSearchParameter();
            rsp.mSpecifiedTrain = mSpecifiedTrain;
            if (!TextUtils.isEmpty(mSpecifiedTrain.mSearchDateTime)) {
                rsp.mDateTime = mSpecifiedTrain.mSearchDateTime;
                rsp.mBasis = Basis.DEPARTURE;
            }

            // The departure is taken from the train's start when empty or still equal to the fixed
            // name set by setCurrentLocationAsDeparture. For example, on a non-free first launch
            // the preset departure has that name, so the train's start replaces it.
            if (TextUtils.isEmpty(rsp.mDepartureParam.name)
                    || TextUtils.equals(rsp.mDepartureParam.name, "\u73fe\u5728\u5730")) {
                SpotModel spotModel = new SpotModel();
                spotModel.name = rsp.mSpecifiedTrain.startName;
                spotModel.nodeId = rsp.mSpecifiedTrain.start;
                SpotType spotType = SpotType.DEPARTURE;
                if (spotModel != null && spotType != null) {
                    applySpot(spotModel, spotType);
                }
            }
            // The arrival is filled from the train's goal only when no arrival name is set yet.
            if (TextUtils.isEmpty(rsp.mArrivalParam.name)) {
                SpotModel spotModel = new SpotModel();
                spotModel.name = rsp.mSpecifiedTrain.goalName;
                spotModel.nodeId = rsp.mSpecifiedTrain.goal;
                SpotType spotType = SpotType.ARRIVAL;

                if (spotModel != null && spotType != null) {
                    applySpot(spotModel, spotType);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            SpotModel spotModel = (SpotModel) intent.getSerializableExtra("intent_key_spot_parameter");
            SpotType spotType = (SpotType) intent.getSerializableExtra("intent_key_spot_type");
            // Passed straight to applySpot, which ignores the call when either extra is missing.
            applySpot(spotModel, spotType);
        }
    }

    /**
     * 指定された地点を検索条件に反映する.
     */
    private void applySpot(SpotModel spotModel, SpotType spotType) {
        // Both arguments must be non-null; otherwise the parameter is left untouched.
        if (spotModel != null && spotType != null) {
            RouteSearchParameter parameter = getRouteSearchParameter();
            switch (spotType) {
                case DEPARTURE:
                    parameter.mDepartureParam = toSpotParameter(spotModel);
                    break;
                case VIA1:
                    parameter.mVia1Param = toSpotParameter(spotModel);
                    break;
                case VIA2:
                    parameter.mVia2Param = toSpotParameter(spotModel);
                    break;
                case VIA3:
                    parameter.mVia3Param = toSpotParameter(spotModel);
                    break;
                // NONE is treated as the arrival. The ticket and ad flags are derived only here,
                // from the arrival spot's hasTicket and advId set by toSpotParameter.
                case ARRIVAL:
                case NONE:
                    parameter.mArrivalParam = toSpotParameter(spotModel);
                    // チケット経由の購入かどうかのフラグ
                    parameter.ticketFlg = parameter.mArrivalParam.hasTicket;
                    // NaviAd経由での検索かどうかのフラグ
                    parameter.isNaviAdSearch = !TextUtils.isEmpty(parameter.mArrivalParam.advId);
                    break;
            }

            // For free accounts the parameter fields are still changed, but
            // updateRouteSearchParameter is not called.
            if (AccountState.getAccountPlan() != AccountState.AccountPlan.FREE) {
                updateRouteSearchParameter(parameter);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_totalnavitop, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bookmarks: {
                Intent bookmarkIntent = new Intent(this, BookmarkActivity.class);
                bookmarkIntent.setAction("action_show_route_list");
                startActivity(bookmarkIntent);
                break;
            }
            case R.id.action_history: {
                AccountRegisterHelper accountRegisterHelper = new AccountRegisterHelper(this);
                // History opens only through AccountRegisterHelper, which runs
                // RouteHistoryClickListener; both cases still fall through to the superclass call.
                accountRegisterHelper.execute(new RouteHistoryClickListener(this));
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Convert SpotModel to SpotParameter.
     *
     * @param model SpotModel
     * @return SpotParameter
     */
    private SpotParameter toSpotParameter(SpotModel model) {
        // Name and address are copied as they are; every other field is copied only when its
        // source is present and non-empty, so absent values keep the SpotParameter defaults.
        SpotParameter spotParameter = new SpotParameter();
        spotParameter.name = model.name;
        spotParameter.address = model.addressName;

        // Both coordinates must be non-zero: a spot with lat 35.0 and lon 0 gets neither lat nor
        // lon set.
        if (model.getCoord().lat != 0 && model.getCoord().lon != 0) {
            spotParameter.lat = String.valueOf(model.getCoord().lat);
            spotParameter.lon = String.valueOf(model.getCoord().lon);
        }

        if (!TextUtils.isEmpty(model.nodeId)) {
            spotParameter.node = model.nodeId;
        }

        if (!TextUtils.isEmpty(model.code)) {
            spotParameter.spot = model.code;
        }

        // spotId and provId are copied only as a pair, when both are non-empty.
        if (!TextUtils.isEmpty(model.spotId) && !TextUtils.isEmpty(model.provId)) {
            spotParameter.spotId = model.spotId;
            spotParameter.provId = model.provId;
        }

        if (model.mainCategory != null && !TextUtils.isEmpty(model.mainCategory.code)) {
            spotParameter.categoryCode = model.mainCategory.code;
        }

        if (model.ad != null && !TextUtils.isEmpty(model.ad.id)) {
            spotParameter.advId = model.ad.id;
        }

        if (!TextUtils.isEmpty(model.phone)) {
            spotParameter.tel = model.phone;
        }

        if (model.indoor != null){
            if (!TextUtils.isEmpty(model.indoor.area_id)) {
                spotParameter.area = model.indoor.area_id;
            }
            if (!TextUtils.isEmpty(model.indoor.floor_id)) {
                spotParameter.floor = model.indoor.floor_id;
            }
            if (!TextUtils.isEmpty(model.indoor.building_id)) {
                spotParameter.building = model.indoor.building_id;
            }
            // Checks the result's area after the copy, so the indoor key flag becomes "true" only
            // when an area is set on the parameter.
            if (!TextUtils.isEmpty(spotParameter.area)) {
                spotParameter.isIndoorKeyUse = "true";
            }
        }

        // hasTicket is set only when a ticket URL is present; applySpot copies it into ticketFlg
        // for arrival spots.
        if (model.extraInformation != null &&
                model.extraInformation.ticketInfo != null &&
                !TextUtils.isEmpty(model.extraInformation.ticketInfo.ticketUrl)) {
            spotParameter.hasTicket = true;
        }

        // 地点種別
        if (!TextUtils.isEmpty(model.type)) {
            spotParameter.type = model.type;
        }

        return spotParameter;
    }
}
