/*
 * Enumerates travel directions, each with a fixed integer code from 0 (UNKNOWN) to 8 (TO_NORTH).
 */
package app.map.constant;

/**
 * 進行方向コード
 */
public enum GuideDirection {
    UNKNOWN(0),
    UP(1),
    DOWN(2),
    INSIDE(3),
    OUTSIDE(4),
    TO_EAST(5),
    TO_WEST(6),
    TO_SOUTH(7),
    TO_NORTH(8);
    /** コード */
    public final int code;

    GuideDirection(final int code) {
        this.code = code;
    }
}
