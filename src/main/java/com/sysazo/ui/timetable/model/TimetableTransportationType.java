/*
 * Names each timetable transport kind with a string, and getType turns such a string back into a
 * constant.
 */
package com.sysazo.ui.timetable.model;

import android.text.TextUtils;

public enum TimetableTransportationType {
    /** 電車：train */
    TRAIN("train"),
    /** 新幹線：superExpress */
    SUPER_EXPRESS("superExpress"),
    /** 飛行機：airPlane */
    AIR_PLANE("airPlane"),
    /** バス：bus */
    BUS("bus"),
    /** フェリー：ferry */
    FERRY("ferry");

    private String name;

    private TimetableTransportationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static TimetableTransportationType getType(String name) {
        TimetableTransportationType[] types = TimetableTransportationType.values();
        for (TimetableTransportationType type : types) {
            if (TextUtils.equals(type.getName(), name)) {
                return type;
            }
        }
        // getType("bus") returns BUS, while null, an unknown name or a different case such as
        // "Bus" falls through to TRAIN, because TextUtils.equals compares case-sensitively.
        return TRAIN;
    }
}
