package com.sysazo.components.positioning2.location;

/**
 * DRフィードバックのセット種別. Stored by the engine as an integer code; NONE (0) is the default.
 */
public enum SituationType {
    NONE(0);

    public final int code;

    SituationType(int code) {
        this.code = code;
    }

    /**
     * A code no constant uses gives NONE.
     */
    public static SituationType fromCode(int code) {
        for (SituationType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return NONE;
    }
}
