/*
 * Holds a name string and defines EstimatedType, which maps the string values spot, node, address
 * and bus_stop to constants.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import java.io.Serializable;

public class EstimatedTypeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;


    public enum EstimatedType {
        SPOT("spot"),
        NODE("node"),
        ADDRESS("address"),
        BUS_STOP("bus_stop");

        final String value;

        EstimatedType(String value) {
            this.value = value;
        }

        /**
         * 入力値からEstimatedTypeを取得する.
         *
         * @param value 入力値
         * @return 該当するEstimatedType（該当なしの場合はSPOT）
         */
        public static EstimatedType getType(String value) {
            // Matching is a case-sensitive linear scan over values(). Null, unknown or differently
            // cased input falls through to SPOT, so callers cannot tell an unknown value from a
            // real spot.
            for (EstimatedType type : EstimatedType.values()) {
                if (TextUtils.equals(value, type.getValue())) {
                    return type;
                }
            }

            //Defaultを返す
            return SPOT;
        }

        public String getValue() {
            return value;
        }
    }
}
