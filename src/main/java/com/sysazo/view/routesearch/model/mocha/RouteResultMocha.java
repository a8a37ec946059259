/*
 * Holds a whole route search result and merges its route groups into one ordered list.
 * getAllRoutesWithoutPR places regular non-car routes first, then avoid-congestion routes, then
 * car-only routes. getAllRoutes adds PR routes at the top or the bottom of that list, following
 * PrRouteData.findPosition. Both build a fresh list on every call and set marker flags on the
 * RouteMocha objects they place, so those flags are in place after the first call. The result-wide
 * checks for time zone, domestic travel, last train, airplane, super express, highway bus and
 * car-only routes all scan getAllRoutes.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.text.TextUtils;

import lib.core.common.util.DatumConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RouteResultMocha implements Serializable {
    public List<RouteMocha> routes = null;
    public PrRouteData prRoutes = null;
    public List<RouteMocha> avoidCongestionRoutes = null;
    public UserConditionMocha userCondition = null;
    public String airPlaneTicketSearchUrl;
    public SuperExpTicketMocha superexpTicketData;
    public HighwayBusTicketData highwayBusTicketData;
    /**
     * Starts at Integer.MIN_VALUE until a value is assigned.
     */
    public int lowestDiff = Integer.MIN_VALUE;
    public OtherInfoMocha otherInfo = null;
    public ShareUrlInformationMocha shareUrlInformation = null;
    public boolean ticketFlg = false;
    public boolean isPreviewRoute = false;
    public boolean isFreeRoute = false;
    public String moveSlideMessage = null;
    public String freeRouteUrl = null;
    public String freeRouteImage = null;

    public String mJsonString = null;

    public boolean mHasIndoorData = false;

    public String appliVersion = null;

    public boolean isNaviAdSearch = false;

    public MessageInfoMocha messageInformation = null;

    /**
     * 通勤定期使用有無.
     */
    public boolean galdeBexRegistered;

    /**
     * 自転車探索可能かどうか.
     */
    public boolean canSearchCycleRoute;

    /**
     * 測地系.
     */
    private String datum = null;

    /**
     * wgs84であるかどうか.
     *
     * @return wgs84 の場合True
     */
    public boolean isWgs84() {
        // datum has no setter in this class, so it keeps whatever value deserialization puts into
        // it.
        return TextUtils.equals(datum, DatumConstants.WGS84);
    }

    /**
     * プレビューか否か.
     *
     * @return trueならプレビュー
     */
    public boolean isPreviewRoute() {
        // A result counts as a preview when any one of the three flags is set, not only the field
        // of the same name.
        return isPreviewRoute || isNaviAdSearch || isFreeRoute;
    }

    /**
     * Joins each route's summary.id with commas in getAllRoutes order; for example, regular ids a
     * and b with one top PR route p give p,a,b. Returns null when there are no routes. Each route
     * needs a non-null summary, and every getAllRoutes call here rebuilds the list.
     */
    public String createKthRouteId() {
        if (getAllRoutes() == null || getAllRoutes().size() == 0) {
            return null;
        }

        List<String> idList = new ArrayList<>();
        for (RouteMocha route : getAllRoutes()) {
            idList.add(route.summary.id);
        }

        return TextUtils.join(",", idList);
    }

    /**
     * 通常とPR経路付きの経路をとってくる.
     *
     * @return 通常とPR経路付きの経路リスト
     */
    public List<RouteMocha> getAllRoutes() {
        List<RouteMocha> allRoutes = new ArrayList<>();
        allRoutes.addAll(getAllRoutesWithoutPR());
        // Skips PR handling when there is no PR data or its item list is null or empty.
        if (prRoutes != null && prRoutes.getPrRouteItem() != null && !prRoutes.getPrRouteItem().isEmpty()) {
            addPrList(allRoutes);
        }
        return allRoutes;
    }

    /**
     * PR経路が存在する時はリストに追加する
     *
     * @param allRoutes 全ての経路リスト
     */
    private void addPrList(List<RouteMocha> allRoutes) {
        // The position is read once, so every PR route is placed the same way.
        PrRouteData.Position prPosition = prRoutes.findPosition();
        for (int i = 0; i < prRoutes.getPrRouteItem().size(); i++) {
            RouteMocha route = prRoutes.getPrRouteItem().get(i);

            // Only the first PR route is marked first, whatever the placement.
            if (i == 0) {
                route.mIsFirstPrRoute = true;
            }

            // The last marker is set only for TOP placement, so PR routes placed at the bottom
            // have no last marker.
            if ((i == prRoutes.getPrRouteItem().size() - 1) && PrRouteData.Position.TOP == prPosition) {
                route.mIsLastPrRoute = true;
            }

            // Flags are only ever set to true, so repeated calls leave them unchanged.
            route.mIsPrRoute = true;

            if (PrRouteData.Position.TOP == prPosition) {
                // Inserting at i keeps the PR routes in their own order ahead of the regular ones:
                // regular A, B with PR P, Q give P, Q, A, B, while appending gives A, B, P, Q.
                allRoutes.add(i, route);
            } else {
                allRoutes.add(route);
            }
        }
    }

    /**
     * PR経路を含まない経路をとってくる.
     *
     * @return 通常経路のリスト（自車経路は末尾）
     */
    public List<RouteMocha> getAllRoutesWithoutPR() {
        // Example: routes car1, X, Y with avoid-congestion route C give X, Y, C, car1.
        List<RouteMocha> allRoutes = new ArrayList<>();

        // 自車と自車以外に経路を分ける.
        List<RouteMocha> carRoutes = new ArrayList<>();
        List<RouteMocha> otherRoutes = new ArrayList<>();
        // Requires routes, every summary and every summary.move to be non-null.
        for (RouteMocha route : routes) {
            if (route.summary.move.isOnlyCar) {
                carRoutes.add(route);
            } else {
                otherRoutes.add(route);
            }
        }

        // 経路を結合する.
        allRoutes.addAll(otherRoutes);

        // Avoid-congestion routes are left out when message information is missing or its type is
        // SHARE_CYCLE.
        if (avoidCongestionRoutes != null
                && messageInformation != null
                && messageInformation.getRouteMessageType() != MessageInfoMocha.RouteMessageType.SHARE_CYCLE) {

            for (RouteMocha route : avoidCongestionRoutes) {
                // indexOf returns the first position of the route object, so only the head of the
                // list gets the marker.
                if (avoidCongestionRoutes.indexOf(route) == 0) {
                    route.mIsFirstAvoidCongestionRoute = true;
                }

                allRoutes.add(route);
            }
        }

        // 自車経路を最後に追加する.
        if (!carRoutes.isEmpty()) {
            allRoutes.addAll(carRoutes);
        }

        return allRoutes;
    }

    /**
     * 上部に配置されたpr経路の数を取得.
     *
     * @return 経路数
     */
    public int getTopPrRouteSize() {
        // With TOP placement, PR routes take indices 0 to size-1 in getAllRoutes, so this value is
        // the index of the first non-PR route when one exists. Bottom placement gives 0.
        if (prRoutes != null && prRoutes.getPrRouteItem() != null && !prRoutes.getPrRouteItem().isEmpty()) {
            if (PrRouteData.Position.TOP == prRoutes.findPosition()) {
                return prRoutes.getPrRouteItem().size();
            }
        }
        return 0;
    }

    /**
     * 時差がある経路か否か.
     *
     * @return trueなら時差は含まれる
     */
    public boolean hasDifferentTimezone() {
        // True as soon as any route, PR routes included, spans time zones.
        for (RouteMocha route : getAllRoutes()) {
            if (route.hasDifferentTimeZone) {
                return true;
            }
        }
        return false;
    }

    /**
     * 日本国内かどうか.
     *
     * @return true なら国内
     */
    public boolean isDomesticJapan() {
        // Every route must be domestic by time zone; an empty route list gives true.
        for (RouteMocha route : getAllRoutes()) {
            if (!route.isDomesticJapanBasedOnTimezone) {
                return false;
            }
        }
        return true;
    }

    /**
     * 終電後経路が含まれるかどうか.
     *
     * @return 終電後経路が含まれる場合True
     */
    public boolean isContainsAfterLastTrain() {
        List<RouteMocha> allRoutes = getAllRoutes();
        if (allRoutes == null || allRoutes.size() == 0) {
            return false;
        }

        for (RouteMocha route : allRoutes) {
            // A null summary counts as not being after the last train.
            if (route.summary != null && route.summary.afterLastTrain) {
                return true;
            }
        }

        return false;
    }

    /**
     * 飛行機使用の経路が含まれるかどうか.
     *
     * @return 飛行機使用の経路が含まれる場合True
     */
    public boolean isContainsAirplane() {
        for (RouteMocha route : getAllRoutes()) {
            // A route with a null summary or move counts as not using an airplane.
            if (route.summary != null && route.summary.move != null && route.summary.move.isUseAirplane) {
                return true;
            }
        }

        return false;
    }

    /**
     * 新幹線使用の経路が含まれるかどうか.
     *
     * @return 新幹線使用の経路が含まれる場合True
     */
    public boolean isContainsSuperExpressTrain() {
        for (RouteMocha route : getAllRoutes()) {
            // Null summary or move counts as not using a super express train.
            if (route.summary != null && route.summary.move != null && route.summary.move.isUseSuperExpressTrain) {
                return true;
            }
        }

        return false;
    }

    /**
     * 高速バス使用の経路が含まれているかどうか.
     *
     * @return 高速バス使用の経路が含まれている場合True
     */
    public boolean isContainsHighwayBus() {
        for (RouteMocha route : getAllRoutes()) {
            // Null summary or move counts as not using a highway bus.
            if (route.summary != null && route.summary.move != null && route.summary.move.isUseHighwayBus) {
                return true;
            }
        }
        return false;
    }

    /**
     * 車だけの経路が含まれるかどうか.
     *
     * @return 車の経路が含まれる場合True
     */
    public boolean isContainsOnlyCarRoute() {
        for (RouteMocha route : getAllRoutes()) {
            // Same test that getAllRoutesWithoutPR uses to move car-only routes to the end.
            if (route.summary != null && route.summary.move != null && route.summary.move.isOnlyCar) {
                return true;
            }
        }

        return false;
    }
}
