/*
 * Road classes, with fromValue mapping integer road codes onto them.
 */
package app.map.constant;

/**
 * 道路クラス
 *
 */
public enum RoadClass {
    /**
     * 高速道路
     */
    EXPRESS,

    /**
     * 国道
     */
    NATIONAL,

    MAJOR_LOCAL,

    /**
     * 主要地方道・県道
     */
    PREFECTURE,

    /**
     * その他の道路
     */
    MINOR,

    /**
     * 不明
     */
    UNKNOWN;

    public static RoadClass fromValue(final int value) {
        // Codes 0, 8 and anything 10 or above give UNKNOWN; otherwise 1–2 give EXPRESS, 3
        // NATIONAL, 4–5 MAJOR_LOCAL, 6 PREFECTURE, 7 or 9 MINOR, and negative codes EXPRESS.
        if (value != 0 && value != 8 && value < 10) {
            if (value <= 2) {
                return EXPRESS;
            }
            if (value <= 3) {
                return NATIONAL;
            }
            if (value <= 5) {
                return MAJOR_LOCAL;
            }
            if (value <= 6) {
                return PREFECTURE;
            }
            return MINOR;
        }
        return UNKNOWN;
    }
}
