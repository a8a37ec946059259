/*
 * Turns a searched route into a FareRecordModel for storage. getFareResultRecordModel either fills
 * a record passed in or creates one stamped with the route's start time, then sets the status and
 * route info. Routes that only walk, drive or cycle get an empty route info with NO_RESULT. Other
 * routes store fares, per-line sections from getSectionInfoList, and start and goal names from
 * setStationName. A null route yields null.
 */
package com.sysazo.ui.assistnavi.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.sysazo.util.DateUtil;
import com.sysazo.util.RouteNaviParams;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareRouteInfoModel;
import com.sysazo.ui.assistnavi.database.model.FareSectionInfoModel;
import com.sysazo.ui.assistnavi.database.model.FareStatus;
import com.sysazo.ui.assistnavi.database.model.FjLifelogStatus;
import com.sysazo.ui.routesearch.model.RouteResultCreator;
import com.sysazo.ui.routesearch.model.mocha.RouteItemMocha;
import com.sysazo.ui.routesearch.model.mocha.RouteMocha;
import com.sysazo.ui.routesearch.settings.SearchConditionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 交通費推定結果を作成するクラス。
 */
public class FareResultCreator {

    /**
     * 交通費計算結果をクエリ用にして返します。
     * 
     * @param context
     * @param route
     * @param resultRecordModel
     * @return
     */
    public static FareRecordModel getFareResultRecordModel(final Context context,
            final RouteMocha route,
            final FareRecordModel resultRecordModel) {

        // A record passed in is updated in place and keeps its lifelogStatus and startTime; only a
        // new record gets COMPLETE and the route's start time.
        FareRecordModel recordModel = resultRecordModel;
        if (recordModel == null) {
            recordModel = new FareRecordModel();
            recordModel.lifelogStatus = FjLifelogStatus.COMPLETE;
            recordModel.startTime = getStartTime(route);
            // A null route gives 0 here, so a new record is never created without a route. A
            // parsed start at or before the epoch also returns null.
            if (recordModel.startTime <= 0) {
                return null;
            }
        }
        recordModel.status = FareStatus.COMPLETE;

        if (route != null && !validRoute(route)) {
            recordModel.routeInfo = new FareRouteInfoModel();
            recordModel.status = FareStatus.NO_RESULT;
            return recordModel;
        } else if (route != null) {
            FareRouteInfoModel infoModel = new FareRouteInfoModel();
            int ticketFare = RouteResultCreator.calculateAmountFare(context, route,
                    SearchConditionHelper.FareType.TICKET);
            // 定期券を使っている場合（すべての区間で使ったとして計算した方が安い時だけ）は定期券のデータを格納します。
            if (route.summary.move.commuterTicketFare >= 0 && route.summary.move.commuterTicketFare < ticketFare) {
                infoModel.amountTicketFare = route.summary.move.commuterTicketFare;
                infoModel.amountIcFare = route.summary.move.commuterIcFare;
                infoModel.noCommuterTicketFare = ticketFare;
            } else {
                infoModel.amountTicketFare = ticketFare;
                // IC運賃を格納します。
                infoModel.amountIcFare = RouteResultCreator.calculateAmountFare(context, route,
                        SearchConditionHelper.FareType.IC);
            }

            // sectionsから路線を取得します。
            List<FareSectionInfoModel> sectionList = getSectionInfoList(context, route.sections);
            infoModel.sectionList = sectionList;

            // 出発駅と目的駅の名前を格納します。
            setStationName(infoModel, route.sections);

            recordModel.routeInfo = infoModel;
        } else {
            // 経路が無い場合は保存しない。
            recordModel = null;
        }
        return recordModel;

    }

    /**
     * 無効な経路のパターンをチェックします。（徒歩、車、自転車のみのもの）
     * 
     * @param route
     * @return 有効ならtrue
     */
    private static boolean validRoute(RouteMocha route) {
        return !route.summary.move.isOnlyWalk && !route.summary.move.isOnlyCar
                && !route.summary.move.isOnlyBicycle;
    }

    /**
     * 経路の出発時刻を取得します。
     * 
     * @param route
     * @return
     */
    private static long getStartTime(RouteMocha route) {
        return route != null ? DateUtil.parseDate(route.summary.move.from_time).getTime() : 0;
    }

    /**
     * sectionsから各路線の{@link FareSectionInfoModel}を取得します。
     * 
     * @param context
     * @param sections
     */
    private static List<FareSectionInfoModel> getSectionInfoList(final Context context,
            List<RouteItemMocha> sections) {
        // Builds one entry per move section that has a line name, named after the point that
        // follows it. A move section opens a new entry. The next point sets its pointName unless
        // that point is the first or last section, then adds the entry if lineName is non-empty.
        // Example: point A, move L1, point B, move L2, point C gives L1 at B and L2 with no point
        // name.
        List<FareSectionInfoModel> infoModelList = new ArrayList<FareSectionInfoModel>();
        // This initial entry has no lineName, so the leading point never adds it.
        FareSectionInfoModel infoModel = new FareSectionInfoModel();
        if (sections != null) {
            int size = sections.size() - 1;
            for (int i = 0; i <= size; i++) {
                RouteItemMocha section = sections.get(i);
                if (TextUtils.equals("point", section.type)) {
                    // 始点と終点では駅名を格納しない。
                    if (i != 0 && i != size) {
                        infoModel.pointName = section.name;
                    }
                    if (!TextUtils.isEmpty(infoModel.lineName)) {
                        infoModelList.add(infoModel);
                    }
                } else if (TextUtils.equals("move", section.type)) {
                    infoModel = new FareSectionInfoModel();
                    infoModel.trName = section.transportation_name;
                    infoModel.lineName = section.line_name;
                    // 在来線路線色設定
                    TransportationIconUtils.Icon icon = TransportationIconUtils.getIcon(infoModel.trName);
                    // Conventional trains take their color from RouteNaviParams and bullet trains
                    // a fixed color. Other icons, including the subway lines, leave lineColor at
                    // its default.
                    if (icon != null && icon.getIconResId() == R.drawable.assist_routeic_transfer) {
                        infoModel.lineColor = RouteNaviParams.getLineColor(context, section);
                    } else if (icon != null && icon.getIconResId() == R.drawable.assist_routeic_bullettrain) {
                        infoModel.lineColor = Color.parseColor("#389ABF");
                    }
                }
            }
        }
        return infoModelList;
    }

    /**
     * 名前をセットします。
     * 
     * @param infoModel
     * @param sections
     */
    private static void setStationName(FareRouteInfoModel infoModel, List<RouteItemMocha> sections) {
        // Each point with a node_id writes startName while it is still empty and goalName
        // afterwards, so the goal ends up as the last such point. With only one such point,
        // goalName stays unset.
        if (sections != null) {
            for (RouteItemMocha section : sections) {
                if (TextUtils.equals("point", section.type) && !TextUtils.isEmpty(section.node_id)) {
                    if (TextUtils.isEmpty(infoModel.startName)) {
                        infoModel.startName = section.name;
                    } else {
                        infoModel.goalName = section.name;
                    }
                }
            }
        }
    }

}
