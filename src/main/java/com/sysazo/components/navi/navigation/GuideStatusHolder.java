/*
 * Declares the guidance status values: RouteGuidanceState.getGuideStatus picks one from a route
 * match result, and RoadFollowState passes one to the owner's notifyGuideStatus.
 */
package com.sysazo.components.navi.navigation;

public interface GuideStatusHolder {

    /**
     * ガイド状態を表します。
     */
    public enum GuideStatus {
        GUIDE_STATUS_NONE,
        GUIDE_STATUS_ERROR,
        GUIDE_STATUS_START,
        /**
         * 経由地通過
         */
        GUIDE_STATUS_PASSVIAPOINT,
        /**
         * 案内ポイント通過
         */
        GUIDE_STATUS_PASSPOINT,
        /**
         * ターゲットGP通過
         */
        GUIDE_STATUS_PASSTARGETPOINT,
        /**
         * 目的地到着
         */
        GUIDE_STATUS_ARRIVAL,
        /**
         * 経由地到着
         */
        GUIDE_STATUS_ARRIVAL_VIA,
    }
}
