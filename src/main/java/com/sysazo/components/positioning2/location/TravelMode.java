/*
 * Lists travel modes, each with an explicit integer code from 0 for unknown through 4.
 */
package com.sysazo.components.positioning2.location;

public enum TravelMode {
    // 未設定
    UNKNOWN(0),
    // カー(自動車)
    CAR(1),
    // 歩行
    WALK(2),
    // 自転車
    BICYCLE(3),
    // 二輪
    BIKE(4);

    public final int code;

    TravelMode(final int code) {
        this.code = code;
    }
}
