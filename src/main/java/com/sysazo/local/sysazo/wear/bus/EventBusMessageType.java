/*
 * Kinds of navigation event messages: rerouting, and navigation mode active or paused.
 */
package com.sysazo.local.sysazo.wear.bus;

public enum EventBusMessageType {
    /**
     * リルート状態.
     */
    REROUTE,
    /**
     * ナビ状態：状態有効.
     */
    NAVI_MODE_STATE_ACTIVE,
    /**
     * ナビ状態：状態無効.
     */
    NAVI_MODE_STATE_PAUSE,
}
