/*
 * Records which route a user picked, for logging: the k-th route ID, the selected route ID, a sort
 * order and a transfer method value. The constructor passes the incoming sort name through
 * RouteSelectedLogSort.translateSortName and stores the translated name in mOrder. The event enum
 * maps user actions to fixed name strings.
 */
package com.sysazo.ui.routesearch.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 *  ログで使用する経路検索情報が保持されているクラス.<br>
 */
public class RouteSelectedLog implements Serializable{

    /**
     * 選択されたルートを押下するイベント.<br>
     */
    public static enum RouteSelectedLogEvent {
        /**
         * Each constant carries a fixed name string, returned by getName.
         */
        SHARE("shareRoute"),
        MAP("RouteMap"),
        BOOKMARK("Bookmark"),
        BEFORE_SEARCH("BeforeSearch"),
        AFTER_SEARCH("AfterSearch"),
        NOTIFICATION("Notification");

        private String name;

        private RouteSelectedLogEvent(String name){
            this.name = name;
        }

        public String getName() {
            return name;
        }
    };

    /**
     * 選択されたルートのソート方法.<br>
     */
    public static enum RouteSelectedLogSort {
        /**
         * Each sort pairs an incoming sort name with the name written to the log. For example,
         * "fare" maps to "FareRouteScale".
         */
        TIME("time", "TimeRouteScale"),
        FARE("fare", "FareRouteScale"),
        TRANSIT("transit", "ChangeRouteScale"),
        WALK_DISTANCE("walk_distance", "WalkRouteScale"),
        CO2("co2", "EcoRouteScale"),
        COMMUTER_PATH("commuter_pass", "CommuterRouteScale"),
        AVOID_ESCALATOR("avoid_escalator", "ElevatorRouteScale"),
        AVOID_INDOOR_STEP("avoid_indoor_step", "ElevatorEscalatorRouteScale");

        private String sortName;
        private String translatedSortName;

        private RouteSelectedLogSort(String sortName ,String translatedSortName){
            this.sortName = sortName;
            this.translatedSortName = translatedSortName;
        }

        public String getSortName() {
            return sortName;
        }

        public String getTranslatedSortName(){
            return translatedSortName;
        }

        /**
         * Scans the constants in declaration order and returns the first match's logged name. The
         * match is exact and case-sensitive, so "Fare" yields null. A null or unknown name also
         * returns null, since TextUtils.equals handles null and no constant has a null sort name.
         */
        public static String translateSortName(String sortName) {
            for (RouteSelectedLogSort log : values()) {
                if (TextUtils.equals(log.getSortName(), sortName)) {
                    return  log.getTranslatedSortName();
                }
            }
            return  null;
        }
    };

    /** k番目のルートID */
    public String mKthRouteId = null;
    /** 選択されたk番目のルートID */
    public String mSelectedKthRouteId = null;
    /** 選択ルートのスケール */
    public String mOrder = null;
    /** 乗り換えの転換方法 */
    public String mTransferMethodValue = null;

    /**
     * mOrder holds the translated name, not routeOrder itself, and is null when routeOrder matches
     * no sort.
     */
    public RouteSelectedLog (String kthRouteId , String selectedRouteId, String routeOrder, String transferMethodValue){
        mKthRouteId = kthRouteId;
        mSelectedKthRouteId = selectedRouteId;
        mOrder = RouteSelectedLogSort.translateSortName(routeOrder);
        mTransferMethodValue = transferMethodValue;
    }
}
