/*
 * Lists the transport kinds, each tied to a string key, and resolves a key back to its constant.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

public enum TimetableTransportationType {

    /**
     * 電車
     */
    TRAIN("train"),

    /**
     * 新幹線
     */
    SUPER_EXPRESS("superExpress"),

    /**
     * 飛行機
     */
    AIR_PLANE("airPlane"),

    /**
     * バス
     */
    BUS("bus"),

    /**
     * フェリー
     */
    FERRY("ferry");

    private String name;

    TimetableTransportationType(String name) {
        this.name = name;
    }

    /**
     * Case-sensitive match through TextUtils.equals. Any unknown or null key falls back to TRAIN,
     * so "bus" gives BUS but "Bus" gives TRAIN.
     */
    public static TimetableTransportationType getType(String name) {
        for (TimetableTransportationType type : values()) {
            if (TextUtils.equals(type.getName(), name)) {
                return type;
            }
        }
        return TRAIN;
    }

    public String getName() {
        return name;
    }

}
