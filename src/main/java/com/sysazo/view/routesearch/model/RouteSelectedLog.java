/*
 * Holds the log data for a selected route. The constructor stores two route IDs and a transfer
 * method value, and converts the sort order name into its log name through RouteSelectedLogSort.
 * RouteSelectedLogEvent supplies the log names for tap events on a route.
 */
package com.sysazo.view.routesearch.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * ルート選択時のログ情報。
 */
public class RouteSelectedLog implements Serializable {

    public String mKthRouteId;
    public String mSelectedKthRouteId;
    public String mOrder;
    public String mTransferMethodValue;

    public RouteSelectedLog(String KthRouteId, String SelectedKthRouteId, String order, String transferMethodValue) {
        // The fields are cleared first and then assigned, so each ends with its argument value,
        // except mOrder, which holds the translated name.
        mKthRouteId = null;
        mSelectedKthRouteId = null;
        mOrder = null;
        mTransferMethodValue = null;

        mKthRouteId = KthRouteId;
        mSelectedKthRouteId = SelectedKthRouteId;
        // An order such as "fare" becomes "FareRouteScale"; a null or unknown order leaves mOrder
        // null.
        mOrder = RouteSelectedLogSort.translateSortName(order);
        mTransferMethodValue = transferMethodValue;
    }

    public enum RouteSelectedLogSort {
        TIME("time", "TimeRouteScale"),
        FARE("fare", "FareRouteScale"),
        TRANSIT("transit", "ChangeRouteScale"),
        WALK_DISTANCE("walk_distance", "WalkRouteScale"),
        CO2("co2", "EcoRouteScale"),
        /**
         * Lookup is by the first string, not the constant name, so this constant answers to
         * "commuter_pass".
         */
        COMMUTER_PATH("commuter_pass", "CommuterRouteScale"),
        AVOID_ESCALATOR("avoid_escalator", "ElevatorRouteScale"),
        AVOID_INDOOR_STEP("avoid_indoor_step", "ElevatorEscalatorRouteScale");

        private String sortName;
        private String translatedSortName;

        RouteSelectedLogSort(String sortName, String translatedSortName) {
            this.sortName = sortName;
            this.translatedSortName = translatedSortName;
        }

        /**
         * ソート名からログ用名称を取得する。
         */
        public static String translateSortName(String sortName) {
            // Scans all eight constants in declaration order using TextUtils.equals, which accepts
            // null; the first match wins, and no match returns null.
            for (RouteSelectedLogSort sort : values()) {
                if (TextUtils.equals(sort.getSortName(), sortName)) {
                    return sort.getTranslatedSortName();
                }
            }

            return null;
        }

        public String getSortName() {
            return sortName;
        }

        public String getTranslatedSortName() {
            return translatedSortName;
        }
    }

    /**
     * ルート選択時のタップ操作イベント。
     */
    public enum RouteSelectedLogEvent {
        SHARE("shareRoute"),
        MAP("RouteMap"),
        BOOKMARK("Bookmark"),
        BEFORE_SEARCH("BeforeSearch"),
        AFTER_SEARCH("AfterSearch"),
        NOTIFICATION("Notification");

        private String name;

        RouteSelectedLogEvent(String name) {
            // getName returns this stored string, while Enum.name() still returns the constant
            // name: MAP gives "MAP" there but "RouteMap" here.
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
