/*
 * Road category of a car route, each constant carrying an int code; getName maps a code back to
 * its constant by a linear scan.
 */
package com.sysazo.components.routesearch.route;

/**
 * 車ルートの道路種別です。
 */
public enum NTCarRoadCategory {
    /** 未設定 */
    EMPTY(-1),
    /** 指定なし */
    NONE(0),
    /** 高速道路 */
    EXPRESS(1);

    private final int mValue;

    NTCarRoadCategory(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * 値から道路種別を返します。該当がなければ NONE です。
     */
    public static NTCarRoadCategory getName(final int value) {
        for (NTCarRoadCategory category : values()) {
            if (category.mValue == value) {
                return category;
            }
        }
        // A code with no constant, such as 5, falls back to NONE, never EMPTY; only -1 itself
        // returns EMPTY.
        return NONE;
    }
}
