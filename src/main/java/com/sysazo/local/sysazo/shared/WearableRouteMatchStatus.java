/*
 * How the current position matches the route, each state tied to an int that from() maps back to a
 * constant.
 */
package com.sysazo.local.sysazo.shared;

/**
 * ルートマッチステータス
 */
public enum WearableRouteMatchStatus {
    NONE(0),
    ON_ROUTE(1),
    NEAR_ROUTE(2),
    OFF_ROUTE(3),
    ;

    private final int mValue;

    WearableRouteMatchStatus(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * An unknown value falls back to NONE, e.g. from(4) gives NONE.
     */
    public static WearableRouteMatchStatus from(int value) {
        for (WearableRouteMatchStatus status : WearableRouteMatchStatus.values()) {
            if (value == status.mValue) {
                return status;
            }
        }
        return NONE;
    }
}
