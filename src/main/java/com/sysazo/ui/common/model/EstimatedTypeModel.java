/*
 * Holds a name together with a nested enum that maps lower-case strings to spot, node or address
 * kinds.
 */
package com.sysazo.ui.common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class EstimatedTypeModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    public String name = null;

    public static enum EstimatedType {
        SPOT("spot"),
        NODE("node"),
        ADDRESS("address");

        final String value;

        private EstimatedType(String value) {
            this.value = value;
        }

        public static EstimatedType getType(final String value) {
            for (EstimatedType type : EstimatedType.values()) {
                // TextUtils.equals accepts null on either side and compares exactly, so matching
                // is case-sensitive.
                if (TextUtils.equals(value, type.value)) {
                    return type;
                }
            }
            // Null or unknown input, such as "Node", falls back to SPOT rather than failing.
            return SPOT;
        }

    }
}
