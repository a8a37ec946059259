/*
 * Screen modes for wear navigation, each tied to an int so the mode can be stored or sent and
 * restored with from().
 */
package com.sysazo.local.sysazo.shared;

/**
 * ウェアラブル側ナビでの画面モード
 */
public enum WearableNaviMode {
    NONE(0),
    GUIDE(1),
    MAP(2),
    COMPASS(3),
    ;

    private final int mValue;

    WearableNaviMode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * An unknown value falls back to GUIDE, not NONE, e.g. from(9) gives GUIDE.
     */
    public static WearableNaviMode from(int value) {
        for (WearableNaviMode naviMode : WearableNaviMode.values()) {
            if (value == naviMode.mValue) {
                return naviMode;
            }
        }
        return GUIDE;
    }
}
