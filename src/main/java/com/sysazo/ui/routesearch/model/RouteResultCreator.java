/*
 * Turns the route-search API's JSON text into a RouteResultMocha and then adds derived display
 * data to every route. create parses the text with Gson and calls setAdditionalParameter only when
 * at least one route came back. setAdditionalParameter decodes the JSON strings nested in the user
 * condition, then walks each route and each of its sections in order. For each route it sets mode
 * flags, car priority, destination and alighting text, train-information lists, transfer alarms,
 * slide availability, an elevation graph, commuter pass fares, a total fare, share data and a
 * report URL. Later steps in that loop read flags set by earlier ones, so the order of steps
 * matters.
 */
package com.sysazo.ui.routesearch.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.database.model.EvtaTecData;
import com.sysazo.util.DateUtil;
import com.sysazo.util.DateDisplayFormatter;
import com.sysazo.util.RouteNaviParams;
import com.sysazo.util.TransferNotifier;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.api.url.RouteReportUrlBuilder;
import com.sysazo.ui.routesearch.model.mocha.BicyclePriorityMocha;
import com.sysazo.ui.routesearch.model.mocha.CarPriorityMocha;
import com.sysazo.ui.routesearch.model.mocha.FareMocha;
import com.sysazo.ui.routesearch.model.mocha.IndoorInfoMocha;
import com.sysazo.ui.routesearch.model.mocha.RouteItemMocha;
import com.sysazo.ui.routesearch.model.mocha.RouteMocha;
import com.sysazo.ui.routesearch.model.mocha.RouteResultMocha;
import com.sysazo.ui.routesearch.model.mocha.SectionFareMocha;
import com.sysazo.ui.routesearch.model.mocha.SummaryMocha;
import com.sysazo.ui.routesearch.model.mocha.TrainInformationMocha;
import com.sysazo.ui.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.ui.routesearch.settings.SearchConditionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ルート情報を生成するクラス.
 */
public class RouteResultCreator {

    /**
     * Created once when the class loads; getInstance always returns this same object, which has no
     * instance fields, so calls share no state.
     */
    private final static RouteResultCreator sCreator = new RouteResultCreator();

    public static RouteResultCreator getInstance() {
        return sCreator;
    }

    /**
     * ルートデータを生成する。
     *
     * @param routeData APIから取得したjsonデータ.
     * @return ルートデータ.
     */
    public RouteResultMocha create(Context context, String routeData) {
        // Gson maps the JSON keys onto RouteResultMocha fields. A null parse, a missing routes
        // array or an empty one all make create return null, so callers must treat null as no
        // result.
        Gson gson = new Gson();
        RouteResultMocha routeResult = gson.fromJson(routeData, RouteResultMocha.class);
        if (routeResult == null || routeResult.routes == null || routeResult.routes.size() == 0) {
            routeResult = null;
        } else {
            setAdditionalParameter(context, routeResult);
            // The raw JSON is kept with the parsed object, but only for results that have routes.
            routeResult.mJsonString = routeData;
        }
        return routeResult;
    }

    /**
     * Fills in a parsed result in place. userCondition, each route's summary, move and sections,
     * and the decoded start and goal objects are dereferenced without checks, so they must be
     * present.
     */
    private void setAdditionalParameter(Context context, RouteResultMocha routeResult) {
        if (routeResult == null) {
            return;
        }

        // start, goal, condition, via, use_section and unuse_name arrive as JSON strings inside
        // the JSON, and each is decoded here into its typed counterpart.
        final Gson gson = new Gson();

        // 出発地の設定.
        routeResult.userCondition.mStartObj = gson.fromJson(routeResult.userCondition.start, SpotParameter.class);
        // 目的地の設定.
        routeResult.userCondition.mGoalObj = gson.fromJson(routeResult.userCondition.goal, SpotParameter.class);
        // 探索条件の設定.
        routeResult.userCondition.mCondition = gson.fromJson(routeResult.userCondition.condition,
                SearchConditionParameter.class);
        // 経由地の設定.
        routeResult.userCondition.mViaObj = gson.fromJson(
                routeResult.userCondition.via, new TypeToken<List<SpotParameter>>() {
                }.getType());
        // 指定路線IDの設定.
        routeResult.userCondition.mUseSectionList = gson.fromJson(routeResult.userCondition.use_section,
                new TypeToken<List<UseSectionObj>>() {
                }.getType());

        // 指定除外路線の設定.
        routeResult.userCondition.mUnuseLinkNameList = gson.fromJson(routeResult.userCondition.unuse_name,
                new TypeToken<List<String>>() {
                }.getType());

        // 指定列車パラメータの設定.
        List<SpecifiedTrainData> parameters =
                gson.fromJson(routeResult.userCondition.use_section, new TypeToken<List<SpecifiedTrainData>>() {
                }.getType());
        // use_section is decoded a second time as SpecifiedTrainData. Only its first entry becomes
        // the specified train; its search time comes from start_time and is formatted for display
        // with the context.
        if (parameters != null && !parameters.isEmpty() && parameters.get(0) != null) {
            routeResult.userCondition.mSpecifiedTrain = parameters.get(0);

            routeResult.userCondition.mSpecifiedTrain.mSearchDateTime =
                    DateUtil.toSearchDateTime(routeResult.userCondition.start_time);
            routeResult.userCondition.mSpecifiedTrain.mDisplaySearchDateTime =
                    DateDisplayFormatter.format(context, routeResult.userCondition.mSpecifiedTrain.mSearchDateTime);
        }

        // The traffic flag is on whenever car_traffic is non-empty; the toll-road flag is on only
        // for the exact value toll.
        routeResult.userCondition.isTraffic = !TextUtils.isEmpty(routeResult.userCondition.car_traffic);
        routeResult.userCondition.isTollRoad = "toll".equals(routeResult.userCondition.car_fare);
        routeResult.userCondition.isJtbTicket = routeResult.ticketFlg;

        int size = routeResult.routes.size();
        for (int i = 0; i < size; i++) {
            RouteMocha route = routeResult.routes.get(i);
            // viewRouteId numbers routes from 1 in list order, so the third route gets 3, while
            // the report URL below uses the zero-based index.
            route.summary.viewRouteId = i + 1;
            // A missing start coordinate is filled from this route's summary start point and
            // stored as millisecond values in string form. Once filled, the strings are non-empty,
            // so in practice only the first route supplies them.
            if (TextUtils.isEmpty(routeResult.userCondition.mStartObj.lat)
                    || TextUtils.isEmpty(routeResult.userCondition.mStartObj.lon)) {
                NTGeoLocation startLocation = new NTGeoLocation(route.summary.start.coord.lat, route.summary.start.coord.lon);
                routeResult.userCondition.mStartObj.lat = String.valueOf(startLocation.getLatitudeMillSec());
                routeResult.userCondition.mStartObj.lon = String.valueOf(startLocation.getLongitudeMillSec());
            }
            // The same fill-in applies to the goal, using the route's summary goal point.
            if (TextUtils.isEmpty(routeResult.userCondition.mGoalObj.lat)
                    || TextUtils.isEmpty(routeResult.userCondition.mGoalObj.lon)) {
                NTGeoLocation destLocation = new NTGeoLocation(route.summary.goal.coord.lat, route.summary.goal.coord.lon);
                routeResult.userCondition.mGoalObj.lat = String.valueOf(destLocation.getLatitudeMillSec());
                routeResult.userCondition.mGoalObj.lon = String.valueOf(destLocation.getLongitudeMillSec());
            }

            List<String> moveList = route.summary.move.transportation;
            // equalAllList returns true for an empty list, so a route with no transportation
            // entries is marked walk-only. Walk is tested first, so this step never sets both
            // walk-only and car-only.
            if (equalAllList("walk", moveList) || equalAllList("indoor_walk", moveList)) {
                route.summary.move.isOnlyWalk = true;
            } else if (equalAllList("taxi", moveList) || equalAllList("car", moveList)) {
                route.summary.move.isOnlyCar = true;
            }
            // Car priority is decided only for car-only routes. If the car condition contains mix,
            // the toll-road flag chooses; otherwise carRouteType does, with highway meaning toll
            // road and any other non-empty value meaning general. An empty carRouteType leaves the
            // priority unset.
            if (route.summary.move.isOnlyCar) {
                if (!TextUtils.isEmpty(routeResult.userCondition.car)
                        && routeResult.userCondition.car.contains("mix")) {
                    if(routeResult.userCondition.isTollRoad){
                        route.summary.move.mCarPriority = CarPriorityMocha.TOLLROAD;
                    }else{
                        route.summary.move.mCarPriority = CarPriorityMocha.GENERAL;
                    }

                } else if (!TextUtils.isEmpty(route.summary.carRouteType)) {
                    if (TextUtils.equals(route.summary.carRouteType, "highway")) {
                        route.summary.move.mCarPriority = CarPriorityMocha.TOLLROAD;
                    } else if (TextUtils.equals(route.summary.carRouteType, "general")) {
                        route.summary.move.mCarPriority = CarPriorityMocha.GENERAL;
                    } else {
                        route.summary.move.mCarPriority = CarPriorityMocha.GENERAL;
                    }
                }
            }

            // 自転車優先属性
            route.summary.move.mBicyclePriority = BicyclePriorityMocha.get(route.summary.move.bicycle_priority);

            // This is tested separately from the checks above, so an empty transportation list
            // also sets the bicycle-only flag.
            if (equalAllList("bicycle", moveList)) {
                route.summary.move.isOnlyBicycle = true;
            }
            // local_busを利用しているか
            if (moveList.contains("local_bus")) {
                // contains here matches whole list entries, unlike the substring tests on section
                // move values further down.
                route.summary.move.isUseLocalBus = true;
            }
            if (moveList.contains("ferry")) {
                route.summary.move.isUseFerry = true;
            }

            // Section pass: every section gets the route's car priority, move sections get flags
            // and display text, and point sections may add a transfer alarm.
            final int sectionSize = route.sections.size();
            for (int sectionIndex = 0; sectionIndex < sectionSize; sectionIndex++) {
                RouteItemMocha routeItem = route.sections.get(sectionIndex);

                //プラットフォーム一覧を初期化する
                if (routeItem.indoor_info != null) {
                    // Platform lists are reset to empty for every indoor entry, whatever the
                    // section type.
                    for (IndoorInfoMocha indoorInfo : routeItem.indoor_info) {
                        indoorInfo.platforms = new ArrayList<>();
                    }
                }
                //自動車の優先度を設定(route.moveのデータを入れておく)
                routeItem.mCarPriority = route.summary.move.mCarPriority;
                // Only move sections get transport flags, destination text, train information and
                // platform text.
                if ("move".equals(routeItem.type)) {
                    if (routeItem.transport != null) {
                        //交通機関を利用する区間のフラグを立てる
                        routeItem.isTransportation = true;

                        // Destination text prefers the destination name with the 行 suffix, then
                        // the first link's way with the 方面 suffix, and otherwise an empty string,
                        // so mDestinationName is never null for a transport section.
                        String destinationName;
                        if (routeItem.transport.destination != null && !TextUtils.isEmpty(routeItem.transport.destination.name)) {
                            // 行き先が指定されていれば、それを優先する
                            destinationName = routeItem.transport.destination.name + " 行";
                        } else if (routeItem.transport.links != null
                                && routeItem.transport.links.size() > 0
                                && !TextUtils.isEmpty(routeItem.transport.links.get(0).way)) {
                            destinationName = routeItem.transport.links.get(0).way + " 方面";
                        } else {
                            destinationName = "";
                        }
                        routeItem.transport.mDestinationName = destinationName;

                        // 区間ごとの降車車両情報を設定.
                        if (!TextUtils.isEmpty(routeItem.transport.getoff) && !"null".equals(routeItem.transport.getoff)) {
                            // The literal text null counts as no value. A value starting with a
                            // digit, such as 3, uses the coach format string; anything else uses
                            // the part format string.
                            String getOffInfo;
                            if (Character.isDigit(routeItem.transport.getoff.charAt(0))) {
                                getOffInfo = context.getString(R.string.route_common_train_coach, routeItem.transport.getoff);
                            } else {
                                getOffInfo = context.getString(R.string.route_common_train_part, routeItem.transport.getoff);
                            }
                            routeItem.transport.getOffForDisp = getOffInfo;
                        }
                    }

                    // Car and taxi sections both count as car sections. They are also marked as
                    // taxi whenever the route's transportation list has more than one entry, which
                    // sets the route-level taxi flag as well.
                    if ("taxi".equals(routeItem.move)
                            || "car".equals(routeItem.move)) {

                        routeItem.isCar = true;
                        // タクシーを利用しているかを確認.
                        if(route.summary.move.transportation.size() > 1){
                            routeItem.isTaxi = true;
                            route.summary.move.isUseTaxi = true;
                        }
                    }

                    // These are substring tests, so a highway_bus section sets both the bus flag
                    // and the highway-bus flag.
                    if (routeItem.move.contains("bus")) {
                        routeItem.isBus = true;
                    }
                    if (routeItem.move.contains("highway_bus")) {
                        routeItem.isHighwayBus = true;
                    }
                    if (routeItem.move.contains("domestic_flight")) {
                        routeItem.isAirplane = true;
                    }
                    if (routeItem.move.contains("superexpress_train")) {
                        routeItem.isSuperExpressTrain = true;
                    }
                    // Any move containing train counts as a normal train, except a move that is
                    // exactly superexpress_train.
                    if (!TextUtils.isEmpty(routeItem.move) && routeItem.move.contains("train")
                            && !"superexpress_train".equals(routeItem.move)) {
                        routeItem.isNormalTrain = true;
                    }

                    // A section with train information marks the route as having traffic info.
                    // addTrainInfo merges the section's list into the route, skipping lists whose
                    // ids are already present.
                    if (routeItem.trainInformation != null && routeItem.trainInformation.size() > 0) {
                        route.summary.move.hasTrafficInfo = true;
                        addTrainInfo(route, routeItem);
                    }

                    // This is set once any move section has the indoor flag, and stays set.
                    if (routeItem.indoor) {
                        routeResult.mHasIndoorData = true;
                    }
                    // The platform text is built from the neighbouring sections at index-1 and
                    // index+1, so a move section needs a section on each side.
                    routeItem.displayPlatform = createDisplayPlatform(route.sections, sectionIndex);
                }


                // This runs for every section, but only point sections selected by the transfer
                // notifier yield an alarm entry; the others return null and add nothing.
                EvtaTecData tempEvtaTecData = createEvtaTecData(route.sections, sectionIndex, route.summary.route_id);
                if (tempEvtaTecData != null) {
                    route.mEvtaTecMocha.mAlarmDataList.add(tempEvtaTecData);
                }
            }
            // These run after the section loop because they read the only-car, only-walk and
            // only-bicycle flags set above.
            route.mBeforeAfterData = createBeforeAfterData(route, routeResult.userCondition);
            route.mCycleGraphData = createCycleGraphData(route);

            // 通勤定期運賃情報を生成.
            createCommuterFare(route, route.sections);

            //合計運賃が無い場合かつルートの運賃情報がある場合設定画面の運賃設定を元に合計運賃を計算する
            if (route.summary.move.amountFare == Integer.MIN_VALUE && route.summary.move != null
                    && route.summary.move.fare != null) {
                // Integer.MIN_VALUE in amountFare means no total was supplied. The recomputed
                // total uses the fare type saved in the search settings.
                route.summary.move.amountFare = calculateAmountFare(context, route);
            }

            //共有機能に対する情報
            if (route.shareInformation != null) {
                // Share information takes the route summary's times. The BizNavi block is attached
                // only when the result supplies a non-empty biznavi URL.
                route.shareInformation.mArrivalDate = route.summary.move.to_time;
                route.shareInformation.mDepartureDate = route.summary.move.from_time;
                try {
                    if (routeResult.otherInfo != null && routeResult.otherInfo.biznavi != null && !TextUtils.isEmpty(routeResult.otherInfo.biznavi.url)) {
                        //BizNavi共有機能に対する情報も
                        BizNaviSharedInfo bizNaviShared = new BizNaviSharedInfo();
                        bizNaviShared.mUrl = routeResult.otherInfo.biznavi.url;
                        bizNaviShared.mSearchParam = routeResult.userCondition.mochaRequestedUrl;
                        bizNaviShared.mApi = BizNaviSharedInfo.SearchAPI.MOCHA;
                        bizNaviShared.mRouteIndex = route.summary.route_id;
                        bizNaviShared.mDispFare = routeResult.userCondition.dispFare;
                        route.shareInformation.mBizNaviShared = bizNaviShared;
                    }
                } catch (NullPointerException e) {
                    //無視
                }
            }

            // 乗換方法の設定.
            route.mTransferMethod = routeResult.userCondition.getTransferMethod();

            //ルートレポートURL
            if(routeResult.otherInfo != null){
                // The report URL combines the report base, the requested search URL, the route id
                // and the zero-based route index i.
                route.routeReportUrl = new RouteReportUrlBuilder(routeResult.otherInfo.routeReportUrl, routeResult.userCondition.mochaRequestedUrl, route.summary.route_id, i).build().toString();
            }

            //ログイン状態
            route.isWndLogin = routeResult.isWndLogin;
        }
    }

    /**
     * 引数のリストに、同一の文字列だけ含まれているかどうかを返す。
     *
     * @param type 含まれているか判定する文字列
     * @param list 判定するリスト
     * @return 同一文字列だけが含まれていたらtrue
     */
    private boolean equalAllList(String type, List<String> list) {
        // An empty list gives true. For example, type walk with [walk, car] stops at car and gives
        // false; a null entry simply fails the match.
        for (String value : list) {
            if (!type.equals(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 合計運賃を計算する.
     * @param routeMocha 合計運賃を計算するルート
     * @return 合計運賃
     */
    public static int calculateAmountFare(Context context, RouteMocha routeMocha) {
        // Delegates with the fare type, cash or IC, saved in the search settings.
        return calculateAmountFare(context, routeMocha, SearchConditionHelper.getFareType(context));
    }

    /**
     * Builds a transfer alarm entry for a point section selected by the transfer notifier, or
     * returns null.
     */
    private EvtaTecData createEvtaTecData(List<RouteItemMocha> sections, int index, String routeId) {
        RouteItemMocha selfRouteItem = sections.get(index);
        RouteItemMocha beforeRouteItem = null;
        RouteItemMocha afterRouteItem = null;
        EvtaTecData tempEvtaTecData = null;

        if ("point".equals(selfRouteItem.type)
                && TransferNotifier.isNotifyTarget(sections, index)) {
            if (index > 0) {
                beforeRouteItem = sections.get(index - 1);
            }
            // afterRouteItem stays null only for the last section; for any index that sections.get
            // accepted, the first condition always holds.
            if (index < sections.size() && index != (sections.size() - 1)) {
                afterRouteItem = sections.get(index + 1);
            }
            boolean isArrival;
            String time;
            String name;
            // The point counts as a departure when it is the first section, or when it is reached
            // by walk, indoor walk, taxi, car or a provisional timetable; the next section's
            // departure time and line name are then used. Otherwise it counts as an arrival, using
            // the previous section's arrival time and line name.
            if (index == 0
                    || (beforeRouteItem != null
                    && ("walk".equals(beforeRouteItem.move)
                    || "indoor_walk".equals(beforeRouteItem.move)
                    || "taxi".equals(beforeRouteItem.move)
                    || "car".equals(beforeRouteItem.move)
                    || beforeRouteItem.provisional_timetable))) {
                isArrival = false;
                time = DateUtil.convertTimeString(afterRouteItem.from_time);
                name = afterRouteItem.line_name;
            } else {
                isArrival = true;
                time = DateUtil.convertTimeString(beforeRouteItem.to_time);
                name = beforeRouteItem.line_name;
            }

            // The converted time string becomes a Calendar and then epoch milliseconds for the
            // trigger time; isArrival is stored as 1 or 0.
            long triggerTimeMillis = DateUtil.toCalendar(time).getTimeInMillis();
            tempEvtaTecData = new EvtaTecData(selfRouteItem.name,
                    triggerTimeMillis,
                    name,
                    isArrival ? 1 : 0,
                    index,
                    routeId);
        }
        return tempEvtaTecData;
    }

    /**
     * 合計運賃を計算する.
     *
     * @param routeMocha 合計運賃を計算するルート
     * @param fareType   表示する運賃の種類(現金/IC)
     * @return 合計運賃
     */
    public static int calculateAmountFare(Context context, RouteMocha routeMocha,
                                           SearchConditionHelper.FareType fareType) {
        // Returns 0 when the summary lacks a move, a fare or any section fare entry, even if the
        // sections themselves carry fares.
        int fare = 0;
        SummaryMocha summary = routeMocha.summary;
        if (summary.move == null || summary.move.fare == null
                || summary.move.sectionFare == null || summary.move.sectionFare.size() <= 0) {
            //運賃判断するための情報が無ければ0を返す.
            return fare;
        }
        // A car-only route with a non-negative unit_1024_2 uses that value alone. A car-only route
        // with a negative value falls through to the section sum, and walk-only or bicycle-only
        // routes keep 0.
        if (summary.move.isOnlyCar && summary.move.fare.unit_1024_2 >= 0) {
            //車のみで移動する場合の運賃を取得.
            fare += summary.move.fare.unit_1024_2;
        } else if (!summary.move.isOnlyWalk
                && !summary.move.isOnlyBicycle) {   //徒歩のみ・自転車のみの場合は運賃を取得しない
            //車を使う区間があったかチェック
            boolean carMove = false;

            //各sectionの運賃を足していく
            for (RouteItemMocha item : routeMocha.sections) {
                //pointは無視する
                if (item.type.equals("point")) {
                    continue;
                }
                if (TextUtils.equals("car", item.move)
                        || TextUtils.equals("taxi", item.move)) {
                    //車での移動があれば
                    carMove = true;
                }
                if (item.transport != null && item.transport.fare != null) {
                    FareMocha fareMocha = item.transport.fare;
                    // Base fare for each section: with IC, unit_48 when positive, else unit_0 when
                    // non-negative; with cash, unit_0 when non-negative. Negative values are
                    // skipped, never subtracted.
                    if (fareType == SearchConditionHelper.FareType.IC) {
                        if (fareMocha.unit_48 > 0) { //icの場合は48が存在すれば48でそれ以外は0の値を使う
                            fare += fareMocha.unit_48;
                        } else if (fareMocha.unit_0 >= 0) {
                            fare += fareMocha.unit_0;
                        }
                    } else {
                        if (fareMocha.unit_0 >= 0) {
                            fare += fareMocha.unit_0;
                        }
                    }
                    // Then one surcharge is added: the selected express fare set if present, else
                    // the first usable value among unit_1, unit_2 and unit_10, else the additional
                    // fare from RouteNaviParams unless it is Integer.MAX_VALUE. For example, with
                    // IC, unit_48 0, unit_0 200, unit_1 Integer.MIN_VALUE and unit_2 500, the
                    // section adds 200 + 500 = 700.
                    if (item.selectedExpressFareSet != null) {
                        fare += item.selectedExpressFareSet.getExpressFare();
                    } else {
                        if (fareMocha.unit_1 != Integer.MIN_VALUE && fareMocha.unit_1 >= 0) {
                            fare += fareMocha.unit_1;
                        } else if (fareMocha.unit_2 != Integer.MIN_VALUE && fareMocha.unit_2 >= 0) {
                            fare += fareMocha.unit_2;
                        } else if (fareMocha.unit_10 != Integer.MIN_VALUE && fareMocha.unit_10 >= 0) {
                            fare += fareMocha.unit_10;
                        } else {
                            int ferryFare = RouteNaviParams.getAdditionalFare(fareMocha);
                            if (ferryFare != Integer.MAX_VALUE) {
                                fare += ferryFare;
                            }
                        }
                    }
                }
            }
            //車が使用されている場合は[summary : move : sectionFare : fare : unit_0]の値を使用する.
            if (carMove) {
                // Car legs are priced from the summary's section fare entries instead: each entry
                // whose move is car or taxi and that has a name and a fare adds its unit_0.
                // Entries are not matched to individual sections.
                for (SectionFareMocha tempSFM : routeMocha.summary.move.sectionFare) {
                    if (TextUtils.isEmpty(tempSFM.sectionName) || tempSFM.fare == null) {
                        continue;
                    }
                    String type = tempSFM.move;
                    if (TextUtils.equals("car", type) ||
                            TextUtils.equals("taxi", type)) {
                        fare += tempSFM.fare.unit_0;
                    }
                }
            }
        }
        return fare;
    }

    /**
     * ルートに運行情報を追加
     *
     * @param routeMocha 対象のルート
     * @param routeItem  運行情報を持つrouteItem
     */
    private void addTrainInfo(RouteMocha routeMocha, RouteItemMocha routeItem) {
        // 既に追加済みの運行情報かどうか
        boolean isSameTrain = false;

        // The incoming list counts as a duplicate if any of its ids equals any id in any stored
        // list. Stored entries without an id never match.
        for (List<TrainInformationMocha> infoList : routeMocha.mTrainInfoList) {
            for (TrainInformationMocha rawInfo : infoList) {
                for (TrainInformationMocha information : routeItem.trainInformation) {
                    if (rawInfo.iid == null) {
                        continue;
                    }
                    if (rawInfo.iid.equals(information.iid)) {
                        isSameTrain = true;
                    }
                }
            }
        }

        // A new list is appended whole, and each entry's link id is added to a comma-separated
        // code string: starting empty, adding A gives A, then adding B gives A,B.
        if (!isSameTrain) {
            routeMocha.mTrainInfoList.add(routeItem.trainInformation);
            for (TrainInformationMocha trainInformation : routeItem.trainInformation) {
                if(routeMocha.summary.move.trafficInfoRailCodes.length() > 0){
                    routeMocha.summary.move.trafficInfoRailCodes.append(",");
                }
                routeMocha.summary.move.trafficInfoRailCodes.append(trainInformation.link.id);
            }
        }
    }

    /**
     * 前方向/後方向の有効無効のパラメータ生成.
     *
     * @param routeMocha    対象ルート.
     * @param userCondition ユーザ探索条件.
     */
    private BeforeAfterData createBeforeAfterData(RouteMocha routeMocha, UserConditionMocha userCondition) {
        // Starts from the search basis: the earlier slide is allowed unless the basis is FIRST,
        // and the later slide unless it is LAST or LAST_BUS. Each check below can only switch both
        // off, so the order of the checks does not change the result.
        BeforeAfterData data = new BeforeAfterData();
        boolean isBeforeEnable = userCondition.getBasis() != Basis.FIRST;
        boolean isAfterEnable = userCondition.getBasis() != Basis.LAST && userCondition.getBasis() != Basis.LAST_BUS;
        if (userCondition.use_section != null) {
            isBeforeEnable = false;
            isAfterEnable = false;
        }
        // 車・徒歩・自転車のみの場合は前後のスライドは行わない.
        if (routeMocha.summary.move.isOnlyCar
                || routeMocha.summary.move.isOnlyWalk
                || routeMocha.summary.move.isOnlyBicycle) {
            isBeforeEnable = false;
            isAfterEnable = false;
        }

        // move_slide_routeが指定されている場合は前後を無効にする.
        if (userCondition.move_slide_route != null) {
            isBeforeEnable = false;
            isAfterEnable = false;
        }
        // 経由地が指定されている場合は前後を無効にする.
        if (!TextUtils.isEmpty(userCondition.via)) {
            isBeforeEnable = false;
            isAfterEnable = false;
        }

        // スライド用ルートが無い場合は無効にする.
        if (TextUtils.isEmpty(routeMocha.summary.moveSlideRoute)) {
            isBeforeEnable = false;
            isAfterEnable = false;
        }


        data.mIsBeforeEnable = isBeforeEnable;
        data.mIsAfterEnable = isAfterEnable;
        return data;
    }

    private GraphData createCycleGraphData(RouteMocha routeMocha) {
        // Returns null when there is no altitude data, so mCycleGraphData may be null for a route.
        if (routeMocha.summary.move.altList == null || routeMocha.summary.move.altList.size() <= 0) {
            return null;
        }
        // The starting bounds are chosen so that the first altitude replaces both of them.
        float maxLevel = -Integer.MAX_VALUE;
        float minLevel = Integer.MAX_VALUE;
        for (float currentLevel : routeMocha.summary.move.altList) {
            if (currentLevel < minLevel) {
                minLevel = currentLevel;
            }
            if (currentLevel > maxLevel) {
                maxLevel = currentLevel;
            }
        }

        // 高低差が小さい場合は表示幅を広げる
        if ((maxLevel - minLevel) < 4.0f) {
            // The range is widened evenly to at least 4. For example, altitudes 10 to 12 give a
            // gap of 1, so the bounds become 9 and 13.
            float gap = (4.0f - (maxLevel - minLevel)) / 2.0f;
            minLevel -= gap;
            maxLevel += gap;
        }

        GraphData data = new GraphData();
        data.setDistance(Integer.valueOf(routeMocha.summary.move.distance));
        // The int casts truncate toward zero, so a bound of 13.7 is stored as 13.
        data.setHigh((int) maxLevel);
        data.setLow((int) minLevel);
        data.setAltList(routeMocha.summary.move.altList);
        return data;
    }

    /**
     * 通勤定期運賃情報を生成する.
     *
     * @param routeMocha ルートデータ.
     * @param items ルートアイテムリスト.
     */
    private void createCommuterFare(RouteMocha routeMocha, List<RouteItemMocha> items) {
        // Nothing is set when the commuter fare list is null or empty, which leaves
        // mRouteAllCommuterFare unchanged.
        if (routeMocha.summary.move.commuterFareList != null
                && routeMocha.summary.move.commuterFareList.size() != 0) {
            RouteCommuterFare businessCommuterFare = new RouteCommuterFare();
            RouteCommuterFare highSchoolCommuterFare = new RouteCommuterFare();
            RouteCommuterFare collegeCommuterFare = new RouteCommuterFare();
            RouteCommuterFare middleSchoolCommuterFare = new RouteCommuterFare();
            // Each valid entry feeds up to four tiers: business when its business fares are valid,
            // and college, high school and junior high together when its university fares are
            // valid.
            for (SectionFareMocha sectionFareMocha : routeMocha.summary.move.commuterFareList) {

                FareMocha fareMocha = sectionFareMocha.fare;
                if (fareMocha.isValidCommuterFare()) {
                    StringBuilder sb = new StringBuilder();
                    // Line names are joined with a slash, so lines X and Y give X / Y.
                    for (int i = 0; i < sectionFareMocha.lineName.size(); i++) {
                        if (i != 0) {
                            sb.append(" / ");
                        }
                        sb.append(sectionFareMocha.lineName.get(i));
                    }
                    // 区間名
                    String sectionName = sectionFareMocha.sectionName;
                    // 通過路線名
                    String railName = sb.toString();

                    if (fareMocha.isValidCommuterFareBusiness()) {
                        SectionCommuterFare commuterFare = new SectionCommuterFare();
                        // A negative fare value is not stored, which leaves that period at the
                        // SectionCommuterFare default.
                        if (fareMocha.unit_128 >= 0) {
                            commuterFare.setOneMonth(fareMocha.unit_128);
                        }
                        if (fareMocha.unit_130 >= 0) {
                            commuterFare.setThreeMonth(fareMocha.unit_130);
                        }
                        if (fareMocha.unit_133 >= 0) {
                            commuterFare.setSixMonth(fareMocha.unit_133);
                        }
                        commuterFare.setSectionName(sectionName);
                        commuterFare.setRailName(railName);
                        businessCommuterFare.addCommuterFareSection(commuterFare);
                    }

                    if (fareMocha.isValidCommuterFareUniversity()) {
                        // 大学生向け定期運賃
                        SectionCommuterFare collegeFare = new SectionCommuterFare();
                        if (fareMocha.unit_136 >= 0) {
                            collegeFare.setOneMonth(fareMocha.unit_136);
                        }

                        if (fareMocha.unit_138 >= 0) {
                            collegeFare.setThreeMonth(fareMocha.unit_138);
                        }
                        if (fareMocha.unit_141 >= 0) {
                            collegeFare.setSixMonth(fareMocha.unit_141);
                        }
                        collegeFare.setSectionName(sectionName);
                        collegeFare.setRailName(railName);
                        collegeCommuterFare.addCommuterFareSection(collegeFare);

                        // 高校生向け定期運賃
                        SectionCommuterFare highSchoolFare = new SectionCommuterFare();
                        // High school and junior high rows are added whenever university fares are
                        // valid. If their own tier is invalid, the row keeps its names but its
                        // fares stay at the defaults, so the three student tiers always have the
                        // same number of rows.
                        highSchoolFare.setSectionName(sectionName);
                        highSchoolFare.setRailName(railName);
                        if (fareMocha.isValidCommuterFareHighSchool()) {
                            if (fareMocha.unit_144 >= 0) {
                                highSchoolFare.setOneMonth(fareMocha.unit_144);
                            }
                            if (fareMocha.unit_146 >= 0) {
                                highSchoolFare.setThreeMonth(fareMocha.unit_146);
                            }
                            if (fareMocha.unit_149 >= 0) {
                                highSchoolFare.setSixMonth(fareMocha.unit_149);
                            }
                        }
                        highSchoolCommuterFare.addCommuterFareSection(highSchoolFare);

                        // 中学生向け定期運賃
                        SectionCommuterFare middleSchoolFare = new SectionCommuterFare();
                        middleSchoolFare.setSectionName(sectionName);
                        middleSchoolFare.setRailName(railName);
                        if (fareMocha.isValidCommuterFareJuniorHighSchool()) {
                            if (fareMocha.unit_152 >= 0) {
                                middleSchoolFare.setOneMonth(fareMocha.unit_152);
                            }
                            if (fareMocha.unit_154 >= 0) {
                                middleSchoolFare.setThreeMonth(fareMocha.unit_154);
                            }
                            if (fareMocha.unit_157 >= 0) {
                                middleSchoolFare.setSixMonth(fareMocha.unit_157);
                            }
                        }
                        middleSchoolCommuterFare.addCommuterFareSection(middleSchoolFare);
                    }
                }
            }

            // Tabs are always built in the order business, college, high school, junior high, even
            // when a tier received no rows.
            List<RouteCommuterFare> routeCommuterFareList = new ArrayList<>();

            // 一般定期運賃合計.
            businessCommuterFare.setCommuterFareTotal(createSummaryCommuterFare(
                    businessCommuterFare.getCommuterFareSectionList()));
            businessCommuterFare.setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_business);
            routeCommuterFareList.add(businessCommuterFare);

            // 大学生定期運賃合計.
            collegeCommuterFare.setCommuterFareTotal(createSummaryCommuterFare(
                    collegeCommuterFare.getCommuterFareSectionList()));
            collegeCommuterFare.setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_university);
            routeCommuterFareList.add(collegeCommuterFare);

            // 高校生定期運賃合計.
            highSchoolCommuterFare.setCommuterFareTotal(createSummaryCommuterFare(
                    highSchoolCommuterFare.getCommuterFareSectionList()));
            highSchoolCommuterFare
                    .setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_highschool);
            routeCommuterFareList.add(highSchoolCommuterFare);

            // 中学生定期運賃合計.
            middleSchoolCommuterFare.setCommuterFareTotal(createSummaryCommuterFare(
                    middleSchoolCommuterFare.getCommuterFareSectionList()));
            middleSchoolCommuterFare
                    .setTabTitleStringId(R.string.totalnavi_resultdetails_commuter_fare_juniorhigh);
            routeCommuterFareList.add(middleSchoolCommuterFare);

            routeMocha.mRouteAllCommuterFare.setRouteCommuterFarelist(routeCommuterFareList);
        }
    }

    /**
     * 引数のリストより通勤定期運賃情報の合計を生成する.
     *
     * @param sectionCommuterFareList 通勤定期運賃区間情報リスト.
     * @return 通勤定期運賃合計値.
     */
    private SectionCommuterFare createSummaryCommuterFare(List<SectionCommuterFare> sectionCommuterFareList) {
        // Sums the three periods over all rows and joins the section names with line breaks, so
        // rows A and B give A, a line break, then B. An empty list gives zero fares and an empty
        // name.
        if (sectionCommuterFareList == null) {
            return null;
        }
        SectionCommuterFare commuterFareTotal = new SectionCommuterFare();

        int oneMonthFare = 0;
        int threeMonthFare = 0;
        int sixMonthFare = 0;
        StringBuilder sectionNameBuilder = new StringBuilder();
        for (int i = 0; i < sectionCommuterFareList.size(); i++) {
            oneMonthFare += sectionCommuterFareList.get(i).getOneMonth();
            threeMonthFare += sectionCommuterFareList.get(i).getThreeMonth();
            sixMonthFare += sectionCommuterFareList.get(i).getSixMonth();

            sectionNameBuilder.append(sectionCommuterFareList.get(i).getSectionName());
            if (i != sectionCommuterFareList.size() - 1) {
                sectionNameBuilder.append("\n");
            }
        }
        commuterFareTotal.setOneMonth(oneMonthFare);
        commuterFareTotal.setThreeMonth(threeMonthFare);
        commuterFareTotal.setSixMonth(sixMonthFare);
        commuterFareTotal.setSectionName(sectionNameBuilder.toString());
        return commuterFareTotal;
    }

    /**
     * Builds the platform text from the neighbouring sections: the previous section's start
     * platform with 発 and the next section's goal platform with 着, each ignored when that
     * neighbour is a through section. Both present gives text like 2発→5着; only the start gives 2発;
     * a goal alone or neither gives null.
     */
    private String createDisplayPlatform(List<RouteItemMocha> sectionList, int currentIndex) {
        String platform = null;

        RouteItemMocha beforeItem = sectionList.get(currentIndex - 1);
        RouteItemMocha afterItem = sectionList.get(currentIndex + 1);
        String start = (!beforeItem.through && !TextUtils.isEmpty(beforeItem.start_platform)) ? (beforeItem.start_platform + "発") : null;
        String goal = (!afterItem.through && !TextUtils.isEmpty(afterItem.goal_platform)) ? (afterItem.goal_platform + "着") : null;

        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(goal)) {
            platform = start + "→" + goal;
        } else if (!TextUtils.isEmpty(start) && TextUtils.isEmpty(goal)) {
            platform = start;
        }

        return platform;
    }
}
