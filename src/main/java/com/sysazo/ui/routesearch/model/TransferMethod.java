/*
 * Lists the route search methods. Each one pairs the string used as its value with the id of its
 * condition radio button.
 */
package com.sysazo.ui.routesearch.model;

import android.text.TextUtils;

import com.sysazo.local.sysazo.R;

/**
 * 乗換経路検索手段enum
 */
public enum TransferMethod {
    /**
     * TRANSFER carries -1 in place of a radio button id.
     */
    TRANSFER("transfer", -1),
    TOTAL("total", R.id.condition_radio_total),
    CAR("car", R.id.condition_radio_car),
    WALK("walk", R.id.condition_radio_walk),
    BICYCLE("bicycle", R.id.condition_radio_cycle),
    BUS("bus", R.id.condition_radio_bus);

    public final String mValue;
    public final int mRadioResourceID;

    TransferMethod(String value, int rID) {
        mValue = value;
        mRadioResourceID = rID;
    }

    /**
     * Compares value with each mValue using TextUtils.equals. Any unknown or null value, such as
     * "train", yields TOTAL rather than null.
     */
    public static TransferMethod get(String value) {
        for (TransferMethod method : TransferMethod.values()) {
            if (TextUtils.equals(method.mValue, value)) {
                return method;
            }
        }
        return TOTAL;
    }
}
