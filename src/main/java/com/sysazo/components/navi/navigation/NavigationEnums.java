/*
 * Groups the navigation enums. NavigationStatus is the state that RouteGuidanceState starts at
 * PREPARE and forwards to the controller, PauseReason tells why navigation is paused, and
 * NavigationError tells why it ended.
 */
package com.sysazo.components.navi.navigation;

public interface NavigationEnums {

    /**
     * ナビゲーションの状態を表します。
     */
    public enum NavigationStatus {
        NAVIGATION_STATUS_NONE,
        /**
         * ナビゲーションが停止している状態
         */
        NAVIGATION_STATUS_IDLE,
        /**
         * ナビゲーション準備中
         */
        NAVIGATION_STATUS_PREPARE,
        /**
         * ナビゲーション中(ルート上を案内中)
         */
        NAVIGATION_STATUS_ON_ROUTE,
        /**
         * ナビゲーション中(ルート付近を走行中)
         */
        NAVIGATION_STATUS_NEAR_ROUTE,
        /**
         * ナビゲーション中(ルートオフ)
         */
        NAVIGATION_STATUS_OFF_ROUTE,
        /**
         * 不明
         */
        NAVIGATION_STATUS_UNKNOWN,
    }

    /**
     * ナビゲーション中の一時停止理由
     */
    public enum PauseReason {
        /**
         * Pause through user control, as opposed to the indoor or outdoor switch below.
         */
        PAUSE_REASON_USERCONTROL,
        /**
         * 室内/屋外切り替えによるもの
         */
        PAUSE_REASON_ENDOFOUTDOORFLOOR,
        /**
         * 不明
         */
        PAUSE_REASON_UNKNOWN,
    }

    public enum NavigationError {
        /**
         * ERROR_NONE is the value for no error, and ERROR_USERSTOP is the one for a stop by the
         * user.
         */
        ERROR_NONE,
        ERROR_USERSTOP,
        /**
         * ルートに異常があります
         */
        ERROR_ROUTEERROR,
        /**
         * ルート外のため、ナビゲーションを終了しました。
         */
        ERROR_OUTOFROUTE,
        /**
         * メモリ不足のためナビゲーションを終了しました。
         */
        ERROR_HEAPMEMORY,
        /**
         * 不明
         */
        ERROR_UNKNOWN,
    }
}
