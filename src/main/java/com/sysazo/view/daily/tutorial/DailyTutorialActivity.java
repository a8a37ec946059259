/*
 * Drives a step-by-step daily route setup screen: the user picks a departure, an arrival and
 * optional via spots, a going route is searched, and a reversed return route is derived from it.
 * Fragments report user actions through onPageEvent and search results through the
 * on…Created/Refreshed callbacks. Spot picking opens the spot search screen, and the chosen spot
 * comes back through onNewIntent, where routeSpotType decides which slot it fills. All of this
 * mutates shared state held in the activity (two parameter objects, two route models and the
 * current spot kind), which is saved and restored through the instance-state bundle. The going
 * route must be created before the return route, because createReversedParameter is what builds
 * returnRouteParam from the going parameters.
 */
package com.sysazo.view.daily.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sysazo.domain.model.AdModel;
import com.sysazo.domain.model.GaldeBexListModel;
import com.sysazo.domain.model.GaldeBexSectionModel;
import com.sysazo.domain.model.DailyRouteModel;
import com.sysazo.domain.model.ExtraInfoModel;
import com.sysazo.domain.model.SpotIndoorModel;
import com.sysazo.domain.model.SpotModel;
import com.sysazo.domain.model.TicketInfoModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.RouteSearchParameter;
import com.sysazo.view.routesearch.model.SpotParameter;
import com.sysazo.view.routesearch.model.TransferMethod;
import com.sysazo.view.routesearch.model.mocha.CategoryMocha;
import com.sysazo.view.routesearch.model.mocha.RouteMocha;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.view.spotsearch.SpotSearchContract;
import com.sysazo.view.spotsearch.SpotSearchTopActivity;

import lib.core.domain.location.LocationHelper;
import lib.core.domain.location.LocationUtils;
import lib.core.ui.common.activity.BaseActivity;
import lib.core.ui.common.fragment.FragmentSwitcher;
import lib.core.ui.spot.SpotType;
import lib.core.ui.spot.SpotType.Kind;
import com.sysazo.app.util.FragmentHelper;

import java.util.List;

import kotlin.Unit;

/**
 * デイリーナビチュートリアル用Activity。
 */
public class DailyTutorialActivity extends BaseActivity {

    /**
     * Validation outcomes, each holding the string resource shown in a toast; callers only read
     * the message when the result is not NO, so NO's -1 is never passed to getString.
     */
    private enum InputError {
        NO(-1), GENERAL(R.string.input_error_message_general), EMPTY(R.string.input_totalnavi_error_message_empty), INCOMPLETE(
                R.string.input_totalnavi_error_message_incomplete), SAME(
                R.string.input_totalnavi_error_message_same), STRAIGHT(
                R.string.input_totalnavi_error_message_straight);
        /**
         * String resource id for the toast message, fixed per constant by the constructor.
         */
        public int messageResId = -1;

        InputError(int messageResId) {
            this.messageResId = messageResId;
        }
    }

    /** バンドルキー：ルート入力情報. */
    private static final String BUNDLE_KEY_ROUTE_SEARCH_PARAM = "DailyTutorialActivity.BUNDLE_KEY_ROUTE_SEARCH_PARAM";
    /** バンドルキー：復路入力情報. */
    private static final String BUNDLE_KEY_RETURN_ROUTE_SEARCH_PARAM = "DailyTutorialActivity.BUNDLE_KEY_RETURN_ROUTE_SEARCH_PARAM";
    /** バンドルキー：往路情報. */
    private static final String BUNDLE_KEY_GOING_ROUTE = "DailyTutorialActivity.BUNDLE_KEY_GOING_ROUTE";
    /** バンドルキー：復路情報. */
    private static final String BUNDLE_KEY_RETURN_ROUTE = "DailyTutorialActivity.BUNDLE_KEY_RETURN_ROUTE";
    /** バンドルキー：選択スポットタイプ. */
    private static final String BUNDLE_KEY_ROUTE_SPOT_TYPE = "DailyTutorialActivity.BUNDLE_KEY_ROUTE_SPOT_TYPE";

    /** インテントキー：ルート入力情報. */
    private static final String KEY_INTENT_ROUTE_SEARCH_PARAM = "DailyTutorialActivity.KEY_INTENT_ROUTE_SEARCH_PARAM";
    /** インテントキー：アピールページURL. */
    private static final String KEY_APPEAL_URL = "key_appeal_url";
    /** インテントキー：ウインドウサイズがカードと一致するか. */
    private static final String KEY_MATCH_HEIGHT = "key_match_height";

    /**
     * Created in onCreate and used for every page transition (setRoot, push, pop) on the
     * activity's fragment manager.
     */
    private FragmentSwitcher fragmentSwitcher;
    /** 自社経路のルート検索パラメータ(往路). */
    private RouteSearchParameter goingRouteParam = null;
    /** 自社経路のルート検索パラメータ(復路). */
    private RouteSearchParameter returnRouteParam = null;
    /** 選択中のスポットタイプ. */
    private Kind routeSpotType = Kind.DEPARTURE;
    /** 往路経路情報. */
    private DailyRouteModel goingRoute = null;
    /** 復路経路情報. */
    private DailyRouteModel returnRoute = null;

    /**
     * アプリ：デイリーナビを起動するIntentの生成
     *
     * @param context コンテキスト
     * @return Intent デイリーナビを起動するIntent
     */
    public static Intent createAppealIntent(Context context, @Nullable String url, boolean matchHeight) {
        // Carries no route search extra, so onCreate starts a fresh launch of this intent on the
        // top page.
        return new Intent(context, DailyTutorialActivity.class)
                .putExtra(KEY_APPEAL_URL, url)
                .putExtra(KEY_MATCH_HEIGHT, matchHeight);
    }

    /**
     * ルート検索：デイリーナビを起動するIntentの生成
     *
     * @param context    コンテキスト
     * @param searchParm ルート検索パラメータ
     * @return Intent デイリーナビを起動するIntent
     */
    public static Intent createRouteSearchIntent(final Context context, final RouteSearchParameter searchParm) {
        // The presence of this extra makes onCreate validate the parameter and open the route page
        // directly, or finish with a toast when validation fails.
        Intent intent = new Intent(context, DailyTutorialActivity.class);
        intent.putExtra(KEY_INTENT_ROUTE_SEARCH_PARAM, searchParm);
        return intent;
    }

    public DailyRouteModel getGoingRoute() {
        return this.goingRoute;
    }

    public RouteSearchParameter getGoingRouteParam() {
        // Lazily created so fragments and applyGaldeBex can fill in spots before any search has
        // happened; the same instance is then returned on every later call.
        if (goingRouteParam == null) {
            this.goingRouteParam = new RouteSearchParameter();
        }
        return this.goingRouteParam;
    }

    public DailyRouteModel getReturnRoute() {
        return this.returnRoute;
    }

    public RouteSearchParameter getReturnRouteParam() {
        // Same lazy creation as the going side, but onGoingRouteCreated replaces this object with
        // a reversed copy, and the route-page back key sets it to null again.
        if (returnRouteParam == null) {
            this.returnRouteParam = new RouteSearchParameter();
        }
        return this.returnRouteParam;
    }

    /**
     * 経路結果ページで復路の作成が行われたときのコールバック。
     *
     * @param model 復路結果
     */
    public void onReturnRouteCreated(final RouteMocha model, final UserConditionMocha conditionModel) {
        // Expects returnRouteParam to be set already, which onGoingRouteCreated or
        // onCommuterRoutesCreated does, because applyTypesToRoute reads spot types from it.
        final DailyRouteModel dailyRouteModel = new DailyRouteModel(model, conditionModel);
        this.returnRoute = dailyRouteModel;
        applyTypesToRoute(dailyRouteModel, returnRouteParam);
        fragmentSwitcher.push(DailyTutorialCardFragment.newInstance());
    }

    /**
     * Stores the searched going route, copies the going spot types onto it, builds the return
     * parameters by reversing the going ones, and then opens the route page for the return
     * direction (first argument true).
     */
    public void onGoingRouteCreated(final RouteMocha model, final UserConditionMocha conditionModel) {
        final DailyRouteModel dailyRouteModel = new DailyRouteModel(model, conditionModel);
        this.goingRoute = dailyRouteModel;
        applyTypesToRoute(dailyRouteModel, goingRouteParam);
        // Rebuilt on every going search, so any edits made earlier to the return parameters are
        // replaced by a fresh reversal of the current going spots.
        this.returnRouteParam = createReversedParameter();
        fragmentSwitcher.push(DailyTutorialRouteFragment.newInstance(true, false));
    }

    /**
     * Does the same work as onReturnRouteCreated: it replaces the return model, reapplies the
     * types, and pushes the card page.
     */
    public void onReturnRouteRefreshed(final RouteMocha model, final UserConditionMocha conditionModel) {
        final DailyRouteModel dailyRouteModel = new DailyRouteModel(model, conditionModel);
        this.returnRoute = dailyRouteModel;
        applyTypesToRoute(dailyRouteModel, returnRouteParam);
        fragmentSwitcher.push(DailyTutorialCardFragment.newInstance());
    }

    /**
     * Commuter-pass variant of onGoingRouteCreated: it stores the going route and reverses the
     * parameters, but it pushes no page.
     */
    public void onCommuterRoutesCreated(final GaldeBexListModel model, final RouteMocha routeMocha, final UserConditionMocha conditionMocha) {
        final DailyRouteModel dailyRouteModel = new DailyRouteModel(routeMocha, conditionMocha);
        this.goingRoute = dailyRouteModel;
        applyTypesToRoute(dailyRouteModel, goingRouteParam);
        this.returnRouteParam = createReversedParameter();
        // Uses the going side's transfer method, which is TRANSFER after applyGaldeBex has run.
        returnRouteParam.mBeforeAfterParam = new RouteSearchParameter.BeforeAfterRouteSearchParam(model.myReturnRouteParam, RouteSearchParameter.SearchType.ONE_AFTER, "", goingRouteParam.mTransferMethod);
    }

    /**
     * 定期区間検索の結果をもとに、経路検索のパラメータを組み立てる
     *
     * @param model 定期区間検索結果
     */
    public void applyGaldeBex(final GaldeBexListModel model) {
        // model.result must hold at least one section; an empty list makes get(0) throw an
        // IndexOutOfBoundsException.
        GaldeBexSectionModel firstModel = model.result.get(0);
        GaldeBexSectionModel lastModel = model.result.get(model.result.size() - 1);
        // Spans the whole pass: the departure comes from the first section and the arrival from
        // the last. For sections A→B and B→C, the parameters become A→C.
        RouteSearchParameter departureParam = getGoingRouteParam();

        // 出発地に定期内区間の出発地名を設定
        SpotParameter spotParam = departureParam.mDepartureParam;
        spotParam.name = firstModel.depNodeName;
        spotParam.node = firstModel.depNodeId;
        // 到着地に定期内区間の到着地名を設定
        spotParam = departureParam.mArrivalParam;
        spotParam.name = lastModel.arvNodeName;
        spotParam.node = lastModel.arvNodeId;

        // 区間戻り情報をセットアップ
        RouteSearchParameter.BeforeAfterRouteSearchParam beforeAfterParam = new RouteSearchParameter.BeforeAfterRouteSearchParam(
                model.myRouteParam, RouteSearchParameter.SearchType.ONE_AFTER, "", departureParam.mTransferMethod);
        departureParam.mBeforeAfterParam = beforeAfterParam;
        // Set after the before/after parameter has been built; the
        // REGISTERED_ROUTE_PAGE_CREATE_ROUTE event resets it to TOTAL.
        departureParam.mTransferMethod = TransferMethod.TRANSFER;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setUpNavDrawer();
        setUpActionBar();
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        // A separately inflated copy of the common layout, used only as the argument handed to
        // FragmentSwitcher.setRoot.
        final View rootView = LayoutInflater.from(this).inflate(R.layout.activity_common, null);
        // Takes one of three start paths: restoring saved state, opening directly from a
        // route-search intent, or a plain start on the top page. No root fragment is set on the
        // restore path.
        if(savedInstanceState != null) {
            this.goingRouteParam = (RouteSearchParameter) savedInstanceState.getSerializable(BUNDLE_KEY_ROUTE_SEARCH_PARAM);
            this.returnRouteParam = (RouteSearchParameter) savedInstanceState.getSerializable(BUNDLE_KEY_RETURN_ROUTE_SEARCH_PARAM);
            this.goingRoute = (DailyRouteModel) savedInstanceState.getSerializable(BUNDLE_KEY_GOING_ROUTE);
            this.returnRoute = (DailyRouteModel) savedInstanceState.getSerializable(BUNDLE_KEY_RETURN_ROUTE);
            // Restores the same five values, under the same keys, that onSaveInstanceState writes.
            this.routeSpotType = (Kind) savedInstanceState.getSerializable(BUNDLE_KEY_ROUTE_SPOT_TYPE);
        } else if(getIntent() != null && getIntent().hasExtra(KEY_INTENT_ROUTE_SEARCH_PARAM)) {
            this.goingRouteParam = (RouteSearchParameter) getIntent().getSerializableExtra(KEY_INTENT_ROUTE_SEARCH_PARAM);
            // The incoming parameter gets the same checks as the arrival page's next button, so an
            // empty, one-sided or repeating route finishes the activity before any page is shown.
            InputError error = validateParameter(this.goingRouteParam);
            if(error != InputError.NO) {
                Toast.makeText(this, getString(error.messageResId), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // VIA1 means a spot picked next from the route page fills the first via slot.
                this.routeSpotType = Kind.VIA1;
                fragmentSwitcher.setRoot(DailyTutorialRouteFragment.newInstance(false , false), rootView);
            }
        } else {
            // No route parameter came with the intent, so the flow starts on the top page;
            // createAppealIntent leads here.
            fragmentSwitcher.setRoot(DailyTutorialTopFragment.newInstance(), rootView);
        }
        // Runs only on a fresh start, so the launch intent is not handled again after recreation.
        if (savedInstanceState == null) {
            FragmentHelper.handleIntent(getSupportFragmentManager(), this.getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A spot selected in the spot search arrives here together with the kind of slot it
            // was picked for.
            SpotModel spot = (SpotModel) intent.getSerializableExtra("intent_key_spot_model");
            // Spots outside the country are rejected with a toast, and routeSpotType stays
            // unchanged.
            if (spot.isOtherCountry()) {
                Toast.makeText(this, R.string.daily_only_japan_message, Toast.LENGTH_LONG).show();
                return;
            }

            // The kind sent back overrides the current routeSpotType, so the returned value, not
            // the value before the search, decides which slot is filled.
            routeSpotType = (Kind) intent.getSerializableExtra("intent_key_spot_type");
            setSpotToParameter(spot, routeSpotType);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Every piece of flow state is stored as Serializable so that onCreate can rebuild it
        // after the activity is recreated.
        outState.putSerializable(BUNDLE_KEY_ROUTE_SEARCH_PARAM, this.goingRouteParam);
        outState.putSerializable(BUNDLE_KEY_RETURN_ROUTE_SEARCH_PARAM, this.returnRouteParam);
        outState.putSerializable(BUNDLE_KEY_GOING_ROUTE, this.goingRoute);
        outState.putSerializable(BUNDLE_KEY_RETURN_ROUTE, this.returnRoute);
        outState.putSerializable(BUNDLE_KEY_ROUTE_SPOT_TYPE, this.routeSpotType);
    }

    /**
     * ルート検索パラメータの状態をチェックします.
     *
     * @param goingRouteSearchParameter 検索パラメータ
     * @return NOの場合はエラーなし、それ以外の場合はエラーあり
     */
    private InputError validateParameter(final RouteSearchParameter goingRouteSearchParameter) {
        // Checks run in order: missing parameter gives GENERAL, both endpoints empty gives EMPTY,
        // one endpoint empty gives INCOMPLETE, then neighbouring points are compared for repeats.
        InputError error = InputError.NO;
        if (goingRouteSearchParameter != null) {
            SpotParameter departure = goingRouteSearchParameter.mDepartureParam;
            SpotParameter arrival = goingRouteSearchParameter.mArrivalParam;
            SpotParameter via1 = goingRouteSearchParameter.mVia1Param;
            SpotParameter via2 = goingRouteSearchParameter.mVia2Param;
            SpotParameter via3 = goingRouteSearchParameter.mVia3Param;
            if (TextUtils.isEmpty(departure.name) && TextUtils.isEmpty(arrival.name)) {
                error = InputError.EMPTY;
            } else if (TextUtils.isEmpty(departure.name) || TextUtils.isEmpty(arrival.name)) {
                error = InputError.INCOMPLETE;
            } else {
                // With no first via, only departure and arrival are compared; a filled via2 or
                // via3 with an empty via1 is not looked at. Example: A→A with matching coordinates
                // gives SAME.
                if (TextUtils.isEmpty(via1.name)) {
                    if (isSameSpot(departure, arrival)) {
                        error = InputError.SAME;
                    }
                } else if (!TextUtils.isEmpty(via1.name) && TextUtils.isEmpty(via2.name)) {
                    // Only neighbouring points are compared. Example: departure A, via1 A, arrival
                    // B gives STRAIGHT, while departure A, via1 B, arrival A passes.
                    if (isSameSpot(departure, via1) || isSameSpot(via1, arrival)) {
                        error = InputError.STRAIGHT;
                    }
                } else if (!TextUtils.isEmpty(via1.name) && !TextUtils.isEmpty(via2.name) && TextUtils.isEmpty(via3.name)) {
                    // Two vias: three neighbouring pairs along departure→via1→via2→arrival are
                    // compared.
                    if (isSameSpot(departure, via1) || isSameSpot(via1, via2) || isSameSpot(via2, arrival)) {
                        error = InputError.STRAIGHT;
                    }
                } else if (!TextUtils.isEmpty(via1.name) && !TextUtils.isEmpty(via2.name) && !TextUtils.isEmpty(via3.name)) {
                    // Three vias: all four neighbouring pairs along the full chain are compared.
                    if (isSameSpot(departure, via1) || isSameSpot(via1, via2) || isSameSpot(via2, via3) || isSameSpot(via3, arrival)) {
                        error = InputError.STRAIGHT;
                    }
                }
            }
        } else {
            // A null parameter object is reported as the general input error.
            error = InputError.GENERAL;
        }
        return error;
    }

    /**
     * 2つのパラメータが同一地点かどうかを判定します。
     * 名前が同一かつ緯度・経度情報が同一の場合に同一地点として判定されます。
     *
     * @param lhs 比較対象1
     * @param rhs 比較対象2
     * @return true:同一地点, false:異なる地点
     */
    private boolean isSameSpot(final SpotParameter lhs, final SpotParameter rhs) {
        // TextUtils.equals treats two null names as equal, so two unnamed spots can match when
        // their coordinates also match.
        if (TextUtils.equals(lhs.name, rhs.name)) {
            // When neither spot has coordinates, matching names are enough for the spots to count
            // as the same.
            if (lhs.lat == null && rhs.lat == null
                    && lhs.lon == null && rhs.lon == null) {
                return true;
            } else if (TextUtils.equals(lhs.lat, rhs.lat)
                    && TextUtils.equals(lhs.lon, rhs.lon)) {
                // Otherwise latitude and longitude must match as strings; if one spot has
                // coordinates and the other does not, they count as different.
                return true;
            }
        }
        // Spots with different names are always different, whatever their coordinates.
        return false;
    }


    /**
     * スポットのタイプを経路に適用します.
     *
     * @param route     適用先経路モデル
     * @param srcParams 往路または復路の経路検索パラメータ
     */
    private void applyTypesToRoute(final DailyRouteModel route, final RouteSearchParameter srcParams) {
        // mocha用のモデルにも type を設定.
        final UserConditionMocha condition = route.userConditionMocha;
        // Copies the type of each spot the user picked onto the search-condition objects held in
        // the route model, so the stored route keeps them.
        condition.mStartObj.type = srcParams.mDepartureParam.type;
        condition.mGoalObj.type = srcParams.mArrivalParam.type;

        // Via objects are matched by position: the first via object receives via1's type, the
        // second via2's, and so on.
        final List<SpotParameter> vias = condition.mViaObj;
        if (vias != null && !vias.isEmpty()) {
            final String[] types = new String[]{
                    srcParams.mVia1Param.type,
                    srcParams.mVia2Param.type,
                    srcParams.mVia3Param.type
            };
            for (int i = 0; i < vias.size(); i++) {
                vias.get(i).type = types[i];
            }
        }
    }

    /**
     * スポットサーチを開きます。
     */
    private void openSpotSearch() {
        // Passes the current routeSpotType and this activity class to the spot search, so the slot
        // to fill is known when the spot comes back through onNewIntent.
        SpotSearchContract.ReceiveInfo receiveInfo = new SpotSearchContract.ReceiveInfo(
                this.routeSpotType, DailyTutorialActivity.class);
        Intent intent = SpotSearchTopActivity.createIntentWithInfo(this, receiveInfo);
        startActivity(intent);
    }

    private void setSpotToParameter(SpotModel spot, SpotType.Kind spotType) {
        // スポットが未設定、または不正なタイプのとき追加処理は行わない
        if (spot == null || spotType == null) {
            return;
        }
        // フラグメントに応じたルートパラメータを取得
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.container);
        RouteSearchParameter param;
        // Only a route page that is showing the return direction receives spots on the return
        // parameters; every other page, including the departure and arrival pages, edits the going
        // parameters.
        if (frag instanceof DailyTutorialRouteFragment && ((DailyTutorialRouteFragment) frag).isReturnRoute()) {
            param = this.getReturnRouteParam();
        } else {
            param = this.getGoingRouteParam();
        }

        // スポット種別に応じて選択したスポットを保持させる
        switch (spotType) {
            case DEPARTURE:
                param.mDepartureParam = toSpotParameter(spot);
                break;
            case ARRIVAL:
                param.mArrivalParam = toSpotParameter(spot);
                break;
            case VIA1:
                param.mVia1Param = toSpotParameter(spot);
                break;
            case VIA2:
                param.mVia2Param = toSpotParameter(spot);
                break;
            case VIA3:
                param.mVia3Param = toSpotParameter(spot);
                break;
            // NONE is treated as an arrival choice.
            case NONE:
                param.mArrivalParam = toSpotParameter(spot);
                break;
            default:
                break;
        }
    }

    private SpotParameter toSpotParameter(final SpotModel spot) {
        // Builds a new parameter from the selected spot and copies only fields that hold values,
        // so empty fields keep the new object's defaults.
        SpotParameter param = new SpotParameter();
        param.name = spot.name;
        param.address = spot.addressName;
        param.country = spot.getCountryCode();

        // Coordinates are copied only when both are non-zero, so a spot at 0 latitude or 0
        // longitude gets no lat/lon strings, and isSameSpot then treats it as having no
        // coordinates.
        if (spot.getCoord().lat != 0 && spot.getCoord().lon != 0) {
            param.lat = String.valueOf(spot.getCoord().lat);
            param.lon = String.valueOf(spot.getCoord().lon);
        }
        if (!TextUtils.isEmpty(spot.nodeId)) {
            param.node = spot.nodeId;
        }
        if (!TextUtils.isEmpty(spot.code)) {
            param.spot = spot.code;
        }
        // The spot id and provider id are copied together only when both are present.
        if (!TextUtils.isEmpty(spot.spotId) && !TextUtils.isEmpty(spot.provId)) {
            param.spotId = spot.spotId;
            param.provId = spot.provId;
        }

        CategoryMocha category = spot.mainCategory;
        if (category != null && !TextUtils.isEmpty(category.code)) {
            param.categoryCode = spot.mainCategory.code;
        }

        AdModel ad = spot.ad;
        if (ad != null && !TextUtils.isEmpty(ad.id)) {
            param.advId = spot.ad.id;
        }

        if (!TextUtils.isEmpty(spot.phone)) {
            param.tel = spot.phone;
        }
        SpotIndoorModel indoor = spot.indoor;
        if (indoor != null) {
            if (!TextUtils.isEmpty(indoor.area_id)) {
                param.area = spot.indoor.area_id;
            }
            if (!TextUtils.isEmpty(spot.indoor.floor_id)) {
                param.floor = spot.indoor.floor_id;
            }
            if (!TextUtils.isEmpty(spot.indoor.building_id)) {
                param.building = spot.indoor.building_id;
            }
            // The indoor flag is set to the string "true" only when an area id was copied; a floor
            // or building id alone does not set it.
            if (!TextUtils.isEmpty(param.area)) {
                param.isIndoorKeyUse = "true";
            }
        }

        ExtraInfoModel info = spot.extraInformation;
        if (info != null) {
            TicketInfoModel ticket = info.ticketInfo;
            // Only a ticket entry with a non-empty URL counts as having a ticket.
            if (ticket != null && !TextUtils.isEmpty(ticket.ticketUrl)) {
                param.hasTicket = true;
            }
        }
        if (!TextUtils.isEmpty(spot.type)) {
            param.type = spot.type;
        }
        return param;
    }

    private RouteSearchParameter createReversedParameter() {
        final RouteSearchParameter src = this.goingRouteParam;
        // The copy constructor keeps the other search settings; the endpoints are then swapped so
        // the return route runs from the going arrival to the going departure.
        final RouteSearchParameter dst = new RouteSearchParameter(src);
        dst.mDepartureParam = src.mArrivalParam;
        dst.mArrivalParam = src.mDepartureParam;
        // Vias are reordered only when at least two are set. Example: A→X→Y→Z→B becomes B→Z→Y→X→A
        // by swapping via1 and via3, with via2 staying in the middle. A→X→Y→B becomes B→Y→X→A. A
        // single via stays where it is.
        if (!dst.mVia1Param.isEmpty() && !dst.mVia2Param.isEmpty()) {
            if (!dst.mVia3Param.isEmpty()) {
                dst.mVia1Param = src.mVia3Param;
                dst.mVia3Param = src.mVia1Param;
            } else {
                dst.mVia1Param = src.mVia2Param;
                dst.mVia2Param = src.mVia1Param;
            }
        }
        return dst;
    }

    /**
     * Central handler for user actions from the tutorial fragments; each event updates
     * routeSpotType and the parameters, then opens, pops or finishes pages.
     */
    public void onPageEvent(final DailyTutorialPageEvent event) {
        switch (event) {
            case DEPARTURE_PAGE_INPUT:
                openSpotSearch();
                break;
            case ARRIVAL_PAGE_INPUT:
                openSpotSearch();
                break;
            case DEPARTURE_PAGE_NEXT:
                // From here on, spots picked in the spot search fill the arrival slot.
                this.routeSpotType = Kind.ARRIVAL;
                this.fragmentSwitcher.push(DailyTutorialArrivalFragment.newInstance());
                break;
            case ARRIVAL_PAGE_NEXT: {
                // The going route is checked before moving on; on failure only a toast appears and
                // the arrival page stays on screen.
                InputError error = validateParameter(this.goingRouteParam);
                if (error != InputError.NO) {
                    Toast.makeText(this, getString(error.messageResId), Toast.LENGTH_SHORT).show();
                } else {
                    // When the route depends on the current location, the route page is pushed
                    // only inside the location callback, so it opens only after the location
                    // request has finished.
                    if (LocationUtils.needsCurrentLocation(this, goingRouteParam)) {
                        LocationHelper locationHelper = new LocationHelper(this);
                        locationHelper.requestCurrentLocation(
                                () -> {
                                    routeSpotType = Kind.VIA1;
                                    fragmentSwitcher.push(DailyTutorialRouteFragment.newInstance(false, false));
                                    return Unit.INSTANCE;
                                }
                        );
                    } else {
                        routeSpotType = Kind.VIA1;
                        fragmentSwitcher.push(DailyTutorialRouteFragment.newInstance(false, false));
                    }
                }
            }
            break;
            case DEPARTURE_PAGE_BACKKEY:
                // Uses the getter, so the parameter object exists even if the user leaves before
                // picking any spot.
                getGoingRouteParam().mDepartureParam = new SpotParameter();
                break;
            case ARRIVAL_PAGE_BACKKEY:
                this.routeSpotType = Kind.DEPARTURE;
                // Reads the field directly, so it needs the going parameters to exist already,
                // which they do once a departure page has been shown.
                this.goingRouteParam.mArrivalParam = new SpotParameter();
                break;
            case ROUTE_PAGE_BACKKEY:
                this.routeSpotType = Kind.ARRIVAL;
                this.goingRouteParam.mVia1Param = new SpotParameter();
                this.goingRouteParam.mVia2Param = new SpotParameter();
                this.goingRouteParam.mVia3Param = new SpotParameter();
                // Clearing the return parameters makes the next going search build a new reversal
                // through createReversedParameter.
                this.returnRouteParam = null;
                break;
            case CARD_PAGE_BACK:
                // Leaves the card page by popping it, without changing any parameters.
                fragmentSwitcher.pop();
                break;
            case ARRIVAL_PAGE_BACK:
                this.routeSpotType = Kind.DEPARTURE;
                this.goingRouteParam.mArrivalParam = new SpotParameter();
                this.fragmentSwitcher.pop();
                break;
            case REGISTERED_ROUTE_PAGE_CREATE_ROUTE:
                // Clears every spot so the departure page starts empty when a new route is created
                // from the registered-route page.
                if (goingRouteParam != null) {
                    goingRouteParam.mDepartureParam = new SpotParameter();
                    goingRouteParam.mArrivalParam = new SpotParameter();
                    goingRouteParam.mVia1Param = new SpotParameter();
                    goingRouteParam.mVia2Param = new SpotParameter();
                    goingRouteParam.mVia3Param = new SpotParameter();
                    // Resets to TOTAL, so a TRANSFER method left by applyGaldeBex does not
                    // carry into a newly entered route.
                    goingRouteParam.mTransferMethod = TransferMethod.TOTAL;
                }
                fragmentSwitcher.push(DailyTutorialDepartureFragment.newInstance());
                break;
            case ROUTE_PAGE_VIA1:
                this.routeSpotType = Kind.VIA1;
                openSpotSearch();
                break;
            case ROUTE_PAGE_VIA2:
                this.routeSpotType = Kind.VIA2;
                openSpotSearch();
                break;
            case ROUTE_PAGE_VIA3:
                this.routeSpotType = Kind.VIA3;
                openSpotSearch();
                break;
            case ROUTE_PAGE_GOING_RESEARCH_BUTTON:
            case ROUTE_PAGE_RETURN_RESEARCH_BUTTON: {
                // Both research buttons share this branch; the flag only chooses which direction
                // the new route page shows.
                boolean isReturn = event == DailyTutorialPageEvent.ROUTE_PAGE_RETURN_RESEARCH_BUTTON;
                // The going parameters are validated even for the return button, because the
                // return parameters are derived from them.
                InputError error = validateParameter(this.goingRouteParam);
                if (error != InputError.NO) {
                    Toast.makeText(this, getString(error.messageResId), Toast.LENGTH_SHORT).show();
                } else {
                    if (LocationUtils.needsCurrentLocation(this, goingRouteParam)) {
                        LocationHelper locationHelper = new LocationHelper(this);
                        locationHelper.requestCurrentLocation(
                                () -> {
                                    // The second argument true opens the route page in research
                                    // mode, which isRouteInputShown leaves out.
                                    fragmentSwitcher.push(DailyTutorialRouteFragment.newInstance(isReturn, true));
                                    return Unit.INSTANCE;
                                }
                        );
                    } else {
                        fragmentSwitcher.push(DailyTutorialRouteFragment.newInstance(isReturn, true));
                    }
                }
            }
            break;
            case ROUTE_PAGE_ERROR_DIALOG:
            case HOME_OFFICE_DIALOG_CANCEL:
                // Vias are cleared only while the going route input page is shown; the return and
                // research pages keep their parameters.
                if (isRouteInputShown()) {
                    this.goingRouteParam.mVia1Param = new SpotParameter();
                    this.goingRouteParam.mVia2Param = new SpotParameter();
                    this.goingRouteParam.mVia3Param = new SpotParameter();
                    this.routeSpotType = Kind.ARRIVAL;
                }
                // At the root page there is nothing to go back to, so the activity finishes;
                // otherwise the top page is popped.
                if (fragmentSwitcher.isRoot()) {
                    this.finish();
                } else {
                    fragmentSwitcher.pop();
                }
                break;
        }
    }

    /**
     * 現在表示しているページが経路入力画面かを返す
     *
     * @return trueで経路入力画面を表示している
     */
    private boolean isRouteInputShown() {
        // Reads the page currently in the container; research pages and return-route pages do not
        // count as the route input page.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof DailyTutorialRouteFragment
                && !((DailyTutorialRouteFragment) fragment).isReturnRoute()
                && !((DailyTutorialRouteFragment) fragment).isResearch();
    }

}
