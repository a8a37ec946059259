package com.sysazo.components.positioning2.location;

/**
 * 最近傍検索の状況. The engine reports it as an integer; -1 (INVALID) means no search was made.
 */
public enum PositioningSituation {
    INVALID(-1);

    public final int code;

    PositioningSituation(int code) {
        this.code = code;
    }

    /**
     * A code no constant uses gives INVALID.
     */
    public static PositioningSituation from(int code) {
        for (PositioningSituation situation : values()) {
            if (situation.code == code) {
                return situation;
            }
        }
        return INVALID;
    }
}
