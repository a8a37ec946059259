/*
 * Turns a route-search JSON response into a RouteResultMocha and fills in derived display and
 * state fields before handing it back. create parses the text and drops results with no routes.
 * setAdditionalParameter then decodes the user-condition JSON strings into objects and passes the
 * ordinary, PR and congestion-avoidance route lists through the per-route overload. Last, it
 * numbers every route and builds each report URL. The per-route pass classifies transport modes,
 * scans sections for flags, transfer alarms, delay times and time-zone or country status, then
 * attaches before/after, elevation graph, commuter fare and total fare data. That pass reads
 * mStartObj and mGoalObj, so the user-condition decoding must run before it.
 */
package com.sysazo.view.routesearch.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.infrastructure.database.model.EvtaTecData;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.mocha.BicyclePriorityMocha;
import com.sysazo.view.routesearch.model.mocha.CarPriorityMocha;
import com.sysazo.view.routesearch.model.mocha.FareMocha;
import com.sysazo.view.routesearch.model.mocha.IndoorInfoMocha;
import com.sysazo.view.routesearch.model.mocha.MessageInfoMocha;
import com.sysazo.view.routesearch.model.mocha.PrRouteData;
import com.sysazo.view.routesearch.model.mocha.RouteItemMocha;
import com.sysazo.view.routesearch.model.mocha.RouteMocha;
import com.sysazo.view.routesearch.model.mocha.RouteResultMocha;
import com.sysazo.view.routesearch.model.mocha.SectionFareMocha;
import com.sysazo.view.routesearch.model.mocha.ShareInformationMocha;
import com.sysazo.view.routesearch.model.mocha.TrainInformationMocha;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.view.routesearch.model.mocha.WalkPriorityMocha;
import com.sysazo.view.routesearch.settings.SearchConditionProvider;

import base.shared.api.route.report.RouteReportUrlBuilder;
import base.shared.util.common.CalendarUtils;
import base.shared.util.common.DisplayDateFormatter;
import base.shared.util.common.FareUtils;
import base.shared.util.common.RouteSectionUtils;
import base.shared.util.common.TimeFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aaronhe.threetengson.ThreeTenGsonAdapter;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * イニシャライズ完了後のRouteResultを生成する.
 */
public class RouteResultCreator {

    /**
     * Created eagerly and returned by getInstance. The class keeps no per-call state in fields, so
     * this one instance serves every caller.
     */
    private static final RouteResultCreator sCreator = new RouteResultCreator();

    public static RouteResultCreator getInstance() {
        return sCreator;
    }

    /**
     * Numbers routes from 1 in list order. When otherInfo exists, it also builds each report URL
     * from the base report URL, the requested search URL, the route id and the zero-based index.
     * For example, the third route gets viewRouteId 3 and index 2. It is called with
     * getAllRoutes(), so the numbering runs across every list that method combines.
     */
    private void setRouteNumParameter(List<RouteMocha> routes, RouteResultMocha resultMocha) {
        for (int routeIndex = 0; routeIndex < routes.size(); routeIndex++) {
            RouteMocha routeMocha = routes.get(routeIndex);
            routeMocha.summary.viewRouteId = routeIndex + 1;
            // With no otherInfo, routes still get their viewRouteId, but routeReportUrl keeps
            // whatever value was parsed.
            if (resultMocha.otherInfo != null) {
                String baseUrl = resultMocha.otherInfo.routeReportUrl;
                String requestedUrl = resultMocha.userCondition.mochaRequestedUrl;
                String id = routeMocha.summary.route_id;
                RouteReportUrlBuilder builder = new RouteReportUrlBuilder(baseUrl, requestedUrl, id, routeIndex);
                routeMocha.routeReportUrl = builder.build().toString();
            }
        }
    }

    @Nullable
    public RouteResultMocha create(Context context, @Nullable String content) {
        RouteResultMocha resultMocha;

        // JSONオブジェクトへの変換.
        try {
            // If the default Gson parse throws, the parse is retried once with a builder
            // configured by ThreeTenGsonAdapter.registerAll. An exception from that retry reaches the caller.
            resultMocha = new Gson().fromJson(content, RouteResultMocha.class);
        } catch (Exception e) {
            // A fresh Gson with the ThreeTen adapters is built on each retry.
            Gson gson = ThreeTenGsonAdapter.registerAll(new GsonBuilder()).create();
            resultMocha = gson.fromJson(content, RouteResultMocha.class);
        }

        // JSONから変換されたMochaがnullか経路が0件の場合、無視.
        if (resultMocha == null || resultMocha.getAllRoutes() == null || resultMocha.getAllRoutes().size() == 0) {
            // An empty result is dropped here, so no enrichment runs and nothing is numbered.
            return null;
        }

        // 追加のパラメータを設定.
        setAdditionalParameter(context, resultMocha);

        // Stored only after enrichment, and it holds the input text as received. Fields set on the
        // objects above never show up in it.
        resultMocha.mJsonString = content;

        return resultMocha;
    }

    /**
     * 各Mochaにパラメータを設定.
     *
     * @param resultMocha 設定対象のRouteResultMocha.
     */
    private void setAdditionalParameter(Context context, RouteResultMocha resultMocha) {
        // userCondition is dereferenced below without a check, so parsed results must carry it.
        if (resultMocha == null) return;

        // 一度ここでParameterを設定
        Gson gson = new Gson();
        // start, goal, condition, via, use_section and unuse_name arrive as JSON strings and are
        // decoded here into objects. The per-route pass and the advId check read mStartObj and
        // mGoalObj, so start and goal must decode to non-null objects.
        resultMocha.userCondition.mStartObj = gson.fromJson(resultMocha.userCondition.start, SpotParameter.class);
        resultMocha.userCondition.mGoalObj = gson.fromJson(resultMocha.userCondition.goal, SpotParameter.class);
        resultMocha.userCondition.mCondition = gson.fromJson(resultMocha.userCondition.condition, SearchConditionParameter.class);
        resultMocha.userCondition.mViaObj = gson.fromJson(resultMocha.userCondition.via, new TypeToken<List<SpotParameter>>() {
        }.getType());
        resultMocha.userCondition.mUseSectionList = gson.fromJson(resultMocha.userCondition.use_section, new TypeToken<List<UseSectionObj>>() {
        }.getType());
        resultMocha.userCondition.mUnuseLinkNameList = gson.fromJson(resultMocha.userCondition.unuse_name, new TypeToken<List<String>>() {
        }.getType());

        // The same use_section string is decoded a second time, as SpecifiedTrainData. Only the
        // first non-null element becomes the specified train. Its search time is start_time
        // converted from ISO8601 to yyyyMMddHHmm, or an empty string when start_time is empty.
        List<SpecifiedTrainData> specifiedTrainDataList = gson.fromJson(resultMocha.userCondition.use_section, new TypeToken<List<SpecifiedTrainData>>() {
        }.getType());
        if (specifiedTrainDataList != null) {
            if (!specifiedTrainDataList.isEmpty() && specifiedTrainDataList.get(0) != null) {
                resultMocha.userCondition.mSpecifiedTrain = specifiedTrainDataList.get(0);
                resultMocha.userCondition.mSpecifiedTrain.mSearchDateTime = !TextUtils.isEmpty(resultMocha.userCondition.start_time) ?
                        TimeFormat.convert(resultMocha.userCondition.start_time, TimeFormat.ISO8601, TimeFormat.yyyyMMddHHmm) : "";
                // Formatted with the caller's Context, so the display text follows that context's
                // resources.
                resultMocha.userCondition.mSpecifiedTrain.mDisplaySearchDateTime =
                        DisplayDateFormatter.format(context, resultMocha.userCondition.mSpecifiedTrain.mSearchDateTime);
            }
        }

        // Traffic is on for any non-empty car_traffic value. The toll flag is set only when
        // car_fare is exactly "toll", and the ticket flag is copied from the top level. The
        // per-route pass reads isTollRoad, so these lines must come first.
        resultMocha.userCondition.isTraffic = !TextUtils.isEmpty(resultMocha.userCondition.car_traffic);
        resultMocha.userCondition.isTollRoad = "toll".equals(resultMocha.userCondition.car_fare);
        resultMocha.userCondition.isJtbTicket = resultMocha.ticketFlg;

        // The main list always goes through the per-route pass, and the overload returns early on
        // a null list.
        setAdditionalParameter(context, resultMocha.routes, resultMocha);

        // PRRouteのParameterを設定
        if (resultMocha.prRoutes != null && resultMocha.prRoutes.getPrRouteItem() != null && !resultMocha.prRoutes.getPrRouteItem().isEmpty()) {
            setAdditionalParameter(context, resultMocha.prRoutes.getPrRouteItem(), resultMocha);
        }

        // Congestion-avoidance routes are enriched only when messageInformation exists and its
        // type is not SHARE_CYCLE. In other cases those routes keep their parsed values.
        if (resultMocha.messageInformation != null && resultMocha.messageInformation.getRouteMessageType() != MessageInfoMocha.RouteMessageType.SHARE_CYCLE) {
            setAdditionalParameter(context, resultMocha.avoidCongestionRoutes, resultMocha);
        }

        // Runs after all three lists are enriched, so numbering and report URLs cover every route
        // that getAllRoutes returns.
        setRouteNumParameter(resultMocha.getAllRoutes(), resultMocha);
        // A non-empty advId on the goal spot marks the whole result as an ad-driven search.
        resultMocha.isNaviAdSearch = !TextUtils.isEmpty(resultMocha.userCondition.mGoalObj.advId);
    }

    /**
     * 各経路にパラメータを設定.
     *
     * @param routes      設定対象のルートリスト.
     * @param resultMocha 設定対象のRouteResultMocha.
     */
    private void setAdditionalParameter(Context context, List<RouteMocha> routes, RouteResultMocha resultMocha) {
        // j is the index within this list only. It is later combined with PR route counts to give
        // the 1-based route number used by transfer alarms.
        if (routes == null) return;
        final int size = routes.size();
        for (int j = 0; j < size; j++) {
            RouteMocha routeMocha = routes.get(j);

            // 出発・到着座標が入っていない場合に入れる
            if (TextUtils.isEmpty(resultMocha.userCondition.mStartObj.lat) ||
                    TextUtils.isEmpty(resultMocha.userCondition.mStartObj.lon)) {
                // Missing start coordinates are taken from the current route's summary start, as
                // the string of getLatitudeMillSec/getLongitudeMillSec. Once filled, later routes
                // skip this, so in effect the first route processed supplies the value.
                NTGeoLocation geo = new NTGeoLocation(routeMocha.summary.start.coord.lat, routeMocha.summary.start.coord.lon);
                resultMocha.userCondition.mStartObj.lat = String.valueOf(geo.getLatitudeMillSec());
                resultMocha.userCondition.mStartObj.lon = String.valueOf(geo.getLongitudeMillSec());
            }
            if (TextUtils.isEmpty(resultMocha.userCondition.mGoalObj.lat) ||
                    TextUtils.isEmpty(resultMocha.userCondition.mGoalObj.lon)) {
                // Same fill for the goal, from the route summary's goal coordinate.
                NTGeoLocation geo = new NTGeoLocation(routeMocha.summary.goal.coord.lat, routeMocha.summary.goal.coord.lon);
                resultMocha.userCondition.mGoalObj.lat = String.valueOf(geo.getLatitudeMillSec());
                resultMocha.userCondition.mGoalObj.lon = String.valueOf(geo.getLongitudeMillSec());
            }

            // Must be non-null. An empty list passes every equalAllList check, so it marks the
            // route as walk-only.
            final List<String> transportation = routeMocha.summary.move.transportation;

            // すべて徒歩の場合.
            if (equalAllList("walk", transportation) ||
                    equalAllList("indoor_walk", transportation)) {
                // The walk test needs the whole list to be one kind. ["walk","indoor_walk"] fails
                // both checks and is not walk-only, and the same holds for a taxi and car mix.
                routeMocha.summary.move.isOnlyWalk = true;
                routeMocha.summary.move.mWalkPriority = WalkPriorityMocha.find(routeMocha.summary.move.walk_priority);
            } else if (equalAllList("taxi", transportation) ||
                    equalAllList("car", transportation)) {
                // すべて自動車の場合.
                routeMocha.summary.move.isOnlyCar = true;
            }

            // 自動車優先条件の設定.
            if (routeMocha.summary.move.isOnlyCar) {

                // "mix" is matched as a substring of the car condition. With it, priority comes
                // from the toll flag alone. Without it, priority comes from carRouteType together
                // with the toll flag.
                final boolean isConditionMix = !TextUtils.isEmpty(resultMocha.userCondition.car) &&
                        resultMocha.userCondition.car.contains("mix");

                if (isConditionMix) {
                    routeMocha.summary.move.mCarPriority =
                            resultMocha.userCondition.isTollRoad ? CarPriorityMocha.TOLLROAD : CarPriorityMocha.GENERAL;
                } else {
                    routeMocha.summary.move.mCarPriority =
                            CarPriorityMocha.get(routeMocha.summary.carRouteType, resultMocha.userCondition.isTollRoad);
                }
            }

            // Set for every route, whatever its modes, from the parsed bicycle_priority.
            routeMocha.summary.move.mBicyclePriority = BicyclePriorityMocha.get(routeMocha.summary.move.bicycle_priority);

            // すべて自転車の場合.
            if (equalAllList("bicycle", transportation)) {
                routeMocha.summary.move.isOnlyBicycle = true;
            }

            // 地方路線バスを使う場合
            if (transportation.contains("local_bus")) {
                routeMocha.summary.move.isUseLocalBus = true;
            }
            // 高速バスを使う場合
            if (transportation.contains("highway_bus")) {
                routeMocha.summary.move.isUseHighwayBus = true;
            }
            // フェリーを使う場合.
            if (transportation.contains("ferry")) {
                routeMocha.summary.move.isUseFerry = true;
            }
            // 飛行機を使う場合.
            if (transportation.contains("domestic_flight")
                    || transportation.contains("international_flight")) {
                // Either domestic or international flight counts as airplane use.
                routeMocha.summary.move.isUseAirplane = true;
            }
            // 新幹線を使う場合.
            if (transportation.contains("superexpress_train")) {
                routeMocha.summary.move.isUseSuperExpressTrain = true;
            }

            // Moveから出発文字列の解析
            routeMocha.summary.move.fromTime = ZonedDateTime.parse(routeMocha.summary.move.from_time);

            // 経路詳細のセクションループ.
            final int sectionListSize = routeMocha.sections.size();
            // Checked once, before the section loop. If the alarm list already holds entries, for
            // example when this route object was enriched before, no alarms are added and delay
            // update times are not rechecked.
            boolean isExistEvtaTecData = !routeMocha.mEvtaTecMocha.mAlarmDataList.isEmpty();

            for (int i = 0; i < sectionListSize; i++) {
                RouteItemMocha section = routeMocha.sections.get(i);

                // RouteSection の IndoorInfo 初期化.
                if (section.indoor_info != null) {
                    for (IndoorInfoMocha indoorMocha : section.indoor_info) {
                        // Every indoor info gets a fresh empty platforms list, which replaces any
                        // parsed value.
                        indoorMocha.platforms = new ArrayList<>();
                    }
                }

                // Copies the route's car priority into each section, including point sections. For
                // routes that are not car-only it is whatever mCarPriority already held.
                section.mCarPriority = routeMocha.summary.move.mCarPriority;

                // 一つでもnode_typesあれば認める.
                if (!routeMocha.hasNodeCongestion) {
                    // hasNodeCongestion becomes true once, and stays true, on the first point
                    // section with non-empty node_types or any section whose move is set to
                    // something other than walk, indoor_walk, bicycle or car. A taxi section
                    // therefore qualifies. section.type must be non-null.
                    if ((section.type.equals("point")
                            && section.node_types != null && !section.node_types.isEmpty())
                            || (!TextUtils.isEmpty(section.move)
                            && !section.move.equals("walk")
                            && !section.move.equals("indoor_walk")
                            && !section.move.equals("bicycle")
                            && !section.move.equals("car"))
                    ) {
                        routeMocha.hasNodeCongestion = true;
                    }
                }

                // move系の場合.
                if ("move".equals(section.type)) {

                    // A section with transport data is marked as transportation. Its destination
                    // label comes from the destination name plus " 行", or else from the first
                    // link's way plus " 方面", or else it is empty.
                    if (section.transport != null) {
                        section.isTransportation = true;
                        if (section.transport.destination != null && !TextUtils.isEmpty(section.transport.destination.name)) {
                            section.transport.mDestinationName = section.transport.destination.name + " 行";
                        } else if (section.transport.links != null && section.transport.links.size() > 0 && !TextUtils.isEmpty(section.transport.links.get(0).way)) {
                            section.transport.mDestinationName = section.transport.links.get(0).way + " 方面";
                        } else {
                            section.transport.mDestinationName = "";
                        }

                        //降車口の表示文字列を設定
                        if (!TextUtils.isEmpty(section.transport.getoff) && !"null".equals(section.transport.getoff)) {
                            // The literal string "null" is treated as absent. A value starting
                            // with a digit uses the coach resource; any other value uses the part
                            // resource. Example: "3" yields the coach text and "前" yields the part
                            // text.
                            if (Character.isDigit(section.transport.getoff.charAt(0))) {
                                section.transport.getOffForDisp = context
                                        .getString(R.string.route_common_train_coach, section.transport.getoff);
                            } else {
                                section.transport.getOffForDisp = context
                                        .getString(R.string.route_common_train_part, section.transport.getoff);
                            }

                        }
                    }

                    // taxi or car の場合.
                    if ("taxi".equals(section.move) || "car".equals(section.move)) {
                        // The taxi decision uses the route's mode count, not the section. A car
                        // section in ["walk","car"] is marked as taxi, and so is the route. A car
                        // section in a car-only route is not.
                        section.isCar = true;
                        //タクシー判定
                        if (routeMocha.summary.move.transportation.size() > 1) {
                            section.isTaxi = true;
                            routeMocha.summary.move.isUseTaxi = true;
                        }
                    }

                    // bus系の場合.
                    if (section.move.contains("bus")) {
                        // contains is a substring test, so highway_bus and shuttle_bus sections
                        // are also marked as bus. section.move must be non-null for this and the
                        // checks below.
                        section.isBus = true;
                    }

                    if (section.move.contains("highway_bus")) {
                        section.isHighwayBus = true;
                    }

                    if (section.move.contains("shuttle_bus")) {
                        section.isShuttleBus = true;
                    }

                    // flight系の場合.
                    if (section.isMoveAirplane()) {
                        section.isAirplane = true;
                    }

                    if (section.move.contains("superexpress_train")) {
                        section.isSuperExpressTrain = true;
                    }

                    // 新幹線以外の電車の場合.
                    if (!TextUtils.isEmpty(section.move) && section.move.contains("train")
                            && !"superexpress_train".equals(section.move)) {
                        // Any move containing "train" counts as a normal train unless it is
                        // exactly "superexpress_train".
                        section.isNormalTrain = true;
                    }

                    //ferry系
                    if (section.move.contains("ferry")) {
                        section.isFerry = true;
                    }

                    // 電車遅延のあるセクションに対して処理.
                    if (section.trainInformation != null && section.trainInformation.size() > 0) {
                        // The route is flagged as having traffic info before deduplication, so it
                        // is flagged even if addTrainInfo skips this section's list.
                        routeMocha.summary.move.hasTrafficInfo = true;

                        //この経路に既に格納されたことのあるIIDを格納しないためのチェックをくわえる
                        addTrainInfo(routeMocha, section);
                    }

                    // 屋内データ確認用.
                    resultMocha.mHasIndoorData = resultMocha.mHasIndoorData || section.indoor;

                    //fromTime toTimeの解析
                    section.initializeFromTime();
                    // Both section times are parsed here, ahead of the time-zone and domestic
                    // checks below, which read them.
                    section.initializeToTime();

                    //時差が違うか判定
                    if (!routeMocha.hasDifferentTimeZone) {
                        // Sticky true: once one section differs in time zone, later sections are
                        // not checked.
                        routeMocha.hasDifferentTimeZone = section.hasDifferentTimezone();
                    }

                    // Sticky false: the flag is reassigned from each move section while it is
                    // true, so the first non-domestic section fixes it at false.
                    if (routeMocha.isDomesticJapanBasedOnTimezone) {
                        // 既にfalseの場合はこの処理は不要.
                        routeMocha.isDomesticJapanBasedOnTimezone = section.isDomesticJapan();
                    }
                }

                // Unlike the time-zone flag, this one looks at every section, point sections
                // included.
                if (routeMocha.isDomesticJapanBasedOnCountryCode) {
                    // 1つでも海外の経路があればfalse
                    routeMocha.isDomesticJapanBasedOnCountryCode = !section.isOtherCountry();
                }

                //EvtaTecMocha作成
                if (!isExistEvtaTecData) {
                    // Gives the 1-based route number stored with each alarm. For a non-PR list it
                    // offsets by the top PR count: with 2 top PR routes, j=0 gives "3". For a PR
                    // list shown at the bottom it offsets by the main route count; otherwise it
                    // uses j as is. The PR branch needs prRoutes to be non-null.
                    int prRouteCount;
                    if (!routes.get(0).mIsFirstPrRoute) {
                        prRouteCount = resultMocha.getTopPrRouteSize() + j;
                    } else {
                        if (resultMocha.prRoutes.findPosition() == PrRouteData.Position.BOTTOM) {
                            prRouteCount = resultMocha.routes.size() + j;
                        } else {
                            prRouteCount = j;
                        }
                    }

                    // Returns null for sections that are not transfer points, so only transfers
                    // add alarms.
                    EvtaTecData evtaTecData = createEvtaTecData(routeMocha.sections, i, String.valueOf(prRouteCount + 1));
                    if (evtaTecData != null) {
                        routeMocha.mEvtaTecMocha.mAlarmDataList.add(evtaTecData);
                    }

                    //遅延関連Mochaの利用チェック
                    if (section.updateTime != null) {
                        // Keeps the newest section updateTime as the route's
                        // latestDelayUpdateTime. Section times that cannot be parsed are skipped,
                        // and a stored value that cannot be parsed is replaced. Example: stored
                        // 10:00, section 10:05, result 10:05. An equal time leaves the stored
                        // value unchanged.
                        Date updateTimeSection = TimeFormat.parse(section.updateTime, TimeFormat.ISO8601);
                        if (updateTimeSection != null) {
                            Date updateTimeSummary = null;
                            if (routeMocha.summary.move.latestDelayUpdateTime != null) {
                                updateTimeSummary = TimeFormat.parse(routeMocha.summary.move.latestDelayUpdateTime, TimeFormat.ISO8601);
                            }

                            if (updateTimeSummary == null) {
                                routeMocha.summary.move.latestDelayUpdateTime = section.updateTime;
                            } else if (updateTimeSection.after(updateTimeSummary)) {
                                routeMocha.summary.move.latestDelayUpdateTime = section.updateTime;
                            }
                        }
                    }
                }
            }

            //BeforeAfterデータ作成
            routeMocha.mBeforeAfterData = createBeforeAfterData(routeMocha, resultMocha.userCondition);

            //GraphMochaのデータ設定
            routeMocha.mCycleGraphData = createCycleGraphData(routeMocha);

            //定期券情報の整理
            createCommuterFare(routeMocha, routeMocha.sections);

            // Only routes without an amount fare and with an old fare get a computed yen total.
            if (routeMocha.summary.move.hasNotAmountFare()) {
                if (routeMocha.summary.move != null
                        && routeMocha.summary.move.getOldFare() != null) {
                    routeMocha.summary.move.setAmountFare(calculateAmountFare(context, routeMocha, "円"));
                }
            }

            // シェア情報の共通項目を設定
            final ShareInformationMocha shareInformation = routeMocha.shareInformation;
            // Share info always gets the move's departure and arrival strings. A BizNavi entry is
            // added only when otherInfo.biznavi has a non-empty url.
            if (shareInformation != null) {
                shareInformation.mArrivalDate = routeMocha.summary.move.to_time;
                shareInformation.mDepartureDate = routeMocha.summary.move.from_time;
                if (resultMocha.otherInfo != null && resultMocha.otherInfo.biznavi != null) {
                    // A NullPointerException from the nested reads is swallowed, which leaves
                    // mBizNaviShared unset.
                    try {
                        String url = resultMocha.otherInfo.biznavi.url;
                        if (!TextUtils.isEmpty(url)) {
                            BizNaviSharedInfo bizNaviSharedInfo = new BizNaviSharedInfo();
                            bizNaviSharedInfo.mUrl = resultMocha.otherInfo.biznavi.url;
                            bizNaviSharedInfo.mSearchParam = resultMocha.userCondition.mochaRequestedUrl;
                            bizNaviSharedInfo.mApi = BizNaviSharedInfo.SearchAPI.MOCHA;
                            bizNaviSharedInfo.mRouteIndex = routeMocha.summary.route_id;
                            bizNaviSharedInfo.mDispFare = resultMocha.userCondition.dispFare;

                            routeMocha.shareInformation.mBizNaviShared = bizNaviSharedInfo;
                        }
                    } catch (NullPointerException e) {
                        // No operation.
                    }
                }
            }

            // Each route gets the same transfer method from the user condition.
            routeMocha.mTransferMethod = resultMocha.userCondition.getTransferMethod();
        }
    }

    /**
     * listの中身がinStrとすべて同じかチェック.
     */
    private boolean equalAllList(String inStr, List<String> list) {
        // Returns true for an empty list. A null element never matches, because inStr.equals(null)
        // is false. The list itself must be non-null.
        for (String str : list) {
            if (!inStr.equals(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * EvtaTecDataの作成.
     */
    private EvtaTecData createEvtaTecData(List<RouteItemMocha> sections, int sectionIndex, String sectionNo) {
        // Only point sections that RouteSectionUtils reports as transfer points get an alarm;
        // every other section returns null.
        RouteItemMocha routeSection = sections.get(sectionIndex);

        // 乗換アラーム判定.
        if (!"point".equals(routeSection.type) || !RouteSectionUtils.isTransferPoint(sections, sectionIndex)) {
            return null;
        }

        String alarmTimeString;
        String lineNo;

        int riding;

        RouteItemMocha beforeSection = null;
        RouteItemMocha afterSection = null;
        // beforeSection is absent at index 0, and afterSection is absent at the last index.
        if (sectionIndex > 0) {
            beforeSection = sections.get(sectionIndex - 1);
        }
        if (sectionIndex < sections.size() && sectionIndex != sections.size() - 1) {
            afterSection = sections.get(sectionIndex + 1);
        }

        // Alarm basis: at the first section, or after walking, car, taxi or a provisional
        // timetable, the alarm uses the next section's departure time and line with riding 0.
        // Otherwise it uses the previous section's arrival time and line with riding 1. Example:
        // train, point, walk gives the train's to_time and riding 1. The first branch needs a
        // following section.
        if (sectionIndex == 0 || (beforeSection != null && ("walk".equals(beforeSection.move)
                || "indoor_walk".equals(beforeSection.move) || "taxi".equals(beforeSection.move)
                || "car".equals(beforeSection.move) || beforeSection.provisional_timetable))) {
            alarmTimeString = afterSection.from_time;
            lineNo = afterSection.line_name;
            riding = 0;
        } else {
            alarmTimeString = beforeSection.to_time;
            lineNo = beforeSection.line_name;
            riding = 1;
        }
        ZonedDateTime alarmTime;
        try {
            // Parses an ISO zoned time string, offset included.
            alarmTime = ZonedDateTime.parse(alarmTimeString);
        } catch (Exception e) {
            // Logged before the fallback. An exception thrown by the fallback itself goes to the
            // caller.
            FirebaseCrashlytics.getInstance().recordException(e);
            // 解析できない場合はUTC+9として扱う
            alarmTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(CalendarUtils.toCalendar(CalendarUtils.parse(alarmTimeString)).getTimeInMillis()), ZoneOffset.ofHours(9));
        }
        // Epoch milliseconds and the offset in seconds are both stored, so the alarm keeps the
        // section's zone. Example: an offset of +09:00 gives 32400.
        long alarmTimeLong = alarmTime.toInstant().toEpochMilli();

        return new EvtaTecData(routeSection.name, alarmTimeLong, lineNo,
                riding, sectionIndex, sectionNo, alarmTime.getOffset().getTotalSeconds());
    }

    /**
     * Builds two tiers of flags. The "more" flags say whether earlier or later searches are
     * offered. Basis FIRST turns off the earlier one; LAST or LAST_BUS turns off the later one;
     * use_section, car/walk/bicycle-only routes, via points, missing slide route data, and routes
     * after the last train turn off both.
     */
    private BeforeAfterData createBeforeAfterData(RouteMocha routeMocha, UserConditionMocha userCondition) {
        BeforeAfterData data = new BeforeAfterData();
        boolean isBeforeMoreEnable = true;
        boolean isAfterMoreEnable = true;

        if (userCondition.getBasis() == Basis.FIRST) {
            isBeforeMoreEnable = false;
        }

        if (userCondition.getBasis() == Basis.LAST
                || userCondition.getBasis() == Basis.LAST_BUS) {
            isAfterMoreEnable = false;
        }

        //条件チェック
        //途中通過区間指定がある場合
        if (userCondition.use_section != null) {
            isBeforeMoreEnable = false;
            isAfterMoreEnable = false;
        }
        //車、徒歩、自転車のみの場合
        if (routeMocha.summary.move.isOnlyCar || routeMocha.summary.move.isOnlyWalk || routeMocha.summary.move.isOnlyBicycle) {
            isBeforeMoreEnable = false;
            isAfterMoreEnable = false;
        }
        //経由地指定がある場合
        if (!TextUtils.isEmpty(userCondition.via)) {
            isBeforeMoreEnable = false;
            isAfterMoreEnable = false;
        }
        //スライド経路の情報がない場合
        if (TextUtils.isEmpty(routeMocha.summary.moveSlideRoute) ||
                TextUtils.isEmpty(routeMocha.summary.moveSlideRoutePriority)) {
            isBeforeMoreEnable = false;
            isAfterMoreEnable = false;
        }
        //最終電車後の経路
        if (routeMocha.summary.afterLastTrain) {
            isBeforeMoreEnable = false;
            isAfterMoreEnable = false;
        }

        data.mIsBeforeMoreEnable = isBeforeMoreEnable;
        data.mIsAfterMoreEnable = isAfterMoreEnable;

        // Set before/after.
        boolean isBefore = true;
        boolean isAfter = true;
        // When the request itself carried slide route parameters, plain before/after is turned
        // off. The "more" flags may still stay on.
        if (userCondition.move_slide_route != null || userCondition.move_slide_route_priority != null) {
            isBefore = false;
            isAfter = false;
        }
        // Set enable/disable result.
        data.mIsBeforeEnable = isBefore && isBeforeMoreEnable;
        data.mIsAfterEnable = isAfter && isAfterMoreEnable;

        return data;
    }

    /**
     * 定期券情報の作成
     */
    private void createCommuterFare(RouteMocha routeMocha, List<RouteItemMocha> sections) {
        // commuterFareList nullチェック
        List<SectionFareMocha> fareSectionList = routeMocha.summary.move.commuterFareList;
        // Without commuter fares, mRouteAllCommuterFare is left as it was.
        if (fareSectionList == null || fareSectionList.size() == 0) {
            return;
        }
        // Each category collects one SectionCommuterFare per qualifying fare section, then gets a
        // total.
        RouteCommuterFare businessCommuterFare = new RouteCommuterFare();
        RouteCommuterFare universityCommuterFare = new RouteCommuterFare();
        RouteCommuterFare highSchoolCommuterFare = new RouteCommuterFare();
        RouteCommuterFare juniorHighSchoolCommuterFare = new RouteCommuterFare();

        for (SectionFareMocha fareSection : routeMocha.summary.move.commuterFareList) {
            FareMocha fareMocha = fareSection.fare;
            // A fare section whose fare fails isValidCommuterFare adds nothing to any category.
            if (!fareMocha.isValidCommuterFare()) {
                continue;
            }
            StringBuilder railLineNames = new StringBuilder();
            // Line names are joined with " / ". Example: ["A","B"] gives "A / B".
            for (int i = 0; i < fareSection.lineName.size(); i++) {
                if (i != 0) {
                    railLineNames.append(" / ");
                }
                railLineNames.append(fareSection.lineName.get(i));
            }

            String sectionName = fareSection.sectionName;
            String railName = railLineNames.toString();
            if (fareMocha.isValidCommuterFareBusiness()) {
                SectionCommuterFare sectionFare = new SectionCommuterFare();
                // A negative unit value is not copied, so that period keeps the
                // SectionCommuterFare default.
                if (fareMocha.unit_128 >= 0) {
                    sectionFare.setOneMonth(fareMocha.unit_128);
                }
                if (fareMocha.unit_130 >= 0) {
                    sectionFare.setThreeMonth(fareMocha.unit_130);
                }
                if (fareMocha.unit_133 >= 0) {
                    sectionFare.setSixMonth(fareMocha.unit_133);
                }
                sectionFare.setSectionName(sectionName);
                sectionFare.setRailName(railName);
                businessCommuterFare.addCommuterFareSection(sectionFare);
            }
            // High school and junior high entries are added only inside this university branch.
            // They are added even when their own fares are not valid, carrying names but no
            // amounts, so both lists hold one entry per university entry.
            if (fareMocha.isValidCommuterFareUniversity()) {
                SectionCommuterFare sectionFare = new SectionCommuterFare();
                if (fareMocha.unit_136 >= 0) {
                    sectionFare.setOneMonth(fareMocha.unit_136);
                }
                if (fareMocha.unit_138 >= 0) {
                    sectionFare.setThreeMonth(fareMocha.unit_138);
                }
                if (fareMocha.unit_141 >= 0) {
                    sectionFare.setSixMonth(fareMocha.unit_141);
                }
                sectionFare.setSectionName(sectionName);
                sectionFare.setRailName(railName);
                universityCommuterFare.addCommuterFareSection(sectionFare);

                sectionFare = new SectionCommuterFare();
                sectionFare.setSectionName(sectionName);
                sectionFare.setRailName(railName);
                if (fareMocha.isValidCommuterFareHighSchool()) {
                    if (fareMocha.unit_144 >= 0) {
                        sectionFare.setOneMonth(fareMocha.unit_144);
                    }
                    if (fareMocha.unit_146 >= 0) {
                        sectionFare.setThreeMonth(fareMocha.unit_146);
                    }
                    if (fareMocha.unit_149 >= 0) {
                        sectionFare.setSixMonth(fareMocha.unit_149);
                    }
                }
                highSchoolCommuterFare.addCommuterFareSection(sectionFare);

                sectionFare = new SectionCommuterFare();
                sectionFare.setSectionName(sectionName);
                sectionFare.setRailName(railName);
                if (fareMocha.isValidCommuterFareJuniorHighSchool()) {
                    if (fareMocha.unit_152 >= 0) {
                        sectionFare.setOneMonth(fareMocha.unit_152);
                    }
                    if (fareMocha.unit_154 >= 0) {
                        sectionFare.setThreeMonth(fareMocha.unit_154);
                    }
                    if (fareMocha.unit_157 >= 0) {
                        sectionFare.setSixMonth(fareMocha.unit_157);
                    }
                }
                juniorHighSchoolCommuterFare.addCommuterFareSection(sectionFare);
            }
        }

        // The tabs are ordered business, university, high school, junior high. All four are added
        // even when a category gathered no sections, which gives it zero totals and an empty name.
        List<RouteCommuterFare> routeCommuterFareList = new ArrayList<>();

        final SectionCommuterFare businessCommuterFareTotal = createSummaryCommuterFare(businessCommuterFare.getCommuterFareSectionList());
        businessCommuterFare.setCommuterFareTotal(businessCommuterFareTotal);
        businessCommuterFare.setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_business);
        routeCommuterFareList.add(businessCommuterFare);

        SectionCommuterFare universityCommuterFareTotal = createSummaryCommuterFare(universityCommuterFare.getCommuterFareSectionList());
        universityCommuterFare.setCommuterFareTotal(universityCommuterFareTotal);
        universityCommuterFare.setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_university);
        routeCommuterFareList.add(universityCommuterFare);

        SectionCommuterFare highSchoolCommuterFareTotal = createSummaryCommuterFare(highSchoolCommuterFare.getCommuterFareSectionList());
        highSchoolCommuterFare.setCommuterFareTotal(highSchoolCommuterFareTotal);
        highSchoolCommuterFare.setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_highschool);
        routeCommuterFareList.add(highSchoolCommuterFare);

        SectionCommuterFare juniorHighSchoolCommuterFareTotal = createSummaryCommuterFare(juniorHighSchoolCommuterFare.getCommuterFareSectionList());
        juniorHighSchoolCommuterFare.setCommuterFareTotal(juniorHighSchoolCommuterFareTotal);
        juniorHighSchoolCommuterFare.setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_juniorhigh);
        routeCommuterFareList.add(juniorHighSchoolCommuterFare);

        routeMocha.mRouteAllCommuterFare.setRouteCommuterFarelist(routeCommuterFareList);
    }

    /**
     * 合計運賃を計算.
     */
    public static double calculateAmountFare(Context context, final RouteMocha routeMocha
                                            , String currencyUnit) {

        // Returns 0 when there is no move or no fare in the requested currency. Totals build up in
        // an int, so each += of a double truncates. Example: 160 plus 120.5 gives 280.
        if (routeMocha.summary.move == null) {
            return 0;
        }

        //指定通貨の運賃がない場合
        if (routeMocha.summary.move.findFare(currencyUnit) == null) {
            return 0;
        }

        // The IC or ticket fare mode comes from the app settings read through the context.
        SearchConditionProvider.FareMode fareMode = SearchConditionProvider.getFareMode(context);

        // 加算のたびに整数へ切り捨てる
        int ret = 0;
        // An absent or empty sectionFare list leaves the total at 0.
        if (routeMocha.summary.move.sectionFare != null && routeMocha.summary.move.sectionFare.size() > 0) {

            //自動車のみの場合は合計金額を設定
            if (routeMocha.summary.move.isOnlyCar && routeMocha.summary.move.amountFare >= 0) {
                ret += routeMocha.summary.move.amountFare;
            } else if (!routeMocha.summary.move.isOnlyWalk &&
                    !routeMocha.summary.move.isOnlyBicycle) {
                boolean hasTaxi = false;
                for (RouteItemMocha section : routeMocha.sections) {
                    // Point sections are skipped. Taxi and car sections are noted before the
                    // transport check, so they count even without fare data.
                    if (!section.type.equals("point")) {

                        boolean isTaxi = TextUtils.equals("taxi", section.move) || TextUtils.equals("car", section.move);
                        if (isTaxi) {
                            hasTaxi = true;
                        }

                        if (section.transport == null) {
                            continue;
                        }

                        FareMocha fare = section.transport.findFare(currencyUnit);
                        if (fare == null) {
                            continue;
                        }

                        // IC mode prefers unit_48 when positive and falls back to unit_0 when
                        // positive. Ticket mode adds unit_0 when it is not negative. Example: IC
                        // with unit_48=157 and unit_0=160 adds 157.
                        if (fareMode == SearchConditionProvider.FareMode.IC) {
                            if (fare.unit_48 > 0) {
                                ret += fare.unit_48;
                            } else if (fare.unit_0 > 0) {
                                ret += fare.unit_0;
                            }
                        } else {
                            if (fare.unit_0 >= 0) {
                                ret += fare.unit_0;
                            }
                        }

                        //高速料金が選択されている場合、その金額を設定
                        ExpressFare selectedExpressFareSet = section.selectedExpressFareSet;
                        // For the supplement, a selected express fare set wins. Next comes the
                        // first of unit_1, unit_2 or unit_10 that is not negative. After that it
                        // is FareUtils.findUnitFare unless that equals Integer.MAX_VALUE, then the
                        // Gran Class fare, then unit_3, each of the last two only when it is not
                        // Integer.MIN_VALUE.
                        if (selectedExpressFareSet != null) {
                            ret += selectedExpressFareSet.getExpressFare();
                        } else if (fare.unit_1 >= 0) {
                            ret += fare.unit_1;
                        } else if (fare.unit_2 >= 0) {
                            ret += fare.unit_2;
                        } else if (fare.unit_10 >= 0) {
                            ret += fare.unit_10;
                        } else {
                            double unitFare = FareUtils.findUnitFare(fare);
                            if (unitFare != 2147483647) {
                                ret += unitFare;
                            } else if (fare.getGranClassFare() != -2147483648) {
                                ret += fare.getGranClassFare();
                            } else if (fare.unit_3 != -2147483648) {
                                ret += fare.unit_3;
                            }
                        }
                    }
                }

                //車・タクシーを含む場合、その区間運賃を加算
                if (hasTaxi) {
                    // Taxi and car amounts come from the summary section fares, not the sections.
                    // It counts entries that have a name, a fare, a unit of "円" or the requested
                    // currency, and move taxi or car, and adds their unit_0.
                    for (SectionFareMocha fareSection : routeMocha.summary.move.sectionFare) {
                        if (!TextUtils.isEmpty(fareSection.sectionName)
                                && fareSection.fare != null
                                && (TextUtils.equals(fareSection.getUnit(), "円")
                                || TextUtils.equals(fareSection.getUnit(), currencyUnit))) {

                            boolean isFareTypeTaxi = TextUtils.equals("taxi", fareSection.move) ||
                                    TextUtils.equals("car", fareSection.move);

                            if (isFareTypeTaxi) {
                                ret += fareSection.fare.unit_0;
                            }
                        }
                    }
                }
            }

        }
        return ret;
    }


    /**
     * Returns null without altitudes. Otherwise it takes the lowest and highest altitude and
     * widens ranges under 4 evenly to 4. Example: altitudes 10 and 12 have range 2, so each side
     * moves by 1, giving low 9 and high 13. The int casts then truncate.
     */
    private GraphData createCycleGraphData(RouteMocha routeMocha) {
        //高度リスト作成
        if (routeMocha.summary.move.altList != null && routeMocha.summary.move.altList.size() > 0) {
            // The starting extremes are the int bounds as floats, so the first altitude replaces
            // both.
            float highAlt = Integer.MIN_VALUE;
            float lowAlt = Integer.MAX_VALUE;
            for (float alt : routeMocha.summary.move.altList) {
                if (alt < lowAlt) {
                    lowAlt = alt;
                }
                if (alt > highAlt) {
                    highAlt = alt;
                }
            }
            //平坦な道の場合は追加で補正
            float ajustValue = 4;
            if (highAlt - lowAlt < ajustValue) {
                float altDist = (ajustValue - (highAlt - lowAlt)) / 2;
                lowAlt -= altDist;
                highAlt += altDist;
            }

            GraphData data = new GraphData();
            data.setDistance(routeMocha.summary.move.distance);
            data.setHigh((int) highAlt);
            data.setLow((int) lowAlt);
            data.setAltList(routeMocha.summary.move.altList);
            return data;
        } else {
            return null;
        }
    }

    /**
     * Adds up the one-, three- and six-month values and joins section names with newlines. A null
     * list gives null. An empty list gives zero totals and an empty name.
     */
    private SectionCommuterFare createSummaryCommuterFare(List<SectionCommuterFare> commuterFareSectionList) {
        if (commuterFareSectionList == null) {
            return null;
        }

        SectionCommuterFare summaryCommuterFare = new SectionCommuterFare();

        int oneMonthValue = 0;
        int threeMonthValue = 0;
        int sixMonthValue = 0;

        StringBuilder sectionName = new StringBuilder();

        for (int index = 0; index < commuterFareSectionList.size(); ++index) {
            oneMonthValue += commuterFareSectionList.get(index).getOneMonth();
            threeMonthValue += commuterFareSectionList.get(index).getThreeMonth();
            sixMonthValue += commuterFareSectionList.get(index).getSixMonth();
            sectionName.append(commuterFareSectionList.get(index).getSectionName());
            if (index != commuterFareSectionList.size() - 1) {
                sectionName.append("\n");
            }
        }

        summaryCommuterFare.setOneMonth(oneMonthValue);
        summaryCommuterFare.setThreeMonth(threeMonthValue);
        summaryCommuterFare.setSixMonth(sixMonthValue);
        summaryCommuterFare.setSectionName(sectionName.toString());

        return summaryCommuterFare;
    }

    /**
     * If any stored train info has a non-null iid equal to any iid in this section, the whole
     * section list is skipped. The break exits only the innermost loop, but hasIID stays true.
     * Otherwise the list is stored and each item's link id is appended.
     */
    private void addTrainInfo(RouteMocha routeMocha, RouteItemMocha route) {
        boolean hasIID = false;
        for (List<TrainInformationMocha> trainInformations : routeMocha.mTrainInfoList) {
            for (TrainInformationMocha trainInfo : trainInformations) {
                for (TrainInformationMocha newTrainInfo : route.trainInformation) {
                    if (trainInfo.iid != null && trainInfo.iid.equals(newTrainInfo.iid)) {
                        hasIID = true;
                        break;
                    }
                }
            }
        }

        if (!hasIID) {
            routeMocha.mTrainInfoList.add(route.trainInformation);
            for (TrainInformationMocha trainInfo : route.trainInformation) {
                // A comma goes in only when codes already exist. Example: an empty builder with
                // ids X and Y ends as "X,Y".
                if (routeMocha.summary.move.trafficInfoRailCodes.length() > 0) {
                    routeMocha.summary.move.trafficInfoRailCodes.append(",");
                }
                routeMocha.summary.move.trafficInfoRailCodes.append(trainInfo.link.id);
            }
        }
    }
}
